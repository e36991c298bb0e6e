/*
 * Binds the dialog_black_user layout, giving typed access to its two TextViews and its
 * AppCompatEditText. inflate delegates to bind after optional manual attachment. bind checks the
 * ids in the order cancel_bt, input, submit and throws NullPointerException with the resource name
 * of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogBlackUserBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView submit;

  private DialogBlackUserBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView cancelBt,
      @androidx.annotation.NonNull AppCompatEditText input, @androidx.annotation.NonNull TextView submit) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.input = input;
    this.submit = submit;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogBlackUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root comes back
    // detached with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogBlackUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_black_user, parent, false);
    // Attaching is kept separate from inflation so bind always receives the inflated root itself.
    // An inflate call that attached would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogBlackUserBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.cancel_bt;
      TextView cancelBt = rootView.findViewById(id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogBlackUserBinding((LinearLayout) rootView, cancelBt, input, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
