package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApprovalSubmitFilePickerInvoker extends AroundClosure {
    public ApprovalSubmitFilePickerInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ApprovalSubmitActivity.startFilePicker((ApprovalSubmitActivity) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
