/*
 * Base activity for map screens. onCreate asks the subclass for a MapView, starts it with the
 * saved state, then calls e1 and g1, which send location and storage-with-phone-state permission
 * requests through PermissionsAspect. Each request builds an AspectJ join point from a static part
 * prepared once at class load and passes it, with the method's cached PermissionAnnotation, to the
 * aspect's around advice. Pause, resume, save-state and destroy callbacks are forwarded to mapView
 * afterwards.
 */
package app.map;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.amap.api.maps.MapView;
import com.weltezo.core.aop.PermissionsAspect;

import java.lang.annotation.Annotation;

import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  描述：地图基类 Activity
 */
public abstract class BaseMapActivity extends BaseActivity {
    private static JoinPoint.StaticPart locationJoinPoint = null;
    /**
     * Filled lazily by reflection on the first e1 call and reused afterwards; storageAnnotation
     * does the same for g1.
     */
    private static Annotation locationAnnotation;
    private static JoinPoint.StaticPart storageJoinPoint = null;
    private static Annotation storageAnnotation;
    /**
     * Set in onCreate from createMapView; only onDestroy guards against null, so the other
     * lifecycle forwards assume onCreate got this far.
     */
    public MapView mapView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseMapActivity.java", BaseMapActivity.class);
        // The two static parts differ only in method name and position argument; both describe a
        // void method with no parameters.
        locationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "location", "e.v.a.h.e.d", "", "", "", "void"), 28);
        storageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "storage", "e.v.a.h.e.d", "", "", "", "void"), 33);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createMapView must not return null, because the next line calls onCreate on the result.
        mapView = createMapView();
        mapView.onCreate(savedInstanceState);
        // Location is requested before storage, and both requests run on every onCreate, including
        // recreation.
        e1();
        g1();
    }

    /**
     * 子类必须实现，返回要使用的 MapView
     */
    public abstract MapView createMapView();

    // 经权限切面申请定位权限
    @PermissionAnnotation({
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    })
    private void e1() {
        try {
            // A fresh join point is made on each call, with this as both the this and the target
            // object.
            JoinPoint joinPoint = Factory.makeJP(locationJoinPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The activity and join point are packed into the state array that is handed to
            // LocationPermissionInvoker.
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LocationPermissionInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = BaseMapActivity.locationAnnotation;
            // On first use the annotation is read from e1 by reflection and stored in the static
            // field; later calls skip the lookup.
            if (annotation == null) {
                annotation = BaseMapActivity.class.getDeclaredMethod("e1").getAnnotation(PermissionAnnotation.class);
                BaseMapActivity.locationAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionAnnotation) annotation);
        } catch (Throwable thrown) {
            // Any throwable, including NoSuchMethodException from the reflective lookup, is
            // rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Static, with the activity passed in explicitly; its body does nothing.
     */
    public static final void onLocationPermissionGranted(BaseMapActivity activity, JoinPoint joinPoint) {
        // 权限已授予
    }

    // 经权限切面申请存储与电话状态权限
    @PermissionAnnotation({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    private void g1() {
        try {
            JoinPoint joinPoint = Factory.makeJP(storageJoinPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Same closure setup as e1, but with StoragePermissionInvoker and the storage static
            // part.
            ProceedingJoinPoint proceedingJoinPoint = new StoragePermissionInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = BaseMapActivity.storageAnnotation;
            // Same lazy caching as in e1, reading g1's annotation with its three permissions.
            if (annotation == null) {
                annotation = BaseMapActivity.class.getDeclaredMethod("g1").getAnnotation(PermissionAnnotation.class);
                BaseMapActivity.storageAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionAnnotation) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static counterpart for g1, with the activity passed in; its body does nothing.
     */
    public static final void onStoragePermissionGranted(BaseMapActivity activity, JoinPoint joinPoint) {
        // 权限已授予
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passing the bundle lets the map view save its own state, which onCreate hands back on
        // recreation.
        mapView.onSaveInstanceState(outState);
    }

    // 原样抛出任意异常，无需在签名中声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
