/*
 * Runs one face capture as a singleton state machine. initPresenter clears the previous capture
 * and enters FACE_CAPTURING. The first preview frame that encodes to JPEG while capturing is
 * stored as the face, with full quality and a whole-frame region. That frame moves the state to
 * FACE_COMPLETED and messages the UI handler. The verify flow later reads the image, attributes
 * and token from here, and sendResult ends the check through FaceVerifyManager.
 */
package app.face.verify;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Handler;

import com.dtf.face.network.model.OCRInfo;
import com.dtf.pelsafen.base.algorithm.TGFaceAttr;
import com.dtf.pelsafen.base.face.PelsafenFaceAttr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.face.verify.camera.CameraController;
import app.face.verify.camera.Frame;
import app.lang.ImageUtils;
import faceverify.FaceRegionInfo;
import faceverify.FaceSession;

/**
 * The face capture session: state, the captured face and what the verify call needs of it.
 * The liveness algorithm is a vendor service not present here: the first preview frame of a capture
 * counts as the captured face (quality 1); the server's verify call decides the check.
 */
public class PelsafenSdkManager {

    private static final PelsafenSdkManager INSTANCE = new PelsafenSdkManager();

    private Handler uiHandler;
    private volatile FlowState workState = FlowState.INIT;
    private int retryCount;
    private int showAction;
    private boolean photinusEnabled;
    private boolean wishControlEnabled;
    private byte[] faceImage;
    private TGFaceAttr faceAttr;
    private FaceRegionInfo faceRegionInfo;

    public static PelsafenSdkManager getInstance() {
        return INSTANCE;
    }

    public boolean initPresenter(Activity activity, Handler handler, CameraController controller) {
        // Without a camera controller nothing is reset and the state stays as it was.
        if (controller == null) {
            return false;
        }
        uiHandler = handler;
        faceImage = null;
        faceAttr = null;
        FaceFrameBuffer.getInstance().reset();
        workState = FlowState.FACE_CAPTURING;
        return true;
    }

    /** A preview frame from the camera. */
    public void onPreviewFrame(Frame frame) {
        // Frames are ignored outside capturing. After the first accepted frame, later ones don't
        // replace the stored face until the state returns to FACE_CAPTURING.
        if (workState != FlowState.FACE_CAPTURING) {
            return;
        }
        byte[] jpeg = ImageUtils.getBufferBytes(frame);
        // A frame that can't be encoded is skipped, and capture stays open for the next one.
        if (jpeg == null) {
            return;
        }
        PelsafenFaceAttr attr = new PelsafenFaceAttr();
        attr.hasFace = true;
        attr.quality = 1f;
        // The frame buffer gets a face attribute with quality 1 for each accepted frame, in step
        // with the stored image.
        FaceFrameBuffer.getInstance().addAttr(attr);
        faceImage = jpeg;
        faceAttr = new TGFaceAttr();
        faceAttr.quality = attr.quality;
        faceAttr.confidence = 1f;
        faceRegionInfo = new FaceRegionInfo();
        // The face region covers the whole frame, for example 0,0 to 640x480 for a 640-wide
        // preview.
        faceRegionInfo.rect = new RectF(0, 0, frame.getWidth(), frame.getHeight());
        workState = FlowState.FACE_COMPLETED;
        // The state is set before the message is sent, so a handler that reads it sees
        // FACE_COMPLETED.
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(FaceConstants.CODE_902);
        }
    }

    public FlowState getWorkState() {
        return workState;
    }

    /** Sets the state and returns the one before. */
    public FlowState switchState(FlowState state) {
        // Returning the previous state lets a caller pause and later restore it.
        FlowState previous = workState;
        workState = state;
        return previous;
    }

    public void setRetryCount(int count) {
        retryCount = count;
        // A paused flow stays paused. Otherwise capture restarts, and the next accepted frame
        // replaces the stored face.
        if (workState != FlowState.PAUSE) {
            workState = FlowState.FACE_CAPTURING;
        }
    }

    public void updateShowAction(int action) {
        showAction = action;
    }

    public void toggleWishControl(boolean enable) {
        wishControlEnabled = enable;
    }

    public void startWishControl() {
        wishControlEnabled = true;
    }

    /** The read-aloud presenter class; the read-aloud check is not part of this app. */
    public Class<?> getWishClass() {
        return null;
    }

    public byte[] getFaceImage() {
        return faceImage;
    }

    public byte[] getBestFaceImage() {
        return faceImage;
    }

    public List<byte[]> getFaceImages() {
        // The list is empty without a face and holds one element otherwise. It is a new list on
        // each call.
        return faceImage == null ? new ArrayList<byte[]>() : new ArrayList<byte[]>(Collections.singletonList(faceImage));
    }

    public TGFaceAttr getFaceAttr() {
        return faceAttr;
    }

    public FaceRegionInfo getFaceRegionInfo() {
        return faceRegionInfo;
    }

    /** The colour-light capture session (none without the colour-light algorithm). */
    public FaceSession getFaceSession() {
        return null;
    }

    public boolean isPhotinusEnabled() {
        return photinusEnabled;
    }

    public void setPhotinusEnabled(boolean enabled) {
        photinusEnabled = enabled;
    }

    public boolean isVideoEnabled() {
        return FaceVerifyManager.getInstance().isVideoUploadEnabled() && getVideoPath() != null;
    }

    public String getVideoPath() {
        return null;
    }

    public String getColorInfoPath() {
        return null;
    }

    public String getColorVideoPath() {
        return null;
    }

    public String getToken() {
        // The token is the certify id held by FaceVerifyManager.
        return FaceVerifyManager.getInstance().getCertifyId();
    }

    public OCRInfo getOcrInfo() {
        return null;
    }

    public String getOcrPayload() {
        return null;
    }

    public byte[] getFrontImage() {
        return null;
    }

    public byte[] getBackImage() {
        return null;
    }

    public byte[] getLivenessData() {
        return null;
    }

    /** Ends the check with a result code. */
    public void sendResult(String code, String msg) {
        // RET is set before the result goes out, so frames arriving afterwards are ignored.
        workState = FlowState.RET;
        FaceVerifyManager.getInstance().sendErrorResult(code, msg);
    }

    public void notifyResult(String code, String msg) {
        sendResult(code, msg);
    }

    /**
     * Clears the captured data but leaves the state and handler alone, so a following
     * setRetryCount can restart capture.
     */
    public void reset() {
        faceImage = null;
        faceAttr = null;
        faceRegionInfo = null;
        FaceFrameBuffer.getInstance().reset();
    }

    public void release() {
        reset();
        // Dropping the handler stops UI messages, and INIT makes onPreviewFrame ignore frames
        // until initPresenter runs again.
        uiHandler = null;
        workState = FlowState.INIT;
    }
}

