package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class OrderWaitPaymentItemBinding implements c_2 {
  @n0
  private final RelativeLayout rootView;

  @n0
  public final ShapeTextView btnContactCustomer;

  @n0
  public final ShapeTextView btnContactTechnician;

  @n0
  public final ShapeTextView btnFinishService;

  @n0
  public final TextView btnMore;

  @n0
  public final ShapeableImageView ivContentImage;

  @n0
  public final ShapeableImageView ivUserAvatar;

  @n0
  public final TextView tvContentNum;

  @n0
  public final TextView tvContentPrice;

  @n0
  public final TextView tvContentTime;

  @n0
  public final TextView tvContentTotalDuration;

  @n0
  public final TextView tvContentTotalDurationDesc;

  @n0
  public final TextView tvContentTotalPrice;

  @n0
  public final TextView tvContentType;

  @n0
  public final TextView tvETADesc;

  @n0
  public final TextView tvETATime;

  @n0
  public final TextView tvOrderStatus;

  @n0
  public final ShapeTextView tvOrderStatusTag;

  @n0
  public final TextView tvUserNickname;

  private OrderWaitPaymentItemBinding(@n0 RelativeLayout rootView,
      @n0 ShapeTextView btnContactCustomer, @n0 ShapeTextView btnContactTechnician,
      @n0 ShapeTextView btnFinishService, @n0 TextView btnMore,
      @n0 ShapeableImageView ivContentImage, @n0 ShapeableImageView ivUserAvatar,
      @n0 TextView tvContentNum, @n0 TextView tvContentPrice,
      @n0 TextView tvContentTime, @n0 TextView tvContentTotalDuration,
      @n0 TextView tvContentTotalDurationDesc, @n0 TextView tvContentTotalPrice,
      @n0 TextView tvContentType, @n0 TextView tvETADesc, @n0 TextView tvETATime,
      @n0 TextView tvOrderStatus, @n0 ShapeTextView tvOrderStatusTag,
      @n0 TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnContactCustomer = btnContactCustomer;
    this.btnContactTechnician = btnContactTechnician;
    this.btnFinishService = btnFinishService;
    this.btnMore = btnMore;
    this.ivContentImage = ivContentImage;
    this.ivUserAvatar = ivUserAvatar;
    this.tvContentNum = tvContentNum;
    this.tvContentPrice = tvContentPrice;
    this.tvContentTime = tvContentTime;
    this.tvContentTotalDuration = tvContentTotalDuration;
    this.tvContentTotalDurationDesc = tvContentTotalDurationDesc;
    this.tvContentTotalPrice = tvContentTotalPrice;
    this.tvContentType = tvContentType;
    this.tvETADesc = tvETADesc;
    this.tvETATime = tvETATime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTag = tvOrderStatusTag;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @n0
  public RelativeLayout a() {
    return rootView;
  }

  @n0
  public static OrderWaitPaymentItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static OrderWaitPaymentItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_item_order_type1_wait_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static OrderWaitPaymentItemBinding bind(@n0 View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_contact_customer;
      ShapeTextView btnContactCustomer = rootView.findViewById(id);
      if (btnContactCustomer == null) {
        break missingId;
      }

      id = R.id.btn_contact_technician;
      ShapeTextView btnContactTechnician = rootView.findViewById(id);
      if (btnContactTechnician == null) {
        break missingId;
      }

      id = R.id.btn_finish_service;
      ShapeTextView btnFinishService = rootView.findViewById(id);
      if (btnFinishService == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_content_image;
      ShapeableImageView ivContentImage = rootView.findViewById(id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_content_price;
      TextView tvContentPrice = rootView.findViewById(id);
      if (tvContentPrice == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      TextView tvContentTime = rootView.findViewById(id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tv_content_total_duration;
      TextView tvContentTotalDuration = rootView.findViewById(id);
      if (tvContentTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_content_total_duration_desc;
      TextView tvContentTotalDurationDesc = rootView.findViewById(id);
      if (tvContentTotalDurationDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_total_price;
      TextView tvContentTotalPrice = rootView.findViewById(id);
      if (tvContentTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      TextView tvContentType = rootView.findViewById(id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_ETA_desc;
      TextView tvETADesc = rootView.findViewById(id);
      if (tvETADesc == null) {
        break missingId;
      }

      id = R.id.tv_ETA_time;
      TextView tvETATime = rootView.findViewById(id);
      if (tvETATime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_tag;
      ShapeTextView tvOrderStatusTag = rootView.findViewById(id);
      if (tvOrderStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      return new OrderWaitPaymentItemBinding((RelativeLayout) rootView, btnContactCustomer,
          btnContactTechnician, btnFinishService, btnMore, ivContentImage, ivUserAvatar,
          tvContentNum, tvContentPrice, tvContentTime, tvContentTotalDuration,
          tvContentTotalDurationDesc, tvContentTotalPrice, tvContentType, tvETADesc, tvETATime,
          tvOrderStatus, tvOrderStatusTag, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
