/*
 * Gives callers typed references to the float_window_small views, looked up once instead of on
 * each use. Both inflate overloads end in bind, and bind can also be given a root that is already
 * inflated. bind checks each required id in a fixed order and throws on the first one it cannot
 * find. The object holds only final view references and never searches the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * ViewBinding for R.layout.float_window_small
 */
public final class FloatWindowSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout expandedMenu;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llBackApp;

  @NonNull
  public final LinearLayout llBell;

  @NonNull
  public final RelativeLayout miniView;

  @NonNull
  public final TextView percent;

  /**
   * bind does not look this up by id but fills it with the root view, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout smallWindowLayout;

  @NonNull
  public final TextView tvRemind;

  private FloatWindowSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expandedMenu, @NonNull ImageView ivBell, @NonNull ImageView ivGif,
      @NonNull LinearLayout llBackApp, @NonNull LinearLayout llBell,
      @NonNull RelativeLayout miniView, @NonNull TextView percent,
      @NonNull RelativeLayout smallWindowLayout, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.expandedMenu = expandedMenu;
    this.ivBell = ivBell;
    this.ivGif = ivGif;
    this.llBackApp = llBackApp;
    this.llBell = llBell;
    this.miniView = miniView;
    this.percent = percent;
    this.smallWindowLayout = smallWindowLayout;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The type is RelativeLayout because bind casts the root to it; a root of any other type fails
    // in bind with ClassCastException.
    return rootView;
  }

  @NonNull
  public static FloatWindowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is left to the next lines. So when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.float_window_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowSmallBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early break it still holds the id that was
    // missing. For example, if expanded_menu is found but iv_bell is not, id equals R.id.iv_bell
    // at the throw.
    int id;
    missingId: {
      id = R.id.expanded_menu;
      RelativeLayout expandedMenu = rootView.findViewById(id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_back_app;
      LinearLayout llBackApp = rootView.findViewById(id);
      if (llBackApp == null) {
        break missingId;
      }

      id = R.id.ll_bell;
      LinearLayout llBell = rootView.findViewById(id);
      if (llBell == null) {
        break missingId;
      }

      id = R.id.mini_view;
      RelativeLayout miniView = rootView.findViewById(id);
      if (miniView == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      // The root also serves as smallWindowLayout, so there is no search and no missing-id check
      // for it.
      RelativeLayout smallWindowLayout = (RelativeLayout) rootView;

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      return new FloatWindowSmallBinding((RelativeLayout) rootView, expandedMenu, ivBell, ivGif,
          llBackApp, llBell, miniView, percent, smallWindowLayout, tvRemind);
    }
    // Only a break reaches this line; getResourceName turns the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
