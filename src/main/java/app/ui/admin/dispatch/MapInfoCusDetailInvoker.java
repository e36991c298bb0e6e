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
        MapInfoCusDetailActivity.launch((Context) objArr2[0], (String) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
