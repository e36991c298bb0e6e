package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class ContactInfoCall extends a_2 {
    public ContactInfoCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ContactInfoActivity.startView((Context) state[0], (String) state[1], (c_2) state[2]);
        return null;
    }
}
