/*
 * AspectJ closure that lets an around advice proceed with
 * BaseMapActivity.onStoragePermissionGranted, passing the captured activity and join point.
 */
package app.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StoragePermissionInvoker extends AroundClosure {

    public StoragePermissionInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must hold the BaseMapActivity and slot 1 the JoinPoint.
        Object[] state = this.state;
        BaseMapActivity.onStoragePermissionGranted((BaseMapActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
