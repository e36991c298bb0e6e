package app.mine.invoke;

import com.weltezo.app.module.mine.activity.ModifyPlatfromActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;
import o.b.c.b.e_2;

public class ModifyPlatfromCallWithTwoValues extends a_2 {
    public ModifyPlatfromCallWithTwoValues(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        ModifyPlatfromActivity.openAlbumPicker((ModifyPlatfromActivity) state[0], e_2.l(state[1]), e_2.l(state[2]), (c_2) state[3]);
        return null;
    }
}
