/*
 * Wraps the activity_webpage layout and exposes its TitleBar and WebView through final fields. The
 * inflate overloads inflate the layout and hand the root to bind, which resolves both views by id
 * and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebpageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar webTitle;

  @NonNull
  public final WebView webview;

  private ActivityWebpageBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TitleBar webTitle, @androidx.annotation.NonNull WebView webview) {
    this.rootView = rootView;
    this.webTitle = webTitle;
    this.webview = webview;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityWebpageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityWebpageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, is used only for layout parameters here. Attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityWebpageBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run title bar first, then WebView. The first null breaks out with id still set to
    // that view's id, so the error names exactly one missing view.
    missingId: {
      id = R.id.web_title;
      TitleBar webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebpageBinding((LinearLayout) rootView, webTitle, webview);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
