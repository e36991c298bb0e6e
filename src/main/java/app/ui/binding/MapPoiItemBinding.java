/*
 * Binds the map point-of-interest item layout, exposing its root LinearLayout, an ImageView and
 * two TextViews. The inflate overloads feed bind, which takes the root as one field and finds the
 * three children by id. If any child is absent, bind throws with that resource's name.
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

/**
 * Class will be used to access {@link View} references.
 */
public final class MapPoiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout addressSelectItemLl;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private MapPoiItemBinding(@NonNull LinearLayout rootView,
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
  public static MapPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, and a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_map_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPoiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this layout, so it is cast rather than looked up. A root that is not a
      // LinearLayout fails here with ClassCastException, before any child lookup.
      LinearLayout addressSelectItemLl = (LinearLayout) rootView;

      // Lookups run in the order iv_check, tv_description, tv_title, and id keeps the last one
      // tried, so the first missing view is the one named in the exception.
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

      return new MapPoiItemBinding((LinearLayout) rootView, addressSelectItemLl, ivCheck,
          tvDescription, tvTitle);
    }
    // Reached only through a break, with id holding the unresolved view, so the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
