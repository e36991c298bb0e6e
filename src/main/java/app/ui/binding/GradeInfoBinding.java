/*
 * Binds the activity_grade_info layout to typed final fields: a LinearLayout root holding a
 * StatusLayout, a RecyclerView, a SwipeRefreshLayout and a TitleBar. Callers either inflate, which
 * creates the tree and passes its root to bind, or call bind on a tree they already hold. bind
 * resolves the four children in a fixed order and throws NullPointerException naming the first one
 * that is absent. Because of this, a returned instance has every field set.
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

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class GradeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlModifyListLayout;

  @NonNull
  public final RecyclerView rvPlatformList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private GradeInfoBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlModifyListLayout,
      @NonNull RecyclerView rvPlatformList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hlModifyListLayout = hlModifyListLayout;
    this.rvPlatformList = rvPlatformList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflated view, and not parent, comes back for
    // bind. parent.addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_grade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. For example, if rv_platform_list is absent, the
    // block exits with id naming it, and swipeRefreshLayout and title_bar are never searched.
    missingId: {
      id = R.id.hl_modify_list_layout;
      StatusLayout hlModifyListLayout = (StatusLayout) rootView.findViewById(id);
      if (hlModifyListLayout == null) {
        break missingId;
      }

      id = R.id.rv_platform_list;
      RecyclerView rvPlatformList = (RecyclerView) rootView.findViewById(id);
      if (rvPlatformList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout. The child
      // casts above do the same for a view of an unexpected type under a matching ID.
      return new GradeInfoBinding((LinearLayout) rootView, hlModifyListLayout, rvPlatformList,
          swipeRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
