/*
 * Holds typed references to a guide screen's complete button, CircleIndicator3 indicator and
 * ViewPager2 pager inside a FrameLayout root. The inflate methods load the layout and pass it to
 * bind; bind looks up the three children by ID in order and stops at the first absent one,
 * throwing a NullPointerException that carries the ID's resource name. Every field is final and
 * set once in the private constructor, which only bind calls, so each instance comes from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

import me.relex.circleindicator.CircleIndicator3;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnGuideComplete;

  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  @NonNull
  public final ViewPager2 vpGuidePager;

  private GuideActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGuideComplete, @NonNull CircleIndicator3 cvGuideIndicator,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.btnGuideComplete = btnGuideComplete;
    this.cvGuideIndicator = cvGuideIndicator;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps bind given the layout's
    // own root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_guide_complete;
      AppCompatButton btnGuideComplete = rootView.findViewById(id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = rootView.findViewById(id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = rootView.findViewById(id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a wrong root type shows
      // up as a ClassCastException, not the missing-ID error.
      return new GuideActivityBinding((FrameLayout) rootView, btnGuideComplete, cvGuideIndicator,
          vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
