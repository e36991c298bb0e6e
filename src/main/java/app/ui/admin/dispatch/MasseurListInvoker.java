package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.MasseurListActivity;

import com.weltezo.core.base.ActivityHost;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasseurListInvoker extends AroundClosure {
    public MasseurListInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MasseurListActivity.start((ActivityHost) objArr2[0], (String) objArr2[1], (String) objArr2[2], Conversions.intValue(objArr2[3]), (MasseurListActivity.OnMasseurInfoListener) objArr2[4]);
        return null;
    }
}
