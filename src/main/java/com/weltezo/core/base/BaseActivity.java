// BaseActivity: Layout and init hooks, title bar, status bar, loading dialog, toasts, clicks, extras, handler.
package com.weltezo.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.R;
import com.weltezo.core.action.ClickAction;
import com.weltezo.core.action.ToastAction;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.util.EventBus;

import java.io.Serializable;

import okhttp3.Call;

/**
 * Implementing OnHttpListener lets a screen hand itself to an EasyHttp request. Its onStart and
 * onEnd then drive the shared loading dialog, and the result or error is shown as a toast.
 */
public abstract class BaseActivity extends ActivityHost
        implements ToastAction, ClickAction, OnTitleBarListener, OnHttpListener<Object> {

    /**
     * Bound to the main looper, so post and postDelayed run their work on the UI thread whatever
     * thread calls them. Anything still queued is removed in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TitleBar mTitleBar;
    private ImmersionBar mStatusBarConfig;
    private BaseDialog mLoadingDialog;
    /**
     * Counts showDialog calls not yet matched by hideDialog. The dialog is dismissed only when the
     * count falls back to 0.
     */
    private int mDialogCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPreInit runs before any layout work. If a subclass calls finish() there, isFinishing()
        // is true and every later hook is skipped, including the EventBus registration.
        onPreInit();
        if (isFinishing()) {
            return;
        }
        // The hooks run in a fixed order: layout, then the view hooks, then events, the warning
        // dialog and finally data. A subclass's initData can therefore rely on views set up
        // earlier.
        initLayout();
        initView();
        initViews();
        setupViews();
        initEvents();
        initWarningDialog();
        initData();
        // Registration comes last, after all hooks, and is paired with the unregister at the start
        // of onDestroy.
        EventBus.register(this);
    }

    protected void initLayout() {
        // FLAG_SECURE is added before the content view is set, so the screen is protected from its
        // first frame.
        if (isSecureScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The default getLayoutId of 0 sets no content view. A subclass returning 0 must call
        // setContentView itself.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // getTitleBar searches the decor view, so it only finds a title bar after setContentView
        // above has run.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            if (!isTitleBarEnabled()) {
                titleBar.setVisibility(View.GONE);
            }
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // The title bar is pushed below the status bar only when it is also enabled. A hidden
            // title bar is left alone.
            if (titleBar != null && isTitleBarEnabled()) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    // ---- hooks ----------------------------------------------------------------------

    public int getLayoutId() {
        return 0;
    }

    public void onPreInit() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initEvents() {
    }

    public void initData() {
    }

    public void initWarningDialog() {
    }

    public void launchGlobalDialog() {
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * isSwipeEnabled and getSwipeEnable both fall back to isSwipeBackEnabled. Overriding that one
     * method changes all three unless a later one is overridden too.
     */
    public boolean isSwipeEnabled() {
        return isSwipeBackEnabled();
    }

    public boolean getSwipeEnable() {
        return isSwipeEnabled();
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean isSecureScreen() {
        return false;
    }

    // ---- status bar -----------------------------------------------------------------

    public boolean isStatusBarEnabled() {
        // Same fallback pattern: overriding isBarEnabled also switches isStatusBarEnabled, and so
        // whether initLayout initialises the status bar.
        return isBarEnabled();
    }

    public boolean isBarEnabled() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        // Built lazily and cached. An override of createStatusBarConfig only takes effect if it is
        // in place before the first call, which initLayout makes during onCreate.
        if (mStatusBarConfig == null) {
            mStatusBarConfig = createStatusBarConfig();
        }
        return mStatusBarConfig;
    }

    public ImmersionBar createStatusBarConfig() {
        // Dark status bar icons, a white navigation bar, and automatic dark-mode handling with a
        // 0.2 factor.
        return ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }

    // ---- title bar ------------------------------------------------------------------

    @Nullable
    public TitleBar getTitleBar() {
        // peekDecorView is null before the window has a decor view. A null result is not cached,
        // so later calls search again. Once found, the title bar is reused without searching.
        if (mTitleBar == null && getWindow().peekDecorView() != null) {
            mTitleBar = findTitleBar(getWindow().peekDecorView());
        }
        return mTitleBar;
    }

    @Nullable
    private static TitleBar findTitleBar(@Nullable View view) {
        // Depth-first search in child order: the first TitleBar met is returned, even if the
        // layout holds several.
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button acts as the back key.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    // ---- context --------------------------------------------------------------------

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    // ---- toasts ---------------------------------------------------------------------

    public void toastRes(@StringRes int id) {
        // toastRes and toastText just forward to ToastAction's toast overloads.
        toast(id);
    }

    public void toastText(CharSequence text) {
        toast(text);
    }

    // ---- clicks ---------------------------------------------------------------------

    @Override
    public void onClick(View view) {
    }

    // Other names the screens use for setOnClickListener(this, ...).

    public void addClickView(View... views) {
        // Each of these aliases, including showView, setTitleBar and setTitleBarBack, only
        // registers this activity as the click listener for the given views or ids. Ids with no
        // matching view are skipped.
        setOnClickListener(views);
    }

    public void addClickListener(int... ids) {
        setOnClickListener(ids);
    }

    public void addClickListener(View... views) {
        setOnClickListener(views);
    }

    public void setClickListeners(int... ids) {
        setOnClickListener(ids);
    }

    public void setClickListeners(View... views) {
        setOnClickListener(views);
    }

    public void bindClick(int... ids) {
        setOnClickListener(ids);
    }

    public void bindClick(View... views) {
        setOnClickListener(views);
    }

    public void bindViewClick(View... views) {
        setOnClickListener(views);
    }

    public void showView(int... ids) {
        setOnClickListener(ids);
    }

    public void setTitleBar(View... views) {
        setOnClickListener(views);
    }

    public void setTitleBarBack(View... views) {
        setOnClickListener(views);
    }

    // ---- starting activities --------------------------------------------------------

    public void startActivity(Class<? extends Activity> clazz) {
        // A plain explicit Intent, with no extras or flags.
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(clazz);
    }

    // ---- intent extras --------------------------------------------------------------

    public String getStringExtra(String name) {
        return getIntent().getStringExtra(name);
    }

    public int getIntExtra(String name) {
        // Returns 0 when the extra is missing, the same as getBoolean returning false.
        return getIntent().getIntExtra(name, 0);
    }

    @SuppressWarnings("unchecked")
    public <S extends Serializable> S getSerializableExtra(String name) {
        // The cast is unchecked. If the extra holds another type, the ClassCastException surfaces
        // where the caller assigns the result.
        return (S) getIntent().getSerializableExtra(name);
    }

    public String getString(String name) {
        return getStringExtra(name);
    }

    public int getInt(String name) {
        return getIntExtra(name);
    }

    public boolean getBoolean(String name) {
        return getIntent().getBooleanExtra(name, false);
    }

    public <S extends Serializable> S getSerializable(String name) {
        return getSerializableExtra(name);
    }

    public <P extends Parcelable> P getParcelable(String name) {
        return getIntent().getParcelableExtra(name);
    }

    // ---- handler --------------------------------------------------------------------

    public boolean post(Runnable runnable) {
        return mHandler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    // ---- keyboard -------------------------------------------------------------------

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // When nothing has focus, the decor view's window token is used instead, so the keyboard
        // can still be closed.
        hideKeyboard(view != null ? view : getWindow().peekDecorView());
    }

    public void hideKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- loading dialog -------------------------------------------------------------

    public void showDialog() {
        // Calls are ignored while finishing or destroyed, and the counter is not raised then, so
        // later hideDialog calls do not leave it stuck above zero.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mDialogCount++;
        // The progress dialog is built once, cannot be cancelled by the user, and is reused for
        // every later request.
        if (mLoadingDialog == null) {
            ProgressBar progressBar = new ProgressBar(this);
            mLoadingDialog = new BaseDialog.DialogBuilder<>(this)
                    .setContentView(progressBar)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideDialog() {
        // The counter never goes below 0. For example: two requests start (count 2), the first
        // ends (count 1, dialog stays), the second ends (count 0, dialog dismissed). An extra
        // hideDialog then leaves the count at 0.
        if (mDialogCount > 0) {
            mDialogCount--;
        }
        if (mDialogCount == 0 && mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    // ---- list states (BaseQuickAdapter lists) -----------------------------------------

    public void showEmpty(RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter) {
        // No empty view is shown. An empty adapter only produces a toast.
        if (adapter.getData().isEmpty()) {
            toast(R.string.status_layout_no_data);
        }
    }

    public void showEmptyView(RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter) {
        showEmpty(recyclerView, adapter);
    }

    public void showError(RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter, String message) {
        if (adapter.getData().isEmpty()) {
            toast(message);
        }
    }

    // ---- OnHttpListener (EasyHttp callbacks handed this activity) -------------------

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results toast their message. Any other result type shows nothing.
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // The teardown order is: unregister from EventBus, drop queued handler work, then dismiss
        // and release the dialog, all before the superclass tears the activity down.
        EventBus.unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the window still exists, so it does not linger over the
        // previous screen.
        hideKeyboard();
        super.finish();
    }
}
