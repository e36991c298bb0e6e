/*
 * Wraps the view tree of the image_preview_activity layout so callers reach its circle indicator,
 * indicator text and photo pager through typed fields instead of repeated lookups. Either inflate
 * overload builds the tree and hands it to bind. Bind finds each child by id in a fixed order,
 * then returns a fully filled binding or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.widget.PhotoViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator ciImagePreviewIndicator;

  @NonNull
  public final AppCompatTextView tvImagePreviewIndicator;

  @NonNull
  public final PhotoViewPager vpImagePreviewPager;

  /**
   * Private so that every instance comes from bind, which first checks that all three views exist.
   */
  private ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator ciImagePreviewIndicator,
      @NonNull AppCompatTextView tvImagePreviewIndicator,
      @NonNull PhotoViewPager vpImagePreviewPager) {
    this.rootView = rootView;
    this.ciImagePreviewIndicator = ciImagePreviewIndicator;
    this.tvImagePreviewIndicator = tvImagePreviewIndicator;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so its layout params can shape the root and
    // attaching is done separately. When attachToParent is true, parent must be non-null or the
    // addView call below throws.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ci_image_preview_indicator;
      CircleIndicator ciImagePreviewIndicator = rootView.findViewById(id);
      if (ciImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvImagePreviewIndicator = rootView.findViewById(id);
      if (tvImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image_preview_pager;
      PhotoViewPager vpImagePreviewPager = rootView.findViewById(id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new ImagePreviewActivityBinding((FrameLayout) rootView, ciImagePreviewIndicator,
          tvImagePreviewIndicator, vpImagePreviewPager);
    }
    // Reached only by a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
