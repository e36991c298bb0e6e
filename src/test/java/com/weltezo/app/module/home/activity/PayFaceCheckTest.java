/*
 * Tests cash confirmation when pay verification is set to 3, which routes the confirmation through
 * the pelsafen face check screens. setUp logs in straight through UserManager and EasyConfig with
 * a server token. It grants camera and audio permissions and registers a front camera in
 * Robolectric's shadows. startFaceCheck drives the bill, the QR screen and the cash screen up to
 * the confirmation. captureScreen then takes the SDK's loading and capture screens in turn. Each
 * test ends by asking the server, through the file's own OkHttp send, whether order 3001's
 * repayment status moved.
 */
package com.weltezo.app.module.home.activity;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.dialog.PayPasswordDialog;
import app.face.pelsafen.ui.PelsafenActivityPresenter;
import app.pelsafen.flow.FaceLoadingActivity;
import app.pelsafen.flow.PelsafenActivity;
import server.StandInServer;

/** A cash payment confirmed with the face check (pay verification 3). */
@RunWith(RobolectricTestRunner.class)
public class PayFaceCheckTest {

    private StandInServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        token = server.tokenFor("13800000001", null);
        // Stores the login as a massagist; the Authorization header set below makes the app's own
        // requests carry the same token that send() uses.
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, "13800000001");
        EasyConfig.getInstance().addHeader("Authorization", token);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the phone's front camera
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // Method 3 selects the face check for cash confirmation.
        send("PUT", "api/coach/payVerifyMethod?payMethod=3");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cashIsConfirmedOnceTheFaceCheckPasses() throws Exception {
        PayMoneyActivity cash = startFaceCheck();
        PelsafenActivity capture = captureScreen();
        Camera camera = ((PelsafenActivityPresenter) capture.wish).mCameraSurfaceView.c().getCamera();
        // Feeds one preview frame of 640*480*3/2 = 460800 bytes, the size of a 640x480 frame at 12
        // bits per pixel as in NV21, all zeros.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // The cash screen finishes only once the check result has confirmed the cash on the
        // server, so the test waits for that.
        waitWhile(() -> !cash.isFinishing());
        assertEquals("现金代充已确认，请扫码完成支付", ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());
        assertTrue(send("GET", "api/orderGoods/byId?orderId=3001").contains("\"repaymentStatus\":\"2\""));
    }

    @Test
    public void closingTheFaceCheckInterruptsItAndConfirmsNothing() throws Exception {
        PayMoneyActivity cash = startFaceCheck();
        PelsafenActivity capture = captureScreen();
        // The close button does not leave at once; it shows an overlay asking for confirmation.
        capture.findViewById(R.id.close_pelsafen_btn).performClick();
        View overlay = capture.findViewById(R.id.message_box_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        withText(overlay, "确定").performClick(); // "确定退出？"
        waitWhile(() -> !"验证中断".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证中断", ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());
        // Only the capture screen closes; the cash screen stays open.
        assertFalse(cash.isFinishing());
        assertTrue(send("GET", "api/orderGoods/byId?orderId=3001").contains("\"repaymentStatus\":\"1\"")); // not confirmed
    }

    @Test
    public void cashIsNotConfirmedWithACertifyIdWhoseCheckDidNotPass() throws Exception {
        JsonObject bill = JsonParser.parseString(send("POST", "api/order/repayApp?orderId=3001")).getAsJsonObject().getAsJsonObject("data");
        // A certify id issued by faceAuthCert with no capture behind it, sent straight to
        // confirmCashPay to show the server refuses it.
        String certifyId = JsonParser.parseString(send("POST", "api/coach/faceAuthCert?bioMetaInfo=x")).getAsJsonObject().get("data").getAsString();
        String answer = send("POST", "api/coach/confirmCashPay?orderId=3001&orderPayId=" + bill.get("orderPayId").getAsInt() + "&certifyId=" + certifyId);
        assertTrue(answer, answer.contains("人脸认证未通过"));
        assertTrue(send("GET", "api/orderGoods/byId?orderId=3001").contains("\"repaymentStatus\":\"1\"")); // not confirmed
    }

    /** Opens the bill of order 3001, its cash screen, confirms the amount and lets the face check start. */
    private PayMoneyActivity startFaceCheck() throws Exception {
        JsonObject bill = JsonParser.parseString(send("POST", "api/order/repayApp?orderId=3001")).getAsJsonObject().getAsJsonObject("data");
        PayDetailActivity.start(RuntimeEnvironment.getApplication(), bill.get("wx").getAsString(), bill.get("orderMoney").getAsString(),
                "3001", "0", bill.get("orderPayId").getAsInt(), bill.get("serviceMoney").getAsDouble());
        PayDetailActivity pay = next(PayDetailActivity.class);
        pay.findViewById(R.id.ll_pay_cash).performClick();
        // Takes the started intent off the queue, since these tests hand no result back to the QR
        // screen.
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        PayMoneyActivity cash = Robolectric.buildActivity(PayMoneyActivity.class, started.intent).setup().get();
        cash.findViewById(R.id.btn_pay_success).performClick();
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        // With verification 3, agreeing in the dialog starts the face check instead of asking for
        // a password.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        return cash;
    }

    /** The SDK's loading screen, then its capture screen with the camera running. */
    private PelsafenActivity captureScreen() throws Exception {
        FaceLoadingActivity loading = next(FaceLoadingActivity.class);
        PelsafenActivity capture = next(PelsafenActivity.class);
        // The loading screen has finished by the time the capture screen has started.
        assertTrue(loading.isFinishing());
        return capture;
    }

    /** The next screen of that kind the app starts, created and shown. */
    private static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        // A one-element array lets the lambda store the match, because a local it captures must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitWhile(() -> {
            // Pops started intents until one names the wanted class; any other screen started
            // before it is dropped from the queue and never built.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] == null;
        });
        assertTrue(screen.getName(), found[0] != null);
        // Builds and sets up the matched screen with its own intent, so it sees the extras the app
        // passed.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    private String send(String method, String pathAndQuery) throws IOException {
        // OkHttp refuses a body on GET and requires one on POST and PUT, so GET goes without a
        // body and the other methods carry an empty one with no media type.
        Request request = new Request.Builder().url(server.baseUrl() + pathAndQuery).header("Authorization", token)
                .method(method, "GET".equals(method) ? null : RequestBody.create(null, "")).build();
        // The response is closed by try-with-resources after its raw body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The first view under root showing exactly this text. */
    private static View withText(View root, String text) {
        // contentEquals compares the whole text, so a longer label that contains the text does not
        // match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Searches depth-first in child order and returns the first match, or null when none is
        // found.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
