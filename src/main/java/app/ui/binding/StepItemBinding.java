/*
 * Wraps an inflated home_recycler_item_step layout and keeps direct references to two image views,
 * three text views and a View field, viewFoot. Both inflate overloads create the view tree and
 * hand its root to bind. bind resolves each child by id and throws if any is absent, so a returned
 * binding always has all six fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewFoot;

  private StepItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPosition,
      @NonNull ImageView ivImg, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View viewFoot) {
    this.rootView = rootView;
    this.imgPosition = imgPosition;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewFoot = viewFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and carries no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only shapes the root's
    // layout params and the explicit addView decides attachment.
    View root = inflater.inflate(R.layout.home_recycler_item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failed id; for example, if tv_name is missing, id equals R.id.tv_name and
    // tv_time is never searched.
    missingId: {
      id = R.id.img_position;
      ImageView imgPosition = rootView.findViewById(id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_foot;
      // Looked up as a plain View, so a view of any type with this id passes the check.
      View viewFoot = rootView.findViewById(id);
      if (viewFoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new StepItemBinding((LinearLayout) rootView, imgPosition, ivImg, tvAddress, tvName,
          tvTime, viewFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
