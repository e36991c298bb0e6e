package app.mine.invoke;

import android.content.Context;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;
import o.b.c.b.e_2;

public class ContactInfoSixCall extends a_2 {
    public ContactInfoSixCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ContactInfoActivity.startEditWithValues((Context) state[0], (String) state[1], (String) state[2], e_2.l(state[3]), e_2.l(state[4]), (c_2) state[5]);
        return null;
    }
}
