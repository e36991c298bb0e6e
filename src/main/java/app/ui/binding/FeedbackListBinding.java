/*
 * Holds typed references to the views of the activity_feedback_list layout: its LinearLayout root,
 * a RecyclerView, a StatusLayout and a SwipeRefreshLayout. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each required child up by id and returns an instance only
 * when all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class FeedbackListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawnList;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWithdrawnList, @NonNull StatusLayout slStatusLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvWithdrawnList = rvWithdrawnList;
    this.slStatusLayout = slStatusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it. Attaching is done
    // separately, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_withdrawn_list;
      RecyclerView rvWithdrawnList = rootView.findViewById(id);
      if (rvWithdrawnList == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FeedbackListBinding((LinearLayout) rootView, rvWithdrawnList, slStatusLayout,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
