/*
 * Holds direct references to the views of the home_recycler_item_order_type0_cancel layout, so
 * callers can read and set them as fields instead of searching the view tree each time. Control
 * runs from inflate, which builds the view tree, into bind, which looks up every required child by
 * ID, and then into the private constructor, which only stores the results. The only state is the
 * final view references, fixed at construction. If any required ID is absent from the tree, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; the class holds
 * views and adds no behavior of its own.
 */
public final class OrderCancelItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so the layout's
   * outermost element must be one, otherwise that cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three cover views are typed as plain View because bind only needs them to exist; callers
   * get the View methods on them and nothing more specific.
   */
  @NonNull
  public final View bgDelayInvalidityCover;

  @NonNull
  public final View bgReservationInvalidityCover;

  @NonNull
  public final View bgUpgradeInvalidityCover;

  /**
   * The three contact and finish controls are ShapeTextView while btnMore is a plain TextView,
   * matching the type bind assigns each lookup to; changing a view's class in the layout requires
   * changing its field type here too.
   */
  @NonNull
  public final ShapeTextView btnContactCustomer;

  @NonNull
  public final ShapeTextView btnContactTechnician;

  @NonNull
  public final ShapeTextView btnFinishService;

  @NonNull
  public final TextView btnMore;

  /**
   * Image views for the plain content set, the delay set, the upgrade set and the avatar, each
   * looked up as ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView ivContentImage;

  @NonNull
  public final ShapeableImageView ivDelayContentImage;

  @NonNull
  public final ShapeableImageView ivUpgradeContentImage;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Four RelativeLayout containers looked up like the rest; being ViewGroups, any children placed
   * in them follow their visibility.
   */
  @NonNull
  public final RelativeLayout rlDelayProjects;

  @NonNull
  public final RelativeLayout rlReservationProjects;

  @NonNull
  public final RelativeLayout rlTotalDuration;

  @NonNull
  public final RelativeLayout rlUpgradeProjects;

  /**
   * The tvContent, tvDelayContent and tvUpgradeContent fields form three parallel sets of Num,
   * Price, Time and Type views; only the tvContent set has the extra total duration and total
   * price views.
   */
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
  public final TextView tvDelayContentNum;

  @NonNull
  public final TextView tvDelayContentPrice;

  @NonNull
  public final TextView tvDelayContentTime;

  @NonNull
  public final TextView tvDelayContentType;

  /**
   * The status tags of the delay, plain and upgrade sets are ShapeTextView, unlike the other text
   * fields.
   */
  @NonNull
  public final ShapeTextView tvDelayOrderStatusTag;

  @NonNull
  public final TextView tvDelayTitle;

  /**
   * These two fields map to IDs spelled with uppercase ETA, tv_ETA_desc and tv_ETA_time, so the
   * layout must keep that exact spelling for bind to find them.
   */
  @NonNull
  public final TextView tvETADesc;

  @NonNull
  public final TextView tvETATime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ShapeTextView tvOrderStatusTag;

  @NonNull
  public final TextView tvUpgradeContentNum;

  @NonNull
  public final TextView tvUpgradeContentPrice;

  @NonNull
  public final TextView tvUpgradeContentTime;

  @NonNull
  public final TextView tvUpgradeContentType;

  @NonNull
  public final ShapeTextView tvUpgradeOrderStatusTag;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Only assigns; all lookup and validation happen in bind before this runs, so the arguments are
   * already known to be non-null. The parameter order must match the argument order in bind's
   * return statement exactly, because many parameters share a type and a swap would still compile
   * but wire the wrong view to a field.
   */
  private OrderCancelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgDelayInvalidityCover, @NonNull View bgReservationInvalidityCover,
      @NonNull View bgUpgradeInvalidityCover, @NonNull ShapeTextView btnContactCustomer,
      @NonNull ShapeTextView btnContactTechnician, @NonNull ShapeTextView btnFinishService,
      @NonNull TextView btnMore, @NonNull ShapeableImageView ivContentImage,
      @NonNull ShapeableImageView ivDelayContentImage,
      @NonNull ShapeableImageView ivUpgradeContentImage, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlDelayProjects,
      @NonNull RelativeLayout rlReservationProjects, @NonNull RelativeLayout rlTotalDuration,
      @NonNull RelativeLayout rlUpgradeProjects, @NonNull TextView tvContentNum,
      @NonNull TextView tvContentPrice, @NonNull TextView tvContentTime,
      @NonNull TextView tvContentTotalDuration, @NonNull TextView tvContentTotalDurationDesc,
      @NonNull TextView tvContentTotalPrice, @NonNull TextView tvContentType,
      @NonNull TextView tvDelayContentNum, @NonNull TextView tvDelayContentPrice,
      @NonNull TextView tvDelayContentTime, @NonNull TextView tvDelayContentType,
      @NonNull ShapeTextView tvDelayOrderStatusTag, @NonNull TextView tvDelayTitle,
      @NonNull TextView tvETADesc, @NonNull TextView tvETATime, @NonNull TextView tvOrderStatus,
      @NonNull ShapeTextView tvOrderStatusTag, @NonNull TextView tvUpgradeContentNum,
      @NonNull TextView tvUpgradeContentPrice, @NonNull TextView tvUpgradeContentTime,
      @NonNull TextView tvUpgradeContentType, @NonNull ShapeTextView tvUpgradeOrderStatusTag,
      @NonNull TextView tvUpgradeTitle, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.bgDelayInvalidityCover = bgDelayInvalidityCover;
    this.bgReservationInvalidityCover = bgReservationInvalidityCover;
    this.bgUpgradeInvalidityCover = bgUpgradeInvalidityCover;
    this.btnContactCustomer = btnContactCustomer;
    this.btnContactTechnician = btnContactTechnician;
    this.btnFinishService = btnFinishService;
    this.btnMore = btnMore;
    this.ivContentImage = ivContentImage;
    this.ivDelayContentImage = ivDelayContentImage;
    this.ivUpgradeContentImage = ivUpgradeContentImage;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.rlDelayProjects = rlDelayProjects;
    this.rlReservationProjects = rlReservationProjects;
    this.rlTotalDuration = rlTotalDuration;
    this.rlUpgradeProjects = rlUpgradeProjects;
    this.tvContentNum = tvContentNum;
    this.tvContentPrice = tvContentPrice;
    this.tvContentTime = tvContentTime;
    this.tvContentTotalDuration = tvContentTotalDuration;
    this.tvContentTotalDurationDesc = tvContentTotalDurationDesc;
    this.tvContentTotalPrice = tvContentTotalPrice;
    this.tvContentType = tvContentType;
    this.tvDelayContentNum = tvDelayContentNum;
    this.tvDelayContentPrice = tvDelayContentPrice;
    this.tvDelayContentTime = tvDelayContentTime;
    this.tvDelayContentType = tvDelayContentType;
    this.tvDelayOrderStatusTag = tvDelayOrderStatusTag;
    this.tvDelayTitle = tvDelayTitle;
    this.tvETADesc = tvETADesc;
    this.tvETATime = tvETATime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTag = tvOrderStatusTag;
    this.tvUpgradeContentNum = tvUpgradeContentNum;
    this.tvUpgradeContentPrice = tvUpgradeContentPrice;
    this.tvUpgradeContentTime = tvUpgradeContentTime;
    this.tvUpgradeContentType = tvUpgradeContentType;
    this.tvUpgradeOrderStatusTag = tvUpgradeOrderStatusTag;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received, typed as RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached; suited to callers that add the view themselves.
   */
  @NonNull
  public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params for the root from
    // the parent's type without attaching it, so inflate returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.home_recycler_item_order_type0_cancel, parent, false);
    // Attaching with addView after inflation keeps root pointing at the layout's top view, which
    // bind needs to cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands off to bind, so a layout missing a required ID fails here with the same exception as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each required ID in a fixed order, stopping at the first one
   * that findViewById cannot find; findViewById also checks rootView itself.
   */
  @NonNull
  public static OrderCancelItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; it is declared outside the labeled block so that
    // after a break it still names the missing view for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; a pass in which every lookup succeeds leaves the block only by returning.
    missingId: {
      // Example: if the layout lacks ll_content, the lookups up to iv_user_avatar succeed, id is
      // then set to R.id.ll_content, findViewById returns null, the break runs, and the exception
      // names ll_content; the IDs after it are never searched.
      id = R.id.bg_delay_invalidity_cover;
      // findViewById is generic, so each local's declared type decides the cast; a view of the
      // wrong class under an ID throws ClassCastException at the assignment rather than the
      // missing-view exception.
      View bgDelayInvalidityCover = rootView.findViewById(id);
      if (bgDelayInvalidityCover == null) {
        break missingId;
      }

      id = R.id.bg_reservation_invalidity_cover;
      View bgReservationInvalidityCover = rootView.findViewById(id);
      if (bgReservationInvalidityCover == null) {
        break missingId;
      }

      id = R.id.bg_upgrade_invalidity_cover;
      View bgUpgradeInvalidityCover = rootView.findViewById(id);
      if (bgUpgradeInvalidityCover == null) {
        break missingId;
      }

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

      id = R.id.iv_delay_content_image;
      ShapeableImageView ivDelayContentImage = rootView.findViewById(id);
      if (ivDelayContentImage == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_content_image;
      ShapeableImageView ivUpgradeContentImage = rootView.findViewById(id);
      if (ivUpgradeContentImage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_delay_projects;
      RelativeLayout rlDelayProjects = rootView.findViewById(id);
      if (rlDelayProjects == null) {
        break missingId;
      }

      id = R.id.rl_reservation_projects;
      RelativeLayout rlReservationProjects = rootView.findViewById(id);
      if (rlReservationProjects == null) {
        break missingId;
      }

      id = R.id.rl_total_duration;
      RelativeLayout rlTotalDuration = rootView.findViewById(id);
      if (rlTotalDuration == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_projects;
      RelativeLayout rlUpgradeProjects = rootView.findViewById(id);
      if (rlUpgradeProjects == null) {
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

      id = R.id.tv_delay_content_num;
      TextView tvDelayContentNum = rootView.findViewById(id);
      if (tvDelayContentNum == null) {
        break missingId;
      }

      id = R.id.tv_delay_content_price;
      TextView tvDelayContentPrice = rootView.findViewById(id);
      if (tvDelayContentPrice == null) {
        break missingId;
      }

      id = R.id.tv_delay_content_time;
      TextView tvDelayContentTime = rootView.findViewById(id);
      if (tvDelayContentTime == null) {
        break missingId;
      }

      id = R.id.tv_delay_content_type;
      TextView tvDelayContentType = rootView.findViewById(id);
      if (tvDelayContentType == null) {
        break missingId;
      }

      id = R.id.tv_delay_order_status_tag;
      ShapeTextView tvDelayOrderStatusTag = rootView.findViewById(id);
      if (tvDelayOrderStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_delay_title;
      TextView tvDelayTitle = rootView.findViewById(id);
      if (tvDelayTitle == null) {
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

      id = R.id.tv_upgrade_content_num;
      TextView tvUpgradeContentNum = rootView.findViewById(id);
      if (tvUpgradeContentNum == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content_price;
      TextView tvUpgradeContentPrice = rootView.findViewById(id);
      if (tvUpgradeContentPrice == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content_time;
      TextView tvUpgradeContentTime = rootView.findViewById(id);
      if (tvUpgradeContentTime == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content_type;
      TextView tvUpgradeContentType = rootView.findViewById(id);
      if (tvUpgradeContentType == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_order_status_tag;
      ShapeTextView tvUpgradeOrderStatusTag = rootView.findViewById(id);
      if (tvUpgradeOrderStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = rootView.findViewById(id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null; the cast to
      // RelativeLayout is the one check the lookups do not cover.
      return new OrderCancelItemBinding((RelativeLayout) rootView, bgDelayInvalidityCover,
          bgReservationInvalidityCover, bgUpgradeInvalidityCover, btnContactCustomer,
          btnContactTechnician, btnFinishService, btnMore, ivContentImage, ivDelayContentImage,
          ivUpgradeContentImage, ivUserAvatar, llContent, rlDelayProjects, rlReservationProjects,
          rlTotalDuration, rlUpgradeProjects, tvContentNum, tvContentPrice, tvContentTime,
          tvContentTotalDuration, tvContentTotalDurationDesc, tvContentTotalPrice, tvContentType,
          tvDelayContentNum, tvDelayContentPrice, tvDelayContentTime, tvDelayContentType,
          tvDelayOrderStatusTag, tvDelayTitle, tvETADesc, tvETATime, tvOrderStatus,
          tvOrderStatusTag, tvUpgradeContentNum, tvUpgradeContentPrice, tvUpgradeContentTime,
          tvUpgradeContentType, tvUpgradeOrderStatusTag, tvUpgradeTitle, tvUserNickname);
    }
    // getResourceName turns the integer ID into its full resource name, in the form
    // package:type/entry, so the message is readable; it throws Resources.NotFoundException if the
    // ID is unknown to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, is what keeps the @NonNull
    // annotation on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
