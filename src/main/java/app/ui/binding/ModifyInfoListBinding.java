/*
 * Binds the modify info list screen, inflated from activity_modify_info_list, to typed fields: a
 * status layout, a platform list, two setting bars and a refresh container. inflate passes the
 * root to bind, which searches for five children by id in a fixed order, and only when all are
 * found builds the binding through the private constructor. The root is cast to LinearLayout and
 * is not looked up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;

public final class ModifyInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView platformList;

  @NonNull
  public final SettingBar mainSettingBar;

  @NonNull
  public final SettingBar phoneSettingBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameter names echo the layout ids while the fields rename them, so hlModifyListLayout
   * becomes statusLayout and sbModifyMain becomes mainSettingBar; the order here must match the
   * argument order in bind.
   */
  private ModifyInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlModifyListLayout, @NonNull RecyclerView rvPlatformList,
      @NonNull SettingBar sbModifyMain, @NonNull SettingBar sbModifyPhone,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.statusLayout = hlModifyListLayout;
    this.platformList = rvPlatformList;
    this.mainSettingBar = sbModifyMain;
    this.phoneSettingBar = sbModifyPhone;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyInfoListBinding bind(@NonNull View rootView) {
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

      // The two setting bars share a type, so only their distinct ids keep them apart; swapping
      // the id values would quietly bind main and phone the other way round.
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

      // The root is cast last, after all children are found, so a root that is not a LinearLayout
      // shows up as ClassCastException rather than as the missing-view message.
      return new ModifyInfoListBinding((LinearLayout) rootView, hlModifyListLayout, rvPlatformList,
          sbModifyMain, sbModifyPhone, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
