/*
 * Lets around advice proceed into ApprovalSubmitActivity.openCamera with the activity and join
 * point captured in state.
 */
package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApprovalSubmitCameraInvoker extends AroundClosure {
    public ApprovalSubmitCameraInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the activity and index 1 the JoinPoint; any other layout fails at the
        // casts.
        ApprovalSubmitActivity.openCamera((ApprovalSubmitActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
