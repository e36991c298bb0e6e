package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.MapJishiConvertActivity;

import com.weltezo.core.base.ActivityHost;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapJishiConvertInvoker extends AroundClosure {
    public MapJishiConvertInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MapJishiConvertActivity.start((ActivityHost) objArr2[0], (String) objArr2[1], (MapJishiConvertActivity.OnTransferOrderListener) objArr2[2]);
        return null;
    }
}
