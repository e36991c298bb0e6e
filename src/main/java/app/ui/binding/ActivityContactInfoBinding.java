/*
 * Wraps the activity_contact_info layout, whose root is a LinearLayout, so callers reach its
 * eleven child views through typed final fields instead of repeated lookups. Both inflate
 * overloads hand off to bind. bind resolves every child by id from the root and stops at the first
 * id it cannot find, throwing with that id's resource name. Only when all lookups succeed does it
 * call the private constructor, so the fields are the live views in that hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.HandwritingBoardView;
import com.weltezo.app.widget.BrowserView;
import com.weltezo.core.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityContactInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final View maskView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final TextView scanView;

  @NonNull
  public final HandwritingBoardView signBoardView;

  @NonNull
  public final LinearLayout signView;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearTv, @NonNull StatusLayout hlBrowserHint, @NonNull View maskView,
      @NonNull ProgressBar pbBrowserProgress, @NonNull TextView scanView,
      @NonNull HandwritingBoardView signBoardView, @NonNull LinearLayout signView,
      @NonNull SmartRefreshLayout slBrowserRefresh, @NonNull TextView submitTv,
      @NonNull TextView submitView, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.hlBrowserHint = hlBrowserHint;
    this.maskView = maskView;
    this.pbBrowserProgress = pbBrowserProgress;
    this.scanView = scanView;
    this.signBoardView = signBoardView;
    this.signView = signView;
    this.slBrowserRefresh = slBrowserRefresh;
    this.submitTv = submitTv;
    this.submitView = submitView;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent while
    // still returning the inflated root, not parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_contact_info, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps out of this labeled block to the error path with id still holding that
    // resource. For example, if clear_tv is found but hl_browser_hint is not, id equals
    // R.id.hl_browser_hint at the break and the exception names it. The later ids are never
    // searched.
    missingId: {
      id = R.id.clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.hl_browser_hint;
      StatusLayout hlBrowserHint = rootView.findViewById(id);
      if (hlBrowserHint == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = rootView.findViewById(id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.scan_view;
      TextView scanView = rootView.findViewById(id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.signBoard_view;
      HandwritingBoardView signBoardView = rootView.findViewById(id);
      if (signBoardView == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinearLayout signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = rootView.findViewById(id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.submit_view;
      TextView submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = rootView.findViewById(id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other view type throws ClassCastException
      // even when every id is found.
      return new ActivityContactInfoBinding((LinearLayout) rootView, clearTv, hlBrowserHint,
          maskView, pbBrowserProgress, scanView, signBoardView, signView, slBrowserRefresh,
          submitTv, submitView, wvBrowserView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
