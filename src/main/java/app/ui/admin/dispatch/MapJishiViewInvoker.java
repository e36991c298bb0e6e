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
        MapJishiConvertActivity.handleClick((MapJishiConvertActivity) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
