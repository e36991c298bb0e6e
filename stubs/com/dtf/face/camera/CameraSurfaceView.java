// Stand-in for the Alibaba Cloud face SDK (CameraSurfaceView): the camera preview; the camera itself is app.face.verify.camera.CameraController (c()), f() opens it, g() hands its frames to the capture manager, a() switches the torch.
package com.dtf.face.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.app.Activity;
import android.view.SurfaceView;

import app.face.verify.PelsafenSdkManager;
import app.face.verify.camera.CameraController;

public class CameraSurfaceView extends SurfaceView {

    private final CameraController controller = new CameraController();

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraController c() {
        return controller;
    }

    /** Opens the (front or back) camera and starts the preview. */
    public void f(Activity activity, boolean front, boolean autoFocus, Object config) {
        controller.open(front);
    }

    /** Hands every preview frame to the capture manager. */
    public void g(PelsafenSdkManager manager) {
        controller.setFrameListener(manager);
    }

    public void a(boolean torchOn) {
        controller.setTorch(torchOn);
    }
}

