/*
 * Holds direct references to four children of one item layout, two image views and two text views,
 * under a RelativeLayout root. Inflating goes through the item_modify_layout resource and then
 * bind. bind checks each child ID in turn and stops at the first one it cannot find, reporting it
 * in the exception message rather than returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemModifyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authStateIv;

  @NonNull
  public final ImageView ivPlatImage;

  @NonNull
  public final TextView platformNameTv;

  @NonNull
  public final TextView statusTextView;

  private ItemModifyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView authStateIv,
      @NonNull ImageView ivPlatImage, @NonNull TextView platformNameTv,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.authStateIv = authStateIv;
    this.ivPlatImage = ivPlatImage;
    this.platformNameTv = platformNameTv;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve against, so layout_ attributes on
    // the layout's root element are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_modify_layout, parent, false);
    if (attachToParent) {
      // The view is added by hand after inflating with attachToRoot false, because inflating with
      // true would return the parent rather than this item's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authStateIv;
      ImageView authStateIv = rootView.findViewById(id);
      if (authStateIv == null) {
        break missingId;
      }

      id = R.id.iv_plat_image;
      ImageView ivPlatImage = rootView.findViewById(id);
      if (ivPlatImage == null) {
        break missingId;
      }

      id = R.id.platformNameTv;
      TextView platformNameTv = rootView.findViewById(id);
      if (platformNameTv == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed, which is what lets every field
      // be final and non-null.
      return new ItemModifyLayoutBinding((RelativeLayout) rootView, authStateIv, ivPlatImage,
          platformNameTv, statusTextView);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // statusTextView yields a message ending in statusTextView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
