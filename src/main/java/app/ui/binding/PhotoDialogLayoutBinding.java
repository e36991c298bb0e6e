/*
 * Wraps photo_dialog_layout, a RelativeLayout root holding a count text view and a ViewPager, and
 * exposes both as typed fields. inflate builds the hierarchy and bind resolves the two ids. bind
 * throws with the first missing id's name instead of returning a binding with a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.R;

public final class PhotoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView photoNumTv;

  @NonNull
  public final ViewPager photoVp;

  private PhotoDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView photoNumTv, @NonNull ViewPager photoVp) {
    this.rootView = rootView;
    this.photoNumTv = photoNumTv;
    this.photoVp = photoVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the inflated root rather than parent; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // photoNumTv is checked before photoVp, so if both are missing the message names photoNumTv.
    missingId: {
      id = R.id.photoNumTv;
      TextView photoNumTv = rootView.findViewById(id);
      if (photoNumTv == null) {
        break missingId;
      }

      id = R.id.photoVp;
      ViewPager photoVp = rootView.findViewById(id);
      if (photoVp == null) {
        break missingId;
      }

      // Binding a view that is not a RelativeLayout throws ClassCastException.
      return new PhotoDialogLayoutBinding((RelativeLayout) rootView, photoNumTv, photoVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
