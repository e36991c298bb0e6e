/*
 * AspectJ closure that lets an around advice proceed with
 * BaseMapActivity.onLocationPermissionGranted, passing the captured activity and its join point.
 */
package app.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *  描述：定位权限方法
 */
public class LocationPermissionInvoker extends AroundClosure {

    /**
     * The state array must hold the activity in slot 0 and the JoinPoint in slot 1.
     */
    public LocationPermissionInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseMapActivity.onLocationPermissionGranted((BaseMapActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
