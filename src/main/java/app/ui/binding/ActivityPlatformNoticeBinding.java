/*
 * Binds the activity_platform_notice layout, whose LinearLayout root contains a status layout, a
 * notice RecyclerView and a SwipeRefreshLayout. inflate creates the view tree and passes its root
 * to bind. bind resolves the three children by id and throws if one is absent, so the fields are
 * never null on a built instance.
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

public final class ActivityPlatformNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlNoticeStatusLayout;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPlatformNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlNoticeStatusLayout, @NonNull RecyclerView rvNoticeList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.hlNoticeStatusLayout = hlNoticeStatusLayout;
    this.rvNoticeList = rvNoticeList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The returned view is the inflated root, and it is
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_platform_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // findViewById searches the root and all its descendants, so a child nested anywhere under the
    // root is found. The first of the three ids that resolves to null ends the block.
    missingId: {
      id = R.id.hl_notice_status_layout;
      StatusLayout hlNoticeStatusLayout = rootView.findViewById(id);
      if (hlNoticeStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = rootView.findViewById(id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPlatformNoticeBinding((LinearLayout) rootView, hlNoticeStatusLayout,
          rvNoticeList, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example,
    // when only the list is missing, the message names rv_notice_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
