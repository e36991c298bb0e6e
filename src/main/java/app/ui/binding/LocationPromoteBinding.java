/*
 * Binds the activity_location_promote layout, whose root must be a LinearLayout, to an object that
 * exposes that root and one required StatusLayout. Both inflate overloads end by calling bind,
 * which can also wrap a view that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class LocationPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlBrowserHint;

  private LocationPromoteBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlBrowserHint) {
    this.rootView = rootView;
    this.hlBrowserHint = hlBrowserHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and the root is added afterwards. This way the view
    // handed to bind is the inflated root and not the parent, which inflating with attach set
    // would return.
    View root = inflater.inflate(R.layout.activity_location_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPromoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hl_browser_hint;
      StatusLayout hlBrowserHint = (StatusLayout) rootView.findViewById(id);
      if (hlBrowserHint == null) {
        break missingId;
      }

      return new LocationPromoteBinding((LinearLayout) rootView, hlBrowserHint);
    }
    // Reached only through the break above. getResourceName turns the failing ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
