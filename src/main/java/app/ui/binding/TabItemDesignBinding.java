/*
 * Holds typed references for the tab_item_design layout: a RelativeLayout root, a ShapeTextView
 * title and a plain View used as a line. inflate creates the tree and delegates to bind, which
 * checks both children and throws naming the first absent id. Because the constructor is only
 * reached after those checks, a returned holder always has non-null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView designTitle;

  /**
   * The line is kept as a plain View, so bind needs no cast for it and accepts any view type with
   * this id.
   */
  @NonNull
  public final View designLine;

  private TabItemDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabDesignTitle, @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.designTitle = tvTabDesignTitle;
    this.designLine = vTabDesignLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = (ShapeTextView) rootView.findViewById(id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View vTabDesignLine = rootView.findViewById(id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      return new TabItemDesignBinding((RelativeLayout) rootView, tvTabDesignTitle,
          vTabDesignLine);
    }
    // Reached only after a break. id names the lookup that returned null and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
