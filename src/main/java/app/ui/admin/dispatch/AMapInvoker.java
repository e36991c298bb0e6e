package app.ui.admin.dispatch;

import android.content.Context;

import com.weltezo.app.mode.admin.activity.AMapActivity;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AMapInvoker extends AroundClosure {
    public AMapInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        AMapActivity.start((Context) objArr2[0], (AdminOrderBean) objArr2[1]);
        return null;
    }
}
