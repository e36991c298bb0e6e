package app.mine.invoke;

import com.weltezo.app.module.mine.activity.PlatformPromotionActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class PlatformPromotionCall extends a_2 {
    public PlatformPromotionCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        PlatformPromotionActivity.saveImage((PlatformPromotionActivity) state[0], (c_2) state[1]);
        return null;
    }
}
