package app.ui.admin.dispatch;

import com.weltezo.app.mode.admin.activity.MapJishiConvertActivity;

import app.client.base.core.ActivityHost;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapJishiConvertInvoker extends AroundClosure {
    public MapJishiConvertInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MapJishiConvertActivity.startWithSnippet((ActivityHost) objArr2[0], (String) objArr2[1], (MapJishiConvertActivity.OnTransferOrderListener) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
