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

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ActivityModifyPlatformBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final ImageView addWorkIv;

  @n0
  public final TextView changeSendCodeCv;

  @n0
  public final EditText changeTelEt;

  @n0
  public final TextView checkResultTv;

  @n0
  public final EditText editContentEt;

  @n0
  public final FrameLayout flUserInfo;

  @n0
  public final LinearLayout introductionRl;

  @n0
  public final TextView introductionTv;

  @n0
  public final ImageView ivDelete;

  @n0
  public final ViewTipBinding llDataReviewHint;

  @n0
  public final LinearLayout nickNameRl;

  @n0
  public final TextView nickNameTv;

  @n0
  public final EditText personNameEt;

  @n0
  public final EditText personTagEt;

  @n0
  public final RelativeLayout rlWorkPhoto;

  @n0
  public final RecyclerView rvLifePhotos;

  @n0
  public final AppCompatButton saveInfo;

  @n0
  public final StatusLayout slStatusLayout;

  @n0
  public final TextView telTv;

  @n0
  public final TitleBar titleBar;

  @n0
  public final TextView tvAgeLabel;

  @n0
  public final ShapeableImageView userImgIv;

  @n0
  public final RelativeLayout userImgRl;

  @n0
  public final EditText verifyCodeEt;

  @n0
  public final RelativeLayout verifyCodeRl;

  @n0
  public final TextView verifyCodeTv;

  private ActivityModifyPlatformBinding(@n0 LinearLayout rootView, @n0 ImageView addWorkIv,
      @n0 TextView changeSendCodeCv, @n0 EditText changeTelEt,
      @n0 TextView checkResultTv, @n0 EditText editContentEt,
      @n0 FrameLayout flUserInfo, @n0 LinearLayout introductionRl,
      @n0 TextView introductionTv, @n0 ImageView ivDelete,
      @n0 ViewTipBinding llDataReviewHint, @n0 LinearLayout nickNameRl,
      @n0 TextView nickNameTv, @n0 EditText personNameEt, @n0 EditText personTagEt,
      @n0 RelativeLayout rlWorkPhoto, @n0 RecyclerView rvLifePhotos,
      @n0 AppCompatButton saveInfo, @n0 StatusLayout slStatusLayout,
      @n0 TextView telTv, @n0 TitleBar titleBar, @n0 TextView tvAgeLabel,
      @n0 ShapeableImageView userImgIv, @n0 RelativeLayout userImgRl,
      @n0 EditText verifyCodeEt, @n0 RelativeLayout verifyCodeRl,
      @n0 TextView verifyCodeTv) {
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
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static ActivityModifyPlatformBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ActivityModifyPlatformBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_platfrom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ActivityModifyPlatformBinding bind(@n0 View rootView) {
    int id;
    missingId: {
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
      View llDataReviewHint = rootView.findViewById(R.id.ll_data_review_hint);
      if (llDataReviewHint == null) {
        break missingId;
      }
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

      return new ActivityModifyPlatformBinding((LinearLayout) rootView, addWorkIv, changeSendCodeCv,
          changeTelEt, checkResultTv, editContentEt, flUserInfo, introductionRl, introductionTv,
          ivDelete, binding_llDataReviewHint, nickNameRl, nickNameTv, personNameEt, personTagEt,
          rlWorkPhoto, rvLifePhotos, saveInfo, slStatusLayout, telTv, titleBar, tvAgeLabel, userImgIv,
          userImgRl, verifyCodeEt, verifyCodeRl, verifyCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
