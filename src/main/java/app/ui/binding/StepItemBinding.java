package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class StepItemBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final ImageView imgPosition;

  @n0
  public final ImageView ivImg;

  @n0
  public final TextView tvAddress;

  @n0
  public final TextView tvName;

  @n0
  public final TextView tvTime;

  @n0
  public final View viewFoot;

  private StepItemBinding(@n0 LinearLayout rootView, @n0 ImageView imgPosition,
      @n0 ImageView ivImg, @n0 TextView tvAddress, @n0 TextView tvName,
      @n0 TextView tvTime, @n0 View viewFoot) {
    this.rootView = rootView;
    this.imgPosition = imgPosition;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewFoot = viewFoot;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static StepItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static StepItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static StepItemBinding bind(@n0 View rootView) {
    int id;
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
      View viewFoot = rootView.findViewById(id);
      if (viewFoot == null) {
        break missingId;
      }

      return new StepItemBinding((LinearLayout) rootView, imgPosition, ivImg, tvAddress, tvName,
          tvTime, viewFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
