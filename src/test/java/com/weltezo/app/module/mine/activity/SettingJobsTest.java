/*
 * Robolectric tests that reach the Setting screen and the Mine tab through helpers inherited from
 * MineJobTest, and check the result on the test server by reading its state back with get(path).
 * fromSetting opens SettingActivity once per test, caches it in a field, and clicks an item to
 * reach the screen under test. The pay tests choose a verification method in an OptionPicker; the
 * picker position maps to the stored value, with position 1 stored as 2 and position 2 as 3. The
 * contract test goes through the face check: faceCapture walks the loading and capture screens and
 * feeds a fake front camera frame.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.hjq.bar.TitleBar;
import com.weltezo.app.R;
import com.weltezo.app.TestSession;
import com.weltezo.app.module.mine.http.api.ContractListApi;
import com.weltezo.app.view.HandwritingBoardView;
import com.weltezo.core.widget.layout.SettingBar;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import app.face.pelsafen.ui.PelsafenActivityPresenter;
import app.pelsafen.flow.FaceLoadingActivity;
import app.pelsafen.flow.PelsafenActivity;

/** From the Setting screen and the Mine tab: pay verification and password, contracts signed after the face check, feedback, and the grade. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends MineJobTest {

    /**
     * The Setting screen is cached for the whole test, so several items can be opened from one
     * instance. Setting it to null makes the next fromSetting open a new one.
     */
    private SettingActivity setting;

    /**
     * Clicking the item starts an activity. Idling the looper lets that start be recorded before
     * startNext builds the screen from the intent.
     */
    private <T extends android.app.Activity> T fromSetting(int itemId, Class<T> screen) {
        if (setting == null) {
            setting = open(R.id.ll_sz, SettingActivity.class);
        }
        setting.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return startNext(setting, screen);
    }

    private PaySettingActivity pickPayMethod(int position) throws Exception {
        PaySettingActivity pay = fromSetting(R.id.sb_verify, PaySettingActivity.class);
        SettingBar method = pay.findViewById(R.id.sb_verify);
        // The method row only shows this initial label once the first answer has been applied.
        // Before that, a click would open a picker built on no data.
        waitWhile(() -> !"免密支付".contentEquals(method.getRightText()));
        // the screen asks for the method twice (created, resumed): let both answers land before choosing
        TestSession.waitForAnswers();
        method.performClick();
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // The wheel position is zero-based, and the stored value is position + 1: position 2
        // becomes 3 in payVerifyMethod.
        picker.getWheelView().setValue(position);
        picker.getOkView().performClick();
        return pay;
    }

    @Test
    public void payVerificationMethodIsChosen() throws Exception {
        PaySettingActivity pay = pickPayMethod(2);
        SettingBar method = pay.findViewById(R.id.sb_verify);
        waitWhile(() -> !"刷脸验证".contentEquals(method.getRightText()));
        assertEquals("刷脸验证", method.getRightText().toString());
        // Position 2 was chosen in the picker, so the server now stores 3.
        assertEquals(3, get("api/coach/payVerifyMethod").getAsInt());
    }

    @Test
    public void passwordVerificationIsRefusedWithoutAPayPassword() throws Exception {
        pickPayMethod(1);
        waitForToast("请先设置支付密码");
        // Position 1 asks for password payment. Without a pay password it is refused, and the
        // server keeps its initial value of 1.
        assertEquals(1, get("api/coach/payVerifyMethod").getAsInt());
    }

    @Test
    public void payPasswordIsSetAfterTheSmsCheck() throws Exception {
        PhoneCodeActivity phoneCode = fromSetting(R.id.sb_secret, PhoneCodeActivity.class);
        phoneCode.findViewById(R.id.cv_code_countdown).performClick();
        waitWhile(() -> server.lastSmsCode(PHONE) == null);
        // The commit needs both the SMS code on the server and the uuid the screen received with
        // it. The second wait covers the screen's own answer arriving after the server has logged
        // the code.
        waitWhile(() -> PhoneCodeActivity.getUuid(phoneCode) == null);
        ((EditText) phoneCode.findViewById(R.id.et_verify_code)).setText(server.lastSmsCode(PHONE));
        phoneCode.findViewById(R.id.btn_login_commit).performClick();
        waitWhile(() -> {
            // Each poll advances the main looper clock by 500 ms, so delayed posts from the commit
            // (such as starting the next screen) can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(phoneCode).peekNextStartedActivity() == null;
        });
        PayPasswordActivity password = startNext(phoneCode, PayPasswordActivity.class);
        EditText digits = password.findViewById(R.id.transparent_edittext);
        digits.setText("13579");
        // Five digits are one short: two seconds of looper time pass and the password screen must
        // still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(password.isFinishing());
        // The sixth digit completes the password, which is sent and closes the screen. The loop
        // advances the clock until it is finishing.
        digits.setText("135790");
        waitWhile(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !password.isFinishing();
        });
        waitForToast("设置成功");
        // with a pay password on file, paying by password can now be chosen
        setting = null;
        pickPayMethod(1);
        // With a pay password stored, position 1 is accepted and stored as 2.
        waitWhile(() -> get("api/coach/payVerifyMethod").getAsInt() != 2);
        assertEquals(2, get("api/coach/payVerifyMethod").getAsInt());
    }

    @Test
    public void contractIsSignedOnTheSignatureBoardOnceTheFaceCheckPasses() throws Exception {
        ContactListActivity contracts = fromSetting(R.id.sb_hetonggl, ContactListActivity.class);
        // beans fills from the contract list answer. The first template of the first group is the
        // one signed below.
        waitWhile(() -> contracts.beans.isEmpty());
        ContractListApi.Bean.QmdContractTemplateListBean template = contracts.beans.get(0).getQmdContractTemplateList().get(0);
        assertTrue(template.getUpdateTime() != null); // the list shows it as 发起时间
        // onContractClick is called directly with the template, as a row click would do, so no
        // RecyclerView layout is needed.
        contracts.onContractClick(template);
        ContactInfoActivity sign = startNext(contracts, ContactInfoActivity.class);
        sign.findViewById(R.id.submit_view).performClick();
        // Submitting before any stroke is refused with a toast and starts no face check.
        waitForToast("请先签名");
        HandwritingBoardView board = sign.findViewById(R.id.signBoard_view);
        long t = SystemClock.uptimeMillis();
        // One stroke is drawn as a down, move and up sequence 50 ms apart, from (10, 10) to (80,
        // 40). All three events share the same down time t, as MotionEvent requires within a
        // gesture.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 80, 40, 0));
        // the face check closed: nothing is signed
        sign.findViewById(R.id.submit_view).performClick();
        PelsafenActivity capture = faceCapture();
        capture.findViewById(R.id.close_pelsafen_btn).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        capture.findViewById(R.id.message_box_overlay).findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any text containing the search string, ignoring case, so the
        // question label is also found. Only a view whose whole text equals the button label is
        // kept.
        confirm.removeIf(view -> !"确定".contentEquals(((TextView) view).getText())); // "确定退出？"
        confirm.get(0).performClick();
        waitForToast("验证中断");
        // An interrupted check leaves the signature screen open.
        assertFalse(sign.isFinishing());
        // The contract is looked up by its template name as a JSON fragment in the server's
        // contract answer.
        String contract = "\"qmdContractName\":\"" + template.getQmdTemplateName() + "\"";
        assertFalse(get("api/coach/getContract").toString().contains(contract));
        // the face check passed: the signature is saved with its certifyId
        sign.findViewById(R.id.submit_view).performClick();
        Camera camera = ((PelsafenActivityPresenter) faceCapture().wish).mCameraSurfaceView.c().getCamera();
        // One blank 640×480 preview frame in a 4:2:0 layout, at 1.5 bytes per pixel (460,800
        // bytes), is handed to the capture screen's preview callback.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        waitForToast("签署成功");
        String signed = get("api/coach/getContract").toString();
        // The message is the server's answer, so a failure shows what was actually stored.
        assertTrue(signed, signed.contains(contract) && signed.contains("技师合作协议(杭州)"));
    }

    /** The face check's capture screen, started through its loading screen on the phone's front camera. */
    private static PelsafenActivity faceCapture() throws InterruptedException {
        // The front camera is declared both as a package feature and as camera 0 facing front,
        // before the flow looks for it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // A one-element array lets the lambda below hand the capture intent back to this method.
        Intent[] capture = new Intent[1];
        waitWhile(() -> {
            // Started intents are drained from the application. The loading screen is built so it
            // can start the capture screen, and the loop stops once the capture intent has been
            // taken.
            for (Intent i; capture[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (FaceLoadingActivity.class.getName().equals(i.getComponent().getClassName())) {
                    Robolectric.buildActivity(FaceLoadingActivity.class, i).setup();
                } else if (PelsafenActivity.class.getName().equals(i.getComponent().getClassName())) {
                    capture[0] = i;
                }
            }
            return capture[0] == null;
        });
        // The capture screen is only built here, after the loop, with the intent the loading
        // screen sent.
        return Robolectric.buildActivity(PelsafenActivity.class, capture[0]).setup().get();
    }

    @Test
    public void gradesOfThePlatformAreShown() throws Exception {
        GradeInfoActivity grades = fromSetting(R.id.sb_grade, GradeInfoActivity.class);
        RecyclerView list = grades.findViewById(R.id.rv_platform_list);
        // The wait ends once at least two rows exist. The assertion then pins the exact count.
        waitWhile(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() < 2);
        // a header row, then the grades of the technician's first platform
        assertEquals(4, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        FeedbackActivity feedback = open(R.id.ll_yjfk, FeedbackActivity.class);
        feedback.findViewById(R.id.phoneRecordSubmitAb).performClick();
        // Submitting with no text is refused with a toast.
        waitForToast("请填写反馈意见");
        ViewGroup categories = feedback.findViewById(R.id.com_tag_flow);
        // The flow layout's first child fills with category tags from the server. The first tag is
        // read only after that.
        waitWhile(() -> ((ViewGroup) categories.getChildAt(0)).getChildCount() == 0);
        assertEquals("订单问题", ((android.widget.TextView) ((ViewGroup) categories.getChildAt(0)).getChildAt(0)).getText().toString());
        ((EditText) feedback.findViewById(R.id.contactRecordEt)).setText("夜间接单提醒声音太小");
        feedback.findViewById(R.id.phoneRecordSubmitAb).performClick();
        waitForToast("提交成功,感谢您的反馈");

        // The feedback screen is opened a second time, and the title bar's right view leads to the
        // history list.
        FeedbackActivity again = open(R.id.ll_yjfk, FeedbackActivity.class);
        ((TitleBar) again.findViewById(R.id.title_bar)).getRightView().performClick();
        FeedbackListActivity history = startNext(again, FeedbackListActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_withdrawn_list);
        waitWhile(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() < 2);
        // The list holds two records: the one just sent and one more. The first has the problem
        // type shown as the first category tag.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("订单问题", ((com.weltezo.app.module.mine.http.api.FeedbackListApi.Bean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getProblemType());
    }
}
