/*
 * Keeps one process-wide copy of the platform list and the city-platform list, both fetched over
 * HTTP, and tracks which entry of each is selected. The selected platform id is stored in shared
 * preferences, so a choice survives restarts; each load tries to match that id and otherwise falls
 * back to the first entry. The object serves as its own lifecycle owner for EasyHttp requests,
 * because it is tied to no screen. Picker dialogs let the user change either selection. After a
 * pick they call back the Activity or Fragment that opened them, which must implement
 * PlatformChangeListener.
 */
package app.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.shopping.http.api.PlatCityListApi;
import com.weltezo.app.module.shopping.http.api.PlatListApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.app.manager.UserManager;
import app.utils.SpUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class PlatformManager implements LifecycleOwner, OnHttpListener {
    /**
     * Lazily created by the double-checked locking in getInstance; volatile makes a fully built
     * instance visible to other threads.
     */
    private static volatile PlatformManager instance;
    public List<PlatListBean> platformList;
    public List<PlatListBean> cityPlatformList;
    public PlatListBean selectedPlatform;
    public PlatListBean selectedCityPlatform;
    private LifecycleRegistry lifecycleRegistry;
    private static String PLATFORM_ID_KEY = "KEY_PLATFORM_ID";
    /**
     * Read when the instance is built, before the constructor body runs, so the first loads can
     * already match the stored id; any value of 0 or less is treated as no stored choice.
     */
    public int definedPlatformId = SpUtils.getInstance().getInt(PLATFORM_ID_KEY);
    private OptionPicker pickerDialog;
    public int selectedPlatformIndex;
    public int selectedCityIndex;
    private PlatformListener listener;

    /**
     * Starts the own lifecycle at CREATED so EasyHttp can bind requests to it, then fires both
     * loads; their results arrive later, so the lists start out empty.
     */
    private PlatformManager() {
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        platformList = new ArrayList<>();
        cityPlatformList = new ArrayList<>();
        loadPlatforms();
        loadCities();
    }

    public static PlatformManager getInstance() {
        if (instance == null) {
            synchronized (PlatformManager.class) {
                if (instance == null) {
                    instance = new PlatformManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: stored id 7 and deptIds [3, 7, 9] select index 1; stored id 5 matches nothing and
     * selects index 0.
     */
    private void loadPlatforms() {
        EasyHttp.get(this).api(new PlatListApi())
                .request(new HttpCallback<BaseHttpListData<PlatListBean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<PlatListBean> result) {
                        if (platformList == null) {
                            platformList = new ArrayList<>();
                        }
                        platformList.clear();
                        platformList.addAll(result.getData().getRecords());

                        // Cleared first so a selection from an earlier load cannot survive when
                        // its entry is gone; with an empty list it stays null and
                        // selectedPlatformIndex keeps its previous value.
                        selectedPlatform = null;
                        // Hands the refreshed list to UserManager.
                        UserManager.getInstance().setPlatformList(platformList);
                        if (platformList.size() > 0) {
                            if (definedPlatformId > 0) {
                                for (int i = 0; i < platformList.size(); i++) {
                                    PlatListBean platform = platformList.get(i);
                                    if (platform.getDeptId() == definedPlatformId) {
                                        selectedPlatform = platform;
                                        selectedPlatformIndex = i;
                                        break;
                                    }
                                }
                            }

                            // Fallback when nothing matched or no id was stored; the first entry's
                            // id is stored as the new defined id.
                            if (selectedPlatform == null) {
                                selectedPlatform = platformList.get(0);
                                setDefinedPlatformId(selectedPlatform.getId());
                                selectedPlatformIndex = 0;
                            }
                        }

                        // The platform load is the only path that notifies the listener; the city
                        // load never calls it.
                        if (getListener() != null) {
                            getListener().onDataChanged();
                        }
                    }
                });
    }

    /**
     * Nothing changes when the response has no data.
     */
    public void loadCities() {
        EasyHttp.get(this).api(new PlatCityListApi())
                .request(new HttpCallback<HttpData<ArrayList<PlatListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<ArrayList<PlatListBean>> result) {
                        if (result.getData() != null) {
                            if (cityPlatformList == null) {
                                cityPlatformList = new ArrayList<>();
                            }
                            cityPlatformList.clear();
                            cityPlatformList.addAll(result.getData());

                            if (cityPlatformList.size() > 0) {
                                // An existing city selection is kept; the list is refreshed, but
                                // selectedCityIndex is not recomputed.
                                if (selectedCityPlatform != null) {
                                    return;
                                }
                                if (definedPlatformId > 0) {
                                    for (int i = 0; i < cityPlatformList.size(); i++) {
                                        PlatListBean platform = cityPlatformList.get(i);
                                        // Only entries with a non-null platform id take part in
                                        // the match against the stored id.
                                        if (platform.getPlatformId() != null && platform.getPlatformId() == definedPlatformId) {
                                            selectedCityPlatform = platform;
                                            selectedCityIndex = i;
                                            break;
                                        }
                                    }
                                }

                                // Example: stored id 4 and platform ids [null, 4] select index 1;
                                // with no match, index 0 is used.
                                if (selectedCityPlatform == null) {
                                    selectedCityPlatform = cityPlatformList.get(0);
                                    selectedCityIndex = 0;
                                }
                            }
                        }

                    }
                });
    }

    public PlatformListener getListener() {
        return this.listener;
    }

    public int getDefinedPlatformId() {
        return this.definedPlatformId;
    }

    public List<PlatListBean> getCityPlatforms() {
        return this.cityPlatformList;
    }

    @Override
    @NonNull
    public @NotNull Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    // 提供获取列表的方法
    public List<PlatListBean> getPlatforms() {
        return this.platformList;
    }

    // 提供销毁方法
    public void destroy() {
        // The registry is moved to DESTROYED and nothing here moves it back, so requests started
        // by reload later run against a destroyed owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    // 刷新数据方法
    public void reload() {
        loadPlatforms();
        loadCities();
    }

    public void setListener(PlatformListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the id first, then moves the selection to the entry whose deptId matches; with no
     * match, an empty list or an id of 0 or less, the earlier selection stays.
     */
    public void setDefinedPlatformId(int platformId) {
        SpUtils.getInstance().putInt(PLATFORM_ID_KEY, platformId);
        this.definedPlatformId = platformId;

        // 根据 platformId 重置选中项
        if (platformList != null && platformList.size() > 0 && platformId > 0) {
            for (int i = 0; i < platformList.size(); i++) {
                PlatListBean platform = platformList.get(i);
                if (platform.getDeptId() == platformId) {
                    this.selectedPlatform = platform;
                    selectedPlatformIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * 显示当前弹窗
     *
     * @param activity 与当前弹窗关联的 Activity 对象
     */
    public void showPlatformPicker(final Activity activity) {
        // A new dialog is built on each call; nothing is kept in pickerDialog.
        OptionPicker mOptionPickerDialog = new OptionPicker(activity); // 创建对象

        // 设置颜色
        mOptionPickerDialog.getWheelView().setTextColor(0xFF000000);
        mOptionPickerDialog.getOkView().setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        mOptionPickerDialog.setTitle("请选择平台");

        // 设置数据源
        ArrayList items = new ArrayList<>(); // 创建列表集合对象
        // Each label is the department name, plus "-cityName" when a city name exists; departments
        // "A" and "B" with city "X" on B give "A" and "B-X".
        for (PlatListBean platListBean : platformList) {
            if (TextUtils.isEmpty(platListBean.getCityName())) {
                items.add(platListBean.getDeptName());
            } else {
                items.add(platListBean.getDeptName() + "-" + platListBean.getCityName());
            }
        }

        mOptionPickerDialog.setData(items); // 设置所有列表项
        // Opens on the current selection, which is 0 until some load or pick has set it.
        mOptionPickerDialog.setDefaultPosition(selectedPlatformIndex);

        // 设置列表项文本选中监听器
        mOptionPickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The picked position indexes platformList directly, so the list must not change
                // while the dialog is open; the activity must implement PlatformChangeListener or
                // the cast below throws.
                selectedPlatformIndex = position;
                selectedPlatform = platformList.get(position);
                setDefinedPlatformId(selectedPlatform.getDeptId());
                ((PlatformChangeListener) activity).handleChangePlatform();
            }
        });
        mOptionPickerDialog.show(); // 显示条目选择器
    }

    /**
     * Works the same as showPlatformPicker, but requireActivity throws if the fragment is not
     * attached.
     */
    public void showPlatformPickerFromFragment(final Fragment fragment) {
        OptionPicker mOptionPickerDialog = new OptionPicker(fragment.requireActivity()); // 创建对象

        // 设置颜色
        mOptionPickerDialog.getWheelView().setTextColor(0xFF000000);
        mOptionPickerDialog.getOkView().setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
        mOptionPickerDialog.setTitle("请选择平台");

        // 设置数据源
        ArrayList items = new ArrayList<>(); // 创建列表集合对象
        for (PlatListBean platListBean : platformList) {
            if (TextUtils.isEmpty(platListBean.getCityName())) {
                items.add(platListBean.getDeptName());
            } else {
                items.add(platListBean.getDeptName() + "-" + platListBean.getCityName());
            }
        }

        mOptionPickerDialog.setData(items); // 设置所有列表项
        mOptionPickerDialog.setDefaultPosition(selectedPlatformIndex);

        // 设置列表项文本选中监听器
        mOptionPickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The fragment itself, not its activity, must implement PlatformChangeListener.
                selectedPlatformIndex = position;
                selectedPlatform = platformList.get(position);
                setDefinedPlatformId(selectedPlatform.getDeptId());
                ((PlatformChangeListener) fragment).handleChangePlatform();
            }
        });
        mOptionPickerDialog.show(); // 显示条目选择器
    }

    /**
     * Lists city platforms; a pick here updates only the in-memory city selection and stores
     * nothing in preferences.
     */
    public void showCityPicker(final Activity activity) {
        OptionPicker mOptionPickerDialog = new OptionPicker(activity); // 创建对象

        // 设置颜色
        mOptionPickerDialog.getWheelView().setTextColor(0xFF000000);
        mOptionPickerDialog.getOkView().setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        mOptionPickerDialog.setTitle("请选择平台");

        // 设置数据源
        ArrayList items = new ArrayList<>(); // 创建列表集合对象
        for (PlatListBean platListBean : cityPlatformList) {
            if (TextUtils.isEmpty(platListBean.getCityName())) {
                items.add(platListBean.getDeptName());
            } else {
                items.add(platListBean.getDeptName() + "-" + platListBean.getCityName());
            }
        }

        mOptionPickerDialog.setData(items); // 设置所有列表项
        mOptionPickerDialog.setDefaultPosition(selectedCityIndex);

        // 设置列表项文本选中监听器
        mOptionPickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The activity must implement PlatformChangeListener; the same callback as a
                // platform pick is used.
                selectedCityIndex = position;
                selectedCityPlatform = cityPlatformList.get(position);
                ((PlatformChangeListener) activity).handleChangePlatform();
            }
        });
        mOptionPickerDialog.show(); // 显示条目选择器
    }

    /**
     * Left empty, so nothing here reacts to a result or error routed to this listener.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Notified after each platform-list load that succeeds.
     */
    public interface PlatformListener {
        void onDataChanged();
    }

    /**
     * Implemented by the screens that open the pickers; called after the user confirms a pick.
     */
    public interface PlatformChangeListener {
        void handleChangePlatform();
    }
}
