/*
 * Binds one list item whose LinearLayout root doubles as the addressSelectItemLl field, with a
 * check image, a description text and a title text inside it. inflate loads the layout and calls
 * bind; bind casts the root first, then looks up the three children and throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class RechangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both fields point at the root LinearLayout.
   */
  @NonNull
  public final LinearLayout addressSelectItemLl;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private RechangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSelectItemLl, @NonNull ImageView ivCheck,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressSelectItemLl = addressSelectItemLl;
    this.ivCheck = ivCheck;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rechange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechangeItemBinding bind(@NonNull View rootView) {
    // The root view itself is the address select item.
    LinearLayout addressSelectItemLl = (LinearLayout) rootView;

    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Because the cast ran above, a root that is not a LinearLayout fails with ClassCastException
    // before any child is looked up; the lookups here then run iv_check, tv_description, tv_title
    // in that order.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast here repeats the earlier one and cannot fail at this point.
      return new RechangeItemBinding((LinearLayout) rootView, addressSelectItemLl, ivCheck,
          tvDescription, tvTitle);
    }
    // If both text views are absent, only tv_description is named, since its check runs before
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
