package app.ui.admin;

import com.weltezo.app.mode.admin.AdminMainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdminMainInvoker extends AroundClosure {
    public AdminMainInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        AdminMainActivity.forwardDownloadApk((AdminMainActivity) objArr2[0]);
        return null;
    }
}
