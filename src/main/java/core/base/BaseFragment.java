// BaseFragment: Layout and init hooks, the host activity, toasts, clicks, starting pages, EasyHttp callbacks.
package core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.core.action.ClickAction;
import com.weltezo.core.action.ToastAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.util.EventBus;

import okhttp3.Call;

/**
 * A is the host activity type, cast in onAttach. The views are set up once per created view, by
 * initFragment, either when the view is created or on the first resume.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements FragmentViews, ToastAction, OnHttpListener<Object> {

    private A mActivity;
    private View mView;
    private Bundle mSavedInstanceState;
    private boolean mInitialized;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unchecked: the cast erases to BaseActivity, so a host of another type throws here. A
        // BaseActivity of a different subtype throws only where an A is used.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on the host getters return null, and the dialog and result callbacks do
        // nothing.
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        // Reset for every new view, so a view created again after onDestroyView is bound and set
        // up again.
        mInitialized = false;
        // A layout id of 0 or less gives no view, and then initFragment never runs.
        mView = getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When loading is delayed, onResume does the first setup instead.
        if (!shouldDelayLoad()) {
            initFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the guard in initFragment makes only the first one per view count.
        initFragment();
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until the next onCreateView, initFragment returns at once.
        mView = null;
    }

    private void initFragment() {
        if (mInitialized || mView == null) {
            return;
        }
        // Set before the hooks run, so a call that comes back in during them returns.
        mInitialized = true;
        bindViews();
        initView();
        initAdapter();
        initEvent();
        initData();
        // Registered last, so events arrive only once views, adapter and data are set up.
        EventBus.register(this);
    }

    // ---- hooks ----------------------------------------------------------------------

    public int getLayoutId() {
        return 0;
    }

    public void bindViews() {
    }

    public void initView() {
    }

    public void initAdapter() {
    }

    public void initEvent() {
    }

    public void initData() {
    }

    /** false: the views are set up when created; true: on the first resume. */
    public boolean shouldDelayLoad() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    @Nullable
    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    // ---- host -----------------------------------------------------------------------

    public A getAttachActivity() {
        return mActivity;
    }

    public A getHostContext() {
        return mActivity;
    }

    public A getActivityContext() {
        return mActivity;
    }

    // ---- toasts ---------------------------------------------------------------------

    // ---- clicks ---------------------------------------------------------------------

    @Override
    public void onClick(View view) {
    }

    public void setClickListeners(int... ids) {
        setOnClickListener(ids);
    }

    public void setClickListeners(View... views) {
        setOnClickListener(views);
    }

    // ---- starting activities --------------------------------------------------------

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }

    public void launchActivity(Class<? extends Activity> clazz) {
        startActivity(clazz);
    }

    public void startPage(Class<? extends Activity> clazz) {
        startActivity(clazz);
    }

    public void startActivityAndFinish(Class<? extends Activity> clazz) {
        startActivity(clazz);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // ---- loading dialog and EasyHttp callbacks --------------------------------------

    public void showDialog() {
        // EasyHttp callbacks may arrive after detach, when mActivity is null.
        if (mActivity != null) {
            mActivity.showDialog();
        }
    }

    public void hideDialog() {
        if (mActivity != null) {
            mActivity.hideDialog();
        }
    }

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {
        if (mActivity != null) {
            mActivity.onSucceed(result);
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
}

/** findViewById lives outside the generic class so that subclasses of the raw BaseFragment keep its generic return. */
interface FragmentViews extends ClickAction {

    @Nullable
    View getView();

    @Override
    default <V extends View> V findViewById(int id) {
        // Null before onCreateView, after onDestroyView, and always when getLayoutId() is 0.
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
