/*
 * Wraps the content_admin_history layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. Both inflate overloads inflate the layout unattached, add it to a
 * parent on request, and pass the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ContentAdminHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAdminHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdminHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdminHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_admin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdminHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is bind's only check; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new ContentAdminHistoryBinding((ConstraintLayout) rootView);
  }
}
