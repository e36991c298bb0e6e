/*
 * Binds one list item layout rooted at a RelativeLayout, exposing eighteen child views: four
 * ShapeTextView views (three buttons and the status tag), a plain TextView more button, two
 * ShapeableImageView images and TextViews for content, ETA, order status and user nickname. The
 * inflate methods load the layout and call bind, which resolves the IDs one by one and throws a
 * NullPointerException naming the first absent ID. A successful bind returns an instance whose
 * fields are all non-null and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class OrderWaitPaymentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnContactCustomer;

  @NonNull
  public final ShapeTextView btnContactTechnician;

  @NonNull
  public final ShapeTextView btnFinishService;

  /**
   * Unlike the other btn fields this is a plain TextView, so ShapeTextView-specific calls cannot
   * be made on it without a cast.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ShapeableImageView ivContentImage;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentPrice;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvContentTotalDuration;

  @NonNull
  public final TextView tvContentTotalDurationDesc;

  @NonNull
  public final TextView tvContentTotalPrice;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvETADesc;

  @NonNull
  public final TextView tvETATime;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * A ShapeTextView, while tvOrderStatus next to it is a plain TextView; the two are separate
   * views with separate IDs.
   */
  @NonNull
  public final ShapeTextView tvOrderStatusTag;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Parameter order must match the argument order in bind; many parameters share the type
   * TextView, so a swap still compiles and binds the wrong view to a field.
   */
  private OrderWaitPaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnContactCustomer, @NonNull ShapeTextView btnContactTechnician,
      @NonNull ShapeTextView btnFinishService, @NonNull TextView btnMore,
      @NonNull ShapeableImageView ivContentImage, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull TextView tvContentNum, @NonNull TextView tvContentPrice,
      @NonNull TextView tvContentTime, @NonNull TextView tvContentTotalDuration,
      @NonNull TextView tvContentTotalDurationDesc, @NonNull TextView tvContentTotalPrice,
      @NonNull TextView tvContentType, @NonNull TextView tvETADesc, @NonNull TextView tvETATime,
      @NonNull TextView tvOrderStatus, @NonNull ShapeTextView tvOrderStatusTag,
      @NonNull TextView tvUserNickname) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaitPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its
    // layout_* attributes have no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaitPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.home_recycler_item_order_type1_wait_payment, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaitPaymentItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each break skips the rest of the lookups and the constructor and lands on
    // the error path with id holding the ID that failed.
    missingId: {
      id = R.id.btn_contact_customer;
      // The found view is cast to ShapeTextView at assignment, so a different view class under
      // this ID fails with ClassCastException, not the missing-ID error.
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

      // IDs are checked in alphabetical order ignoring case, which is why tv_ETA_desc follows
      // tv_content_type; with several IDs missing, only the earliest in this order is reported.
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

      // The RelativeLayout cast happens only after all eighteen lookups succeed, so a wrong root
      // class gives a ClassCastException from here.
      return new OrderWaitPaymentItemBinding((RelativeLayout) rootView, btnContactCustomer,
          btnContactTechnician, btnFinishService, btnMore, ivContentImage, ivUserAvatar,
          tvContentNum, tvContentPrice, tvContentTime, tvContentTotalDuration,
          tvContentTotalDurationDesc, tvContentTotalPrice, tvContentType, tvETADesc, tvETATime,
          tvOrderStatus, tvOrderStatusTag, tvUserNickname);
    }
    // For example, if only tv_user_nickname is absent, seventeen lookups pass and the message ends
    // with :id/tv_user_nickname, prefixed by the app's package from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
