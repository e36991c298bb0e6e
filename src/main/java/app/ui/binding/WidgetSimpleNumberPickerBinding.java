/*
 * Binds the three views of widget_simple_number_picker, a minus image, a plus image and a number
 * text, into a parent that becomes the binding's root. Unlike the other bindings, its only inflate
 * method requires a parent. It inflates the layout directly into that parent and then binds the
 * parent, so the root is whatever container the caller supplied.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class WidgetSimpleNumberPickerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's parent container, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final TextView textNumber;

  private WidgetSimpleNumberPickerBinding(@NonNull View rootView,
      @NonNull ImageView imageMinus, @NonNull ImageView imagePlus, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.imageMinus = imageMinus;
    this.imagePlus = imagePlus;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails before any inflation, with an exception message naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent. Binding parent afterwards
    // lets findViewById find the newly added children.
    inflater.inflate(R.layout.widget_simple_number_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSimpleNumberPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order is image_minus, image_plus, text_number; only the first missing id is reported.
      id = R.id.image_minus;
      ImageView imageMinus = rootView.findViewById(id);
      if (imageMinus == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView imagePlus = rootView.findViewById(id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View.
      return new WidgetSimpleNumberPickerBinding(rootView, imageMinus, imagePlus, textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
