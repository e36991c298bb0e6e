package app.ui.admin.dispatch;

import android.view.View;

import com.weltezo.app.mode.admin.activity.MapJishiConvertActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapJishiViewInvoker extends AroundClosure {
    public MapJishiViewInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ((MapJishiConvertActivity) objArr2[0]).onClick((View) objArr2[1]);
        return null;
    }
}
