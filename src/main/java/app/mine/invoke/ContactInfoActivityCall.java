package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ContactInfoActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class ContactInfoActivityCall extends a_2 {
    public ContactInfoActivityCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ContactInfoActivity.submitContactInfo((ContactInfoActivity) state[0], (c_2) state[1]);
        return null;
    }
}
