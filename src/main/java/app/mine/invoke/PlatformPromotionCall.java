/*
 * AspectJ closure that runs saveImageToGallery on the PlatformPromotionActivity stored in state
 * slot 0; no other slot is read.
 */
package app.mine.invoke;

import com.weltezo.app.module.mine.activity.PlatformPromotionActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlatformPromotionCall extends AroundClosure {
    public PlatformPromotionCall(Object[] state) {
        super(state);
    }

    // Unpacks the captured arguments and runs the original call.
    @Override
    public Object run(Object[] args) {
        // args is ignored; the activity comes from the constructor's state.
        Object[] state = this.state;
        ((PlatformPromotionActivity) state[0]).saveImageToGallery();
        return null;
    }
}
