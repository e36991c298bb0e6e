package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;

public final class ModifyInfoListBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final StatusLayout statusLayout;

  @n0
  public final RecyclerView platformList;

  @n0
  public final SettingBar mainSettingBar;

  @n0
  public final SettingBar phoneSettingBar;

  @n0
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ModifyInfoListBinding(@n0 LinearLayout rootView,
      @n0 StatusLayout hlModifyListLayout, @n0 RecyclerView rvPlatformList,
      @n0 SettingBar sbModifyMain, @n0 SettingBar sbModifyPhone,
      @n0 SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.statusLayout = hlModifyListLayout;
    this.platformList = rvPlatformList;
    this.mainSettingBar = sbModifyMain;
    this.phoneSettingBar = sbModifyPhone;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static ModifyInfoListBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ModifyInfoListBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ModifyInfoListBinding bind(@n0 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hl_modify_list_layout;
      StatusLayout hlModifyListLayout = rootView.findViewById(id);
      if (hlModifyListLayout == null) {
        break missingId;
      }

      id = R.id.rv_platform_list;
      RecyclerView rvPlatformList = rootView.findViewById(id);
      if (rvPlatformList == null) {
        break missingId;
      }

      id = R.id.sb_modify_main;
      SettingBar sbModifyMain = rootView.findViewById(id);
      if (sbModifyMain == null) {
        break missingId;
      }

      id = R.id.sb_modify_phone;
      SettingBar sbModifyPhone = rootView.findViewById(id);
      if (sbModifyPhone == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ModifyInfoListBinding((LinearLayout) rootView, hlModifyListLayout, rvPlatformList,
          sbModifyMain, sbModifyPhone, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
