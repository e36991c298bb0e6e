/*
 * Binds the activity_modify_platfrom layout, mostly edit fields, labels, image views and
 * containers, to typed public fields. inflate builds the tree and always ends in bind. bind
 * searches the tree once per child in a fixed order and builds the binding only when every lookup
 * succeeds. The view at ll_data_review_hint is wrapped in its own ViewTipBinding, so its children
 * are reached through that nested object. Every field is final and set once in the private
 * constructor, so an instance never changes after bind returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPlatformBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addWorkIv;

  @NonNull
  public final TextView changeSendCodeCv;

  @NonNull
  public final EditText changeTelEt;

  @NonNull
  public final TextView checkResultTv;

  @NonNull
  public final EditText editContentEt;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final LinearLayout introductionRl;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Holds the nested binding built from the included view, not the view itself. Code reaches that
   * part of the screen through ViewTipBinding's own fields.
   */
  @NonNull
  public final ViewTipBinding llDataReviewHint;

  @NonNull
  public final LinearLayout nickNameRl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final EditText personNameEt;

  @NonNull
  public final EditText personTagEt;

  @NonNull
  public final RelativeLayout rlWorkPhoto;

  @NonNull
  public final RecyclerView rvLifePhotos;

  @NonNull
  public final AppCompatButton saveInfo;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final ShapeableImageView userImgIv;

  @NonNull
  public final RelativeLayout userImgRl;

  @NonNull
  public final EditText verifyCodeEt;

  @NonNull
  public final RelativeLayout verifyCodeRl;

  @NonNull
  public final TextView verifyCodeTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private ActivityModifyPlatformBinding(@NonNull LinearLayout rootView, @NonNull ImageView addWorkIv,
      @NonNull TextView changeSendCodeCv, @NonNull EditText changeTelEt,
      @NonNull TextView checkResultTv, @NonNull EditText editContentEt,
      @NonNull FrameLayout flUserInfo, @NonNull LinearLayout introductionRl,
      @NonNull TextView introductionTv, @NonNull ImageView ivDelete,
      @NonNull ViewTipBinding llDataReviewHint, @NonNull LinearLayout nickNameRl,
      @NonNull TextView nickNameTv, @NonNull EditText personNameEt, @NonNull EditText personTagEt,
      @NonNull RelativeLayout rlWorkPhoto, @NonNull RecyclerView rvLifePhotos,
      @NonNull AppCompatButton saveInfo, @NonNull StatusLayout slStatusLayout,
      @NonNull TextView telTv, @NonNull TitleBar titleBar, @NonNull TextView tvAgeLabel,
      @NonNull ShapeableImageView userImgIv, @NonNull RelativeLayout userImgRl,
      @NonNull EditText verifyCodeEt, @NonNull RelativeLayout verifyCodeRl,
      @NonNull TextView verifyCodeTv) {
    this.rootView = rootView;
    this.addWorkIv = addWorkIv;
    this.changeSendCodeCv = changeSendCodeCv;
    this.changeTelEt = changeTelEt;
    this.checkResultTv = checkResultTv;
    this.editContentEt = editContentEt;
    this.flUserInfo = flUserInfo;
    this.introductionRl = introductionRl;
    this.introductionTv = introductionTv;
    this.ivDelete = ivDelete;
    this.llDataReviewHint = llDataReviewHint;
    this.nickNameRl = nickNameRl;
    this.nickNameTv = nickNameTv;
    this.personNameEt = personNameEt;
    this.personTagEt = personTagEt;
    this.rlWorkPhoto = rlWorkPhoto;
    this.rvLifePhotos = rvLifePhotos;
    this.saveInfo = saveInfo;
    this.slStatusLayout = slStatusLayout;
    this.telTv = telTv;
    this.titleBar = titleBar;
    this.tvAgeLabel = tvAgeLabel;
    this.userImgIv = userImgIv;
    this.userImgRl = userImgRl;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeRl = verifyCodeRl;
    this.verifyCodeTv = verifyCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; it is the view to pass to setContentView or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built with no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given. The parent then only
    // supplies layout params, and the returned view is this layout's root. If inflate attached it,
    // the returned view would be the parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.activity_modify_platfrom, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so a true attachToParent with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPlatformBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this block to the exception code below it. Only a full run
    // reaches the return inside.
    missingId: {
      // Lookups run in the order of the constructor's parameters. The first child not found stops
      // the search, and later children are never checked.
      id = R.id.addWorkIv;
      ImageView addWorkIv = rootView.findViewById(R.id.addWorkIv);
      if (addWorkIv == null) {
        break missingId;
      }

      id = R.id.change_send_code_cv;
      TextView changeSendCodeCv = rootView.findViewById(R.id.change_send_code_cv);
      if (changeSendCodeCv == null) {
        break missingId;
      }

      id = R.id.changeTelEt;
      EditText changeTelEt = rootView.findViewById(R.id.changeTelEt);
      if (changeTelEt == null) {
        break missingId;
      }

      id = R.id.checkResultTv;
      TextView checkResultTv = rootView.findViewById(R.id.checkResultTv);
      if (checkResultTv == null) {
        break missingId;
      }

      id = R.id.editContentEt;
      EditText editContentEt = rootView.findViewById(R.id.editContentEt);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.fl_user_info;
      FrameLayout flUserInfo = rootView.findViewById(R.id.fl_user_info);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.introductionRl;
      // If the view under an ID has a different class, the implicit cast in this assignment throws
      // ClassCastException before the null check is reached.
      LinearLayout introductionRl = rootView.findViewById(R.id.introductionRl);
      if (introductionRl == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      TextView introductionTv = rootView.findViewById(R.id.introductionTv);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_data_review_hint;
      // Looked up as a plain View because it is only handed to ViewTipBinding.bind. id still holds
      // ll_data_review_hint while that call runs.
      View llDataReviewHint = rootView.findViewById(R.id.ll_data_review_hint);
      if (llDataReviewHint == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, so any failure inside it
      // happens before the later lookups run.
      ViewTipBinding binding_llDataReviewHint = ViewTipBinding.bind(llDataReviewHint);

      id = R.id.nickNameRl;
      LinearLayout nickNameRl = rootView.findViewById(R.id.nickNameRl);
      if (nickNameRl == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(R.id.nickNameTv);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.personNameEt;
      EditText personNameEt = rootView.findViewById(R.id.personNameEt);
      if (personNameEt == null) {
        break missingId;
      }

      id = R.id.personTagEt;
      EditText personTagEt = rootView.findViewById(R.id.personTagEt);
      if (personTagEt == null) {
        break missingId;
      }

      id = R.id.rl_work_photo;
      RelativeLayout rlWorkPhoto = rootView.findViewById(R.id.rl_work_photo);
      if (rlWorkPhoto == null) {
        break missingId;
      }

      id = R.id.rv_life_photos;
      RecyclerView rvLifePhotos = rootView.findViewById(R.id.rv_life_photos);
      if (rvLifePhotos == null) {
        break missingId;
      }

      id = R.id.save_info;
      AppCompatButton saveInfo = rootView.findViewById(R.id.save_info);
      if (saveInfo == null) {
        break missingId;
      }

      id = R.id.sl_status_layout;
      // MineActivityWithdrawalManageBinding uses the same sl_status_layout ID. findViewById
      // searches only this rootView's subtree, so the two screens never pick up each other's view.
      StatusLayout slStatusLayout = rootView.findViewById(R.id.sl_status_layout);
      if (slStatusLayout == null) {
        break missingId;
      }

      id = R.id.telTv;
      TextView telTv = rootView.findViewById(R.id.telTv);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      TextView tvAgeLabel = rootView.findViewById(R.id.tv_age_label);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.userImgIv;
      ShapeableImageView userImgIv = rootView.findViewById(R.id.userImgIv);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.userImgRl;
      RelativeLayout userImgRl = rootView.findViewById(R.id.userImgRl);
      if (userImgRl == null) {
        break missingId;
      }

      id = R.id.verifyCodeEt;
      EditText verifyCodeEt = rootView.findViewById(R.id.verifyCodeEt);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verifyCodeRl;
      RelativeLayout verifyCodeRl = rootView.findViewById(R.id.verifyCodeRl);
      if (verifyCodeRl == null) {
        break missingId;
      }

      id = R.id.verifyCodeTv;
      TextView verifyCodeTv = rootView.findViewById(R.id.verifyCodeTv);
      if (verifyCodeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. A root of another class would
      // pass every lookup and then throw ClassCastException here.
      return new ActivityModifyPlatformBinding((LinearLayout) rootView, addWorkIv, changeSendCodeCv,
          changeTelEt, checkResultTv, editContentEt, flUserInfo, introductionRl, introductionTv,
          ivDelete, binding_llDataReviewHint, nickNameRl, nickNameTv, personNameEt, personTagEt,
          rlWorkPhoto, rvLifePhotos, saveInfo, slStatusLayout, telTv, titleBar, tvAgeLabel, userImgIv,
          userImgRl, verifyCodeEt, verifyCodeRl, verifyCodeTv);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing verifyCodeTv
    // makes the message end in id/verifyCodeTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with any field left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
