/*
 * Wraps the home_appointment_time_popup layout: a LinearLayout root with a close icon, a
 * TabLayout, a confirm text view and a ViewPager2. Callers inflate it, optionally into a parent,
 * and bind resolves the four children by id from the root. The binding is built only when all four
 * are present; otherwise bind throws with the missing id's resource name. Nothing here connects
 * the tabs to the pager; the binding only hands out references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;

public final class HomeAppointmentTimePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ViewPager2 vpTime;

  private HomeAppointmentTimePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TabLayout tabLayout, @NonNull ShapeTextView tvConfirm,
      @NonNull ViewPager2 vpTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvConfirm = tvConfirm;
    this.vpTime = vpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAppointmentTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and the root's XML layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAppointmentTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not parent, comes back for bind. A true
    // attachToParent with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.home_appointment_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAppointmentTimePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in the order iv_close, tab_layout, tv_confirm, vp_time; the first null ends the
    // block with id still set to that entry.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vp_time;
      ViewPager2 vpTime = rootView.findViewById(id);
      if (vpTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new HomeAppointmentTimePopupBinding((LinearLayout) rootView, ivClose, tabLayout,
          tvConfirm, vpTime);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
