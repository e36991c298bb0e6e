/*
 * Binds view_detail_line, a RelativeLayout with two text views, to typed fields. inflate builds
 * the tree and passes it to bind, which finds the title view and then the value view. bind returns
 * a binding only when both are found, and otherwise throws naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewDetailLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from their IDs: this one is filled from R.id.title, and valueText from
   * R.id.value.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so instances come only from bind after both text views are found.
   */
  private ViewDetailLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // com.weltezo.app.R is the same class as the imported R, so writing it out in full changes
    // nothing. Attach false keeps the returned view as this layout's root.
    View root = inflater.inflate(com.weltezo.app.R.layout.view_detail_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If title is missing, id holds R.id.title and the message names it; the value lookup never
      // runs.
      id = R.id.title;
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      id = com.weltezo.app.R.id.value;
      TextView valueText = rootView.findViewById(com.weltezo.app.R.id.value);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ViewDetailLineBinding((RelativeLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
