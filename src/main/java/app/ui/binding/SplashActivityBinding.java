/*
 * Inflates the splash screen layout and hands back its FrameLayout root together with four typed
 * child views, one of them an animation view. The inflate overloads differ only in whether a
 * parent is supplied. Both end in bind, which resolves every child before the constructor runs, so
 * no field is null after construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;
import com.weltezo.core.widget.view.SlantedTextView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlantedTextView ivSplashDebug;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  @NonNull
  public final ShapeTextView tvStep;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView ivSplashDebug, @NonNull AppCompatTextView ivSplashName,
      @NonNull LottieAnimationView lavSplashLottie, @NonNull ShapeTextView tvStep) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashName = ivSplashName;
    this.lavSplashLottie = lavSplashLottie;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root's
    // layout_width and layout_height attributes go unused until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // findViewById searches the root and all its descendants, so the views may sit at any depth in
    // the layout; the first absent one in this order ends the block.
    missingId: {
      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = rootView.findViewById(id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = rootView.findViewById(id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.lav_splash_lottie;
      LottieAnimationView lavSplashLottie = rootView.findViewById(id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      id = R.id.tv_step;
      ShapeTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      return new SplashActivityBinding((FrameLayout) rootView, ivSplashDebug, ivSplashName,
          lavSplashLottie, tvStep);
    }
    // This is reached only through a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
