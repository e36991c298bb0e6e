/*
 * Binds the technician "mine" fragment layout to twenty-nine required child views: a map view, a
 * status layout, a swipe-refresh container, a nested scroll view, a switch button, text labels,
 * image views and many LinearLayout containers. inflate produces the root and forwards it to bind.
 * bind searches the root for each ID and passes the results to the private constructor, which
 * stores them in final public fields. A single missing child aborts binding with a
 * NullPointerException that names the ID, so any returned binding has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.view.SwitchButton;

/**
 * {@link ViewBinding} for {@code technician_main_mine_fragment1.xml}.
 */
public final class TechnicianMineFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authCountText;

  /**
   * Found under R.id.v_auth_status, so its ID prefix differs from the other containers, which use
   * ll_.
   */
  @NonNull
  public final LinearLayout authStatusContainer;

  @NonNull
  public final LinearLayout cfsjContainer;

  @NonNull
  public final LinearLayout cfszContainer;

  @NonNull
  public final LinearLayout cwbbContainer;

  @NonNull
  public final LinearLayout ddplContainer;

  @NonNull
  public final LinearLayout fcmxContainer;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout lsddContainer;

  /**
   * Found under R.id.choessMapMv. bind only locates this view; nothing in this class calls any
   * method on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView myLocationIcon;

  @NonNull
  public final TextView openStatusText;

  @NonNull
  public final TextView platCommonText;

  @NonNull
  public final LinearLayout sectionHead;

  @NonNull
  public final LinearLayout sjtjContainer;

  /**
   * Found under R.id.hl_mine_status_hint.
   */
  @NonNull
  public final StatusLayout statusHint;

  /**
   * Found under R.id.swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Found under R.id.sb_switch. No listener or state is set here.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Found under R.id.ns_scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout szContainer;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final ShapeableImageView userPhoto;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final LinearLayout txglContainer;

  @NonNull
  public final LinearLayout tzContainer;

  @NonNull
  public final LinearLayout wlscContainer;

  @NonNull
  public final LinearLayout xgzlContainer;

  @NonNull
  public final LinearLayout yjfkContainer;

  @NonNull
  public final LinearLayout yysjContainer;

  /**
   * Private, so it is called only from bind, after all twenty-nine lookups return non-null.
   * Fifteen parameters share the LinearLayout type, so swapping two of them at the call site would
   * still compile. Keep the call's argument order in step with this list.
   */
  private TechnicianMineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authCountText, @NonNull LinearLayout authStatusContainer,
      @NonNull LinearLayout cfsjContainer, @NonNull LinearLayout cfszContainer,
      @NonNull LinearLayout cwbbContainer, @NonNull LinearLayout ddplContainer,
      @NonNull LinearLayout fcmxContainer, @NonNull LinearLayout locationContainer,
      @NonNull LinearLayout lsddContainer, @NonNull MapView mapView,
      @NonNull ImageView myLocationIcon, @NonNull TextView openStatusText,
      @NonNull TextView platCommonText, @NonNull LinearLayout sectionHead,
      @NonNull LinearLayout sjtjContainer, @NonNull StatusLayout statusHint,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchButton switchButton,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout szContainer,
      @NonNull TextView userAddressText, @NonNull ShapeableImageView userPhoto,
      @NonNull TextView userNameText, @NonNull LinearLayout txglContainer,
      @NonNull LinearLayout tzContainer, @NonNull LinearLayout wlscContainer,
      @NonNull LinearLayout xgzlContainer, @NonNull LinearLayout yjfkContainer,
      @NonNull LinearLayout yysjContainer) {
    this.rootView = rootView;
    this.authCountText = authCountText;
    this.authStatusContainer = authStatusContainer;
    this.cfsjContainer = cfsjContainer;
    this.cfszContainer = cfszContainer;
    this.cwbbContainer = cwbbContainer;
    this.ddplContainer = ddplContainer;
    this.fcmxContainer = fcmxContainer;
    this.locationContainer = locationContainer;
    this.lsddContainer = lsddContainer;
    this.mapView = mapView;
    this.myLocationIcon = myLocationIcon;
    this.openStatusText = openStatusText;
    this.platCommonText = platCommonText;
    this.sectionHead = sectionHead;
    this.sjtjContainer = sjtjContainer;
    this.statusHint = statusHint;
    this.swipeRefresh = swipeRefresh;
    this.switchButton = switchButton;
    this.scrollView = scrollView;
    this.szContainer = szContainer;
    this.userAddressText = userAddressText;
    this.userPhoto = userPhoto;
    this.userNameText = userNameText;
    this.txglContainer = txglContainer;
    this.tzContainer = tzContainer;
    this.wlscContainer = wlscContainer;
    this.xgzlContainer = xgzlContainer;
    this.yjfkContainer = yjfkContainer;
    this.yysjContainer = yysjContainer;
  }

  /**
   * Returns the same root instance that bind was given, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller receives a detached root.
   */
  @NonNull
  public static TechnicianMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicianMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. A non-null parent only supplies the layout params for the
    // root, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.technician_main_mine_fragment1, parent, false);
    // When true, the root is appended to parent's children before binding. If a lookup then fails,
    // the root stays attached when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and searches its subtree for each required ID.
   */
  @NonNull
  public static TechnicianMineFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a failed search it still names the missing view,
    // for the message below.
    int id;
    // A null result breaks out of this labeled block. A full success returns from inside it, so
    // the lines after the block run only when a view is missing.
    missingId: {
      // Lookups go roughly in ID-name order, which differs from the constructor's parameter order.
      // That order alone decides which ID is reported: if both choessMapMv and tv_user_name are
      // missing, choessMapMv is named.
      id = R.id.choessMapMv;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.hl_mine_status_hint;
      StatusLayout statusHint = rootView.findViewById(id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView myLocationIcon = rootView.findViewById(id);
      if (myLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ShapeableImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The ll_ IDs from here down are each bound to the container field of the same suffix. For
      // example, ll_cfsj fills cfsjContainer and ll_yysj fills yysjContainer.
      id = R.id.ll_cfsj;
      LinearLayout cfsjContainer = rootView.findViewById(id);
      if (cfsjContainer == null) {
        break missingId;
      }

      id = R.id.ll_cfsz;
      LinearLayout cfszContainer = rootView.findViewById(id);
      if (cfszContainer == null) {
        break missingId;
      }

      id = R.id.ll_cwbb;
      LinearLayout cwbbContainer = rootView.findViewById(id);
      if (cwbbContainer == null) {
        break missingId;
      }

      id = R.id.ll_ddpl;
      LinearLayout ddplContainer = rootView.findViewById(id);
      if (ddplContainer == null) {
        break missingId;
      }

      id = R.id.ll_fcmx;
      LinearLayout fcmxContainer = rootView.findViewById(id);
      if (fcmxContainer == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.ll_lsdd;
      LinearLayout lsddContainer = rootView.findViewById(id);
      if (lsddContainer == null) {
        break missingId;
      }

      id = R.id.ll_sjtj;
      LinearLayout sjtjContainer = rootView.findViewById(id);
      if (sjtjContainer == null) {
        break missingId;
      }

      id = R.id.ll_sz;
      LinearLayout szContainer = rootView.findViewById(id);
      if (szContainer == null) {
        break missingId;
      }

      id = R.id.ll_txgl;
      LinearLayout txglContainer = rootView.findViewById(id);
      if (txglContainer == null) {
        break missingId;
      }

      id = R.id.ll_tz;
      LinearLayout tzContainer = rootView.findViewById(id);
      if (tzContainer == null) {
        break missingId;
      }

      id = R.id.ll_wlsc;
      LinearLayout wlscContainer = rootView.findViewById(id);
      if (wlscContainer == null) {
        break missingId;
      }

      id = R.id.ll_xgzl;
      LinearLayout xgzlContainer = rootView.findViewById(id);
      if (xgzlContainer == null) {
        break missingId;
      }

      id = R.id.ll_yjfk;
      LinearLayout yjfkContainer = rootView.findViewById(id);
      if (yjfkContainer == null) {
        break missingId;
      }

      id = R.id.ll_yysj;
      LinearLayout yysjContainer = rootView.findViewById(id);
      if (yysjContainer == null) {
        break missingId;
      }

      id = R.id.ns_scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.section_head;
      LinearLayout sectionHead = rootView.findViewById(id);
      if (sectionHead == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_auth_count;
      TextView authCountText = rootView.findViewById(id);
      if (authCountText == null) {
        break missingId;
      }

      id = R.id.tv_open_status;
      TextView openStatusText = rootView.findViewById(id);
      if (openStatusText == null) {
        break missingId;
      }

      id = R.id.tv_plat_common;
      TextView platCommonText = rootView.findViewById(id);
      if (platCommonText == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView userAddressText = rootView.findViewById(id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup found its view.
      id = R.id.v_auth_status;
      LinearLayout authStatusContainer = rootView.findViewById(id);
      if (authStatusContainer == null) {
        break missingId;
      }

      // Arguments are positional and mostly follow the field declarations, not the lookup order
      // above. Throws ClassCastException if the root is not a LinearLayout.
      return new TechnicianMineFragmentBinding((LinearLayout) rootView, authCountText,
          authStatusContainer, cfsjContainer, cfszContainer, cwbbContainer, ddplContainer,
          fcmxContainer, locationContainer, lsddContainer, mapView, myLocationIcon, openStatusText,
          platCommonText, sectionHead, sjtjContainer, statusHint, swipeRefresh, switchButton,
          scrollView, szContainer, userAddressText, userPhoto, userNameText, txglContainer,
          tzContainer, wlscContainer, xgzlContainer, yjfkContainer, yysjContainer);
    }
    // Converts the numeric ID into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
