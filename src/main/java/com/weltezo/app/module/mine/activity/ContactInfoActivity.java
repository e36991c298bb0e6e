/*
 * Shows a contract page in a BrowserView. For type 0 it also shows a handwriting board with clear
 * and submit buttons, and any other type hides them so the page is view-only. Submitting needs a
 * non-empty signature and then runs ZIMFacade face verification: the device meta info is posted as
 * AliFaceAuthCertApi, and the returned certifyId goes to ZIMFacade verify. Only result code 1000
 * leads to saveContract, which posts the signature as Base64 PNG with the certifyId and the
 * contract id and closes the screen on success.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.AliFaceAuthCertApi;
import com.weltezo.app.module.mine.http.api.ContractSaveApi;
import com.weltezo.app.view.HandwritingBoardView;
import com.weltezo.app.widget.BrowserView;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;

import java.io.ByteArrayOutputStream;

/**
 *    desc   : 合同详情：H5 合同正文；待签合同（type 0）可手写签名后提交，已签合同（type 1）只查看
 */
public final class ContactInfoActivity extends BaseActivity {

    private HandwritingBoardView signBoard;

    /**
     * id becomes the contract template id sent by saveContract, and type 0 turns signing on.
     */
    public static void start(Context context, String url, String name, int id, int type) {
        Intent intent = new Intent(context, ContactInfoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_info;
    }

    @Override
    public void initView() {
        signBoard = findViewById(R.id.signBoard_view);
        setOnClickListener(R.id.clear_tv, R.id.submit_view);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(getStringExtra("name"))) {
            setTitle(getStringExtra("name"));
        }
        // All four signing views share one visibility value, so they appear or disappear together.
        int visibility = getInt("type") == 0 ? View.VISIBLE : View.GONE;
        findViewById(R.id.sign_view).setVisibility(visibility);
        findViewById(R.id.signBoard_view).setVisibility(visibility);
        findViewById(R.id.clear_tv).setVisibility(visibility);
        findViewById(R.id.submit_view).setVisibility(visibility);
        BrowserView browserView = findViewById(R.id.wv_browser_view);
        // Gives the browser this activity's lifecycle before it loads the url.
        browserView.setLifecycleOwner(this);
        browserView.loadUrl(getStringExtra("url"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clear_tv) {
            signBoard.clear();
        } else if (view.getId() == R.id.submit_view) {
            submitContactInfo();
        }
    }

    /** 提交签名：先做人脸认证（同现金代付），通过后带 certifyId 保存 */
    public void submitContactInfo() {
        if (signBoard.isEmpty()) {
            toast("请先签名");
            return;
        }
        Context context = getApplicationContext();
        // The SDK is installed before its meta info is read, and the application context is used
        // for install, meta info and verify.
        ZIMFacade.install(context);
        // The meta info JSON is parsed straight into the request object, so its fields become the
        // request parameters.
        AliFaceAuthCertApi authCertApi = new Gson().fromJson(ZIMFacade.getMetaInfos(context), AliFaceAuthCertApi.class);
        EasyHttp.post(this).api(authCertApi).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // result.getData() is the certifyId. It is handed to verify and saved afterwards,
                // so the saved contract refers to the same verification.
                ZIMFacadeBuilder.create(context).verify(result.getData(), true, null, response -> {
                    switch (response.code) {
                        // Only 1000 continues to saving; every other code shows a message and
                        // leaves the signature on the board for another try.
                        case 1000: saveContract(result.getData()); break;
                        case 1001: toast("系统错误"); break;
                        case 1003: toast("验证中断"); break;
                        case 2002: toast("网络错误"); break;
                        case 2003: toast("客户端设备时间错误"); break;
                        case 2006: toast("实名信息异常，请检查姓名，身份证号码，身份证照片等信息！"); break;
                        default: toast("未知错误"); break;
                    }
                    return true;
                });
            }
        });
    }

    /** 保存签名（签名图片 PNG 的 Base64）与人脸认证的 certifyId */
    private void saveContract(String certifyId) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole board bitmap is encoded, and quality 100 has no effect on lossless PNG.
        signBoard.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        ContractSaveApi api = new ContractSaveApi();
        api.setCertifyId(certifyId);
        api.setContractTemplateId(String.valueOf(getInt("id")));
        // NO_WRAP keeps the Base64 text on one line with no inserted newlines.
        api.setPersonalSeal(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        EasyHttp.post(this).api(api).request(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                toast("签署成功");
                finish();
            }
        });
    }
}
