/*
 * Gives typed access to the four text views of the item_with_draw layout, which is rooted in a
 * LinearLayout. The inflate overloads build the tree detached and add it to the parent only if
 * asked. They then call bind, which resolves flow_platform, price, status and time in that order
 * and fails on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowPlatform;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, after all four lookups have succeeded, so no field is ever null.
   */
  private ItemWithDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView flowPlatform,
      @NonNull TextView price, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.flowPlatform = flowPlatform;
    this.price = price;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here without attaching, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flow_platform;
      TextView flowPlatform = rootView.findViewById(id);
      if (flowPlatform == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemWithDrawBinding((LinearLayout) rootView, flowPlatform, price, status, time);
    }
    // For example, if price is absent, id still holds R.id.price and the message names that
    // resource, even if status and time are also missing, since their lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
