/*
 * Binds item_photo_layout, a RelativeLayout holding two image views, to typed fields. inflate
 * builds the tree and passes it to bind. bind finds deleteIv and then item_idCardIv, and either
 * returns a binding with both set or throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView itemIdCardIv;

  /**
   * Private, so every instance comes from bind with both image views already found.
   */
  private ItemPhotoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull ImageView itemIdCardIv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.itemIdCardIv = itemIdCardIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the item's root. A non-null parent only supplies
    // layout params, and a true attachToParent needs one.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If deleteIv is missing, the search stops here and the message names deleteIv;
      // item_idCardIv is not looked up.
      id = R.id.deleteIv;
      ImageView deleteIv = rootView.findViewById(R.id.deleteIv);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.item_idCardIv;
      ImageView itemIdCardIv = rootView.findViewById(R.id.item_idCardIv);
      if (itemIdCardIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ItemPhotoLayoutBinding((RelativeLayout) rootView, deleteIv, itemIdCardIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
