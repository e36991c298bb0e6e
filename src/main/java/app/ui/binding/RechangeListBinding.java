/*
 * Wraps the activity_rechange_list layout, exposing a list, a time label, a status layout and a
 * swipe refresh container as typed fields. The inflate overloads create the layout and pass it to
 * bind, which looks up the four children by ID and builds the binding only when all are found,
 * throwing otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class RechangeListBinding implements ViewBinding {
  /**
   * Root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView authPlatformRv;

  @NonNull
  public final TextView selTime;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RechangeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView authPlatformRv,
      @NonNull TextView selTime, @NonNull StatusLayout slStatusLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.authPlatformRv = authPlatformRv;
    this.selTime = selTime;
    this.slStatusLayout = slStatusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters during inflation even though attachToRoot is
    // false; addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rechange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechangeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the throw below.
    int id;
    // A break here leaves id holding the ID whose lookup returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.authPlatformRv;
      RecyclerView authPlatformRv = rootView.findViewById(id);
      if (authPlatformRv == null) {
        break missingId;
      }

      id = R.id.sel_time;
      TextView selTime = rootView.findViewById(id);
      if (selTime == null) {
        break missingId;
      }

      id = R.id.sl_status_layout;
      StatusLayout slStatusLayout = rootView.findViewById(id);
      if (slStatusLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RechangeListBinding((LinearLayout) rootView, authPlatformRv, selTime,
          slStatusLayout, swipeRefreshLayout);
    }
    // getResourceName maps the ID to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
