/*
 * Binds a time-selection layout, a FrameLayout root containing one RecyclerView exposed as
 * rvTimeList. inflate and inflateWithParent create the tree from the layout resource and hand it
 * to bind. bind also accepts a view inflated elsewhere and throws if the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class TimeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTimeList;

  private TimeSelectBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTimeList) {
    this.rootView = rootView;
    this.rvTimeList = rvTimeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TimeSelectBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here, so a null parent is allowed; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.home_vp_item_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_time_list;
      RecyclerView rvTimeList = rootView.findViewById(id);
      if (rvTimeList == null) {
        break missingId;
      }

      return new TimeSelectBinding((FrameLayout) rootView, rvTimeList);
    }
    // This is reached only when the lookup failed. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
