/*
 * Finds the two MediumBoldTextView views of ps_custom_complete_selected_layout and holds them
 * together with the view they were found in. Unlike the two-step inflate in the other bindings,
 * inflate here adds the layout straight into parent and then binds parent itself. As a result,
 * getRoot returns that parent, not the layout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PsCompleteSelectedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  private PsCompleteSelectedBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCompleteSelectedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root and no attach flag attaches the layout and returns parent,
    // which is why bind is given parent.
    inflater.inflate(R.layout.ps_custom_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCompleteSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = (MediumBoldTextView) rootView.findViewById(id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = (MediumBoldTextView) rootView.findViewById(id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container that holds both ids can
      // be bound.
      return new PsCompleteSelectedBinding(rootView, psTvComplete, psTvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
