package app.ui.admin.dispatch;

import android.content.Context;

import com.weltezo.app.mode.admin.activity.MapInfoCusDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapInfoCusDetailInvoker extends AroundClosure {
    public MapInfoCusDetailInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MapInfoCusDetailActivity.start((Context) objArr2[0], (String) objArr2[1]);
        return null;
    }
}
