package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class FragmentIndentManagerBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final RecyclerView indentRecyclerView;

  @n0
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentIndentManagerBinding(@n0 LinearLayout rootView,
      @n0 RecyclerView indentRecyclerView, @n0 SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.indentRecyclerView = indentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static FragmentIndentManagerBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static FragmentIndentManagerBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_indent_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static FragmentIndentManagerBinding bind(@n0 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indent_rv;
      RecyclerView indentRecyclerView = rootView.findViewById(id);
      if (indentRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentIndentManagerBinding((LinearLayout) rootView, indentRecyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
