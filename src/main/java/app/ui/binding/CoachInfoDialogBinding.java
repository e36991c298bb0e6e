/*
 * Gives typed access to the fifteen child views of the dialog_coach_info layout beneath a
 * LinearLayout root. They are an avatar frame with its CircleImageView, a content LinearLayout, a
 * status ImageView and eleven TextViews. Both inflate overloads end in bind, which resolves every
 * id against the root and stops at the first one not found. Otherwise bind passes all the views to
 * the private constructor. Every field is final, so a built holder never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

public final class CoachInfoDialogBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authStateIv;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * ivAvatar is found by searching the whole tree from the root, not from flAvatar, so bind
   * succeeds even if it does not sit inside that frame.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView tvClockCount;

  @NonNull
  public final TextView tvClockMoney;

  @NonNull
  public final TextView tvClockMoneyPer;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMorePic;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyPer;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so bind is the only way to get an instance, and bind hands it only non-null views.
   * The argument order must match the call at the end of bind. Many arguments share the TextView
   * type, so a swapped pair would still compile.
   */
  private CoachInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView authStateIv,
      @NonNull FrameLayout flAvatar, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull TextView nameTv, @NonNull TextView statusTextView,
      @NonNull TextView tvClockCount, @NonNull TextView tvClockMoney,
      @NonNull TextView tvClockMoneyPer, @NonNull TextView tvDistance,
      @NonNull TextView tvMorePic, @NonNull TextView tvOrderCount, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderMoneyPer, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.authStateIv = authStateIv;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.nameTv = nameTv;
    this.statusTextView = statusTextView;
    this.tvClockCount = tvClockCount;
    this.tvClockMoney = tvClockMoney;
    this.tvClockMoneyPer = tvClockMoneyPer;
    this.tvDistance = tvDistance;
    this.tvMorePic = tvMorePic;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyPer = tvOrderMoneyPer;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent,
    // which is what bind expects. The optional addView then attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_coach_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachInfoDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Checks run in declaration order from authStateIv to tvTransfer, so when several views are
    // absent only the earliest is reported. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    missingId: {
      id = R.id.authStateIv;
      ImageView authStateIv = (ImageView) rootView.findViewById(id);
      if (authStateIv == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.tv_clock_count;
      TextView tvClockCount = (TextView) rootView.findViewById(id);
      if (tvClockCount == null) {
        break missingId;
      }

      id = R.id.tv_clock_money;
      TextView tvClockMoney = (TextView) rootView.findViewById(id);
      if (tvClockMoney == null) {
        break missingId;
      }

      id = R.id.tv_clock_money_per;
      TextView tvClockMoneyPer = (TextView) rootView.findViewById(id);
      if (tvClockMoneyPer == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_more_pic;
      TextView tvMorePic = (TextView) rootView.findViewById(id);
      if (tvMorePic == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = (TextView) rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = (TextView) rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money_per;
      TextView tvOrderMoneyPer = (TextView) rootView.findViewById(id);
      if (tvOrderMoneyPer == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = (TextView) rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new CoachInfoDialogBinding((LinearLayout) rootView, authStateIv, flAvatar, ivAvatar,
          llContent, nameTv, statusTextView, tvClockCount, tvClockMoney, tvClockMoneyPer, tvDistance,
          tvMorePic, tvOrderCount, tvOrderMoney, tvOrderMoneyPer, tvTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
