/*
 * Holds typed references to the views of the activity_services_appraise layout under a
 * LinearLayout root. The fifteen child fields are three ImageViews, an AppCompatEditText, a
 * TextView, three LinearLayouts, two RadioGroups and five MyRadioButtons. inflate creates the tree
 * from that layout and hands it to bind. bind looks up every child by id in declaration order and
 * only then calls the private constructor, so each field of a returned instance is non-null and
 * fixed for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.view.MyRadioButton;

public final class ServicesAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endServerImg;

  @NonNull
  public final ImageView endServerImgIcon;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final LinearLayout qrImgFinish;

  @NonNull
  public final TextView qrMsgTip;

  /**
   * queRenGroup and reasonRadioGroup are both RadioGroups. Their fields are kept apart only by the
   * ids used in bind, so exchanging those ids would swap the groups without any error.
   */
  @NonNull
  public final RadioGroup queRenGroup;

  /**
   * The five MyRadioButton fields are resolved independently of the RadioGroups. bind records
   * nothing about which group holds which button, so that structure comes from the layout alone.
   */
  @NonNull
  public final MyRadioButton rbCustomerAsleep;

  @NonNull
  public final MyRadioButton rbCustomerCanConfirm;

  @NonNull
  public final MyRadioButton rbCustomerCannotConfirm;

  @NonNull
  public final MyRadioButton rbCustomerReject;

  @NonNull
  public final MyRadioButton rbOtherReason;

  @NonNull
  public final LinearLayout reasonGroup;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  @NonNull
  public final LinearLayout selGroup;

  /**
   * Private so instances come only from bind. Its sixteen arguments are positional, and several
   * share a type, so argument order in the call must match this parameter list exactly.
   */
  private ServicesAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView endServerImg, @NonNull ImageView endServerImgIcon,
      @NonNull AppCompatEditText input, @NonNull ImageView qrImg,
      @NonNull LinearLayout qrImgFinish, @NonNull TextView qrMsgTip,
      @NonNull RadioGroup queRenGroup, @NonNull MyRadioButton rbCustomerAsleep,
      @NonNull MyRadioButton rbCustomerCanConfirm,
      @NonNull MyRadioButton rbCustomerCannotConfirm,
      @NonNull MyRadioButton rbCustomerReject, @NonNull MyRadioButton rbOtherReason,
      @NonNull LinearLayout reasonGroup, @NonNull RadioGroup reasonRadioGroup,
      @NonNull LinearLayout selGroup) {
    this.rootView = rootView;
    this.endServerImg = endServerImg;
    this.endServerImgIcon = endServerImgIcon;
    this.input = input;
    this.qrImg = qrImg;
    this.qrImgFinish = qrImgFinish;
    this.qrMsgTip = qrMsgTip;
    this.queRenGroup = queRenGroup;
    this.rbCustomerAsleep = rbCustomerAsleep;
    this.rbCustomerCanConfirm = rbCustomerCanConfirm;
    this.rbCustomerCannotConfirm = rbCustomerCannotConfirm;
    this.rbCustomerReject = rbCustomerReject;
    this.rbOtherReason = rbOtherReason;
    this.reasonGroup = reasonGroup;
    this.reasonRadioGroup = reasonRadioGroup;
    this.selGroup = selGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root, not the parent. The
    // parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_services_appraise, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesAppraiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each of the fifteen lookups, so after a break it names the failed one. For
    // example, if que_ren_group is absent, the six earlier lookups succeed, id stays at
    // que_ren_group, and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.end_server_img;
      ImageView endServerImg = rootView.findViewById(id);
      if (endServerImg == null) {
        break missingId;
      }

      id = R.id.end_server_img_icon;
      ImageView endServerImgIcon = rootView.findViewById(id);
      if (endServerImgIcon == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_img_finish;
      LinearLayout qrImgFinish = rootView.findViewById(id);
      if (qrImgFinish == null) {
        break missingId;
      }

      id = R.id.qr_msg_tip;
      TextView qrMsgTip = rootView.findViewById(id);
      if (qrMsgTip == null) {
        break missingId;
      }

      id = R.id.que_ren_group;
      RadioGroup queRenGroup = rootView.findViewById(id);
      if (queRenGroup == null) {
        break missingId;
      }

      id = R.id.rb_customer_asleep;
      // The result of findViewById is cast to MyRadioButton at assignment. A plain radio button
      // under this id would throw ClassCastException instead of the missing-view error.
      MyRadioButton rbCustomerAsleep = rootView.findViewById(id);
      if (rbCustomerAsleep == null) {
        break missingId;
      }

      id = R.id.rb_customer_can_confirm;
      MyRadioButton rbCustomerCanConfirm = rootView.findViewById(id);
      if (rbCustomerCanConfirm == null) {
        break missingId;
      }

      id = R.id.rb_customer_cannot_confirm;
      MyRadioButton rbCustomerCannotConfirm = rootView.findViewById(id);
      if (rbCustomerCannotConfirm == null) {
        break missingId;
      }

      id = R.id.rb_customer_reject;
      MyRadioButton rbCustomerReject = rootView.findViewById(id);
      if (rbCustomerReject == null) {
        break missingId;
      }

      id = R.id.rb_other_reason;
      MyRadioButton rbOtherReason = rootView.findViewById(id);
      if (rbOtherReason == null) {
        break missingId;
      }

      id = R.id.reason_group;
      LinearLayout reasonGroup = rootView.findViewById(id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.reason_radio_group;
      RadioGroup reasonRadioGroup = rootView.findViewById(id);
      if (reasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.sel_group;
      LinearLayout selGroup = rootView.findViewById(id);
      if (selGroup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast requires a LinearLayout
      // root element.
      return new ServicesAppraiseBinding((LinearLayout) rootView, endServerImg, endServerImgIcon,
          input, qrImg, qrImgFinish, qrMsgTip, queRenGroup, rbCustomerAsleep,
          rbCustomerCanConfirm, rbCustomerCannotConfirm, rbCustomerReject, rbOtherReason,
          reasonGroup, reasonRadioGroup, selGroup);
    }
    // getResourceName converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
