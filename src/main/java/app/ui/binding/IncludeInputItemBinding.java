/*
 * Gives typed access to six child views of the include_input_item layout under its LinearLayout
 * root. inflate builds the view tree and passes it to bind, which finds each child by id and
 * builds a binding only when all six are found. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views found when it was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IncludeInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bitian;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView text;

  private IncludeInputItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bitian,
      @NonNull ImageView enter, @NonNull TextView hint, @NonNull ImageView icon,
      @NonNull EditText input, @NonNull TextView text) {
    this.rootView = rootView;
    this.bitian = bitian;
    this.enter = enter;
    this.hint = hint;
    this.icon = icon;
    this.input = input;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params while attachment is refused here. The root is
    // then added just below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if hint
    // and text are both absent, the block is left at hint and text is never searched for.
    missingId: {
      id = R.id.bitian;
      // findViewById searches the root and every descendant, so each id may sit at any depth. The
      // assignment casts the match to the field's type, so a view of the wrong class at an id
      // throws ClassCastException instead of the message below.
      TextView bitian = rootView.findViewById(id);
      if (bitian == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new IncludeInputItemBinding((LinearLayout) rootView, bitian, enter, hint, icon, input,
          text);
    }
    // getResourceName turns the integer id into a name of the form package:id/hint, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
