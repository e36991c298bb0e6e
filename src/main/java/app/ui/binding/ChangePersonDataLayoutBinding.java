/*
 * Holds typed references to the children of the activity_changepersondata_layout tree under its
 * LinearLayout root in 27 fields: edit texts, text views, image views, relative and linear
 * layouts, a FrameLayout, a RecyclerView, a StatusLayout and one nested ViewTipBinding. bind looks
 * each child up by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the private
 * constructor. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and hands it to bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

/** ViewBinding binding of {@code activity_changepersondata_layout}. */
public final class ChangePersonDataLayoutBinding implements ViewBinding {

    /**
     * This is the object passed to bind, cast to LinearLayout rather than found by id, and it is
     * what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addWorkIv;

    /**
     * Declared as TextView, so the view with id change_send_code_cv must be a TextView or a
     * subclass of it, or the cast in bind throws ClassCastException.
     */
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
    public final RelativeLayout introductionRl;

    @NonNull
    public final TextView introductionTv;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView lifeAddIv;

    /**
     * Unlike every other field, this holds a ViewTipBinding wrapped around the view with id
     * ll_data_review_hint rather than the view itself, so that view's children are reached through
     * it.
     */
    @NonNull
    public final ViewTipBinding llDataReviewHint;

    @NonNull
    public final LinearLayout llGuideTips;

    @NonNull
    public final LinearLayout llPlatSelect;

    @NonNull
    public final RelativeLayout nickNameRl;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final EditText personNameEt;

    @NonNull
    public final RelativeLayout rlWorkPhoto;

    @NonNull
    public final RecyclerView rvLifePhotos;

    @NonNull
    public final StatusLayout slStatusLayout;

    @NonNull
    public final TextView telTv;

    @NonNull
    public final TextView tvPlatName;

    @NonNull
    public final TextView tvWorkTitle;

    /**
     * Typed as ShapeableImageView, so the layout's userImgIv must be that class or a subclass, or
     * the cast in bind throws ClassCastException.
     */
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
     * Private and called only by bind after all 27 lookups succeed, so no field is ever null. The
     * arguments come in the same order as the fields.
     */
    private ChangePersonDataLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView addWorkIv,
            @NonNull TextView changeSendCodeCv,
            @NonNull EditText changeTelEt,
            @NonNull TextView checkResultTv,
            @NonNull EditText editContentEt,
            @NonNull FrameLayout flUserInfo,
            @NonNull RelativeLayout introductionRl,
            @NonNull TextView introductionTv,
            @NonNull ImageView ivDelete,
            @NonNull ImageView lifeAddIv,
            @NonNull ViewTipBinding llDataReviewHint,
            @NonNull LinearLayout llGuideTips,
            @NonNull LinearLayout llPlatSelect,
            @NonNull RelativeLayout nickNameRl,
            @NonNull TextView nickNameTv,
            @NonNull EditText personNameEt,
            @NonNull RelativeLayout rlWorkPhoto,
            @NonNull RecyclerView rvLifePhotos,
            @NonNull StatusLayout slStatusLayout,
            @NonNull TextView telTv,
            @NonNull TextView tvPlatName,
            @NonNull TextView tvWorkTitle,
            @NonNull ShapeableImageView userImgIv,
            @NonNull RelativeLayout userImgRl,
            @NonNull EditText verifyCodeEt,
            @NonNull RelativeLayout verifyCodeRl,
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
        this.lifeAddIv = lifeAddIv;
        this.llDataReviewHint = llDataReviewHint;
        this.llGuideTips = llGuideTips;
        this.llPlatSelect = llPlatSelect;
        this.nickNameRl = nickNameRl;
        this.nickNameTv = nickNameTv;
        this.personNameEt = personNameEt;
        this.rlWorkPhoto = rlWorkPhoto;
        this.rvLifePhotos = rvLifePhotos;
        this.slStatusLayout = slStatusLayout;
        this.telTv = telTv;
        this.tvPlatName = tvPlatName;
        this.tvWorkTitle = tvWorkTitle;
        this.userImgIv = userImgIv;
        this.userImgRl = userImgRl;
        this.verifyCodeEt = verifyCodeEt;
        this.verifyCodeRl = verifyCodeRl;
        this.verifyCodeTv = verifyCodeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePersonDataLayoutBinding bind(@NonNull View rootView) {

        // id holds the id being looked up, and each failed lookup breaks out with it intact so the
        // code after the block can report it. For example, if addWorkIv through telTv are all
        // found but tv_plat_name is absent, id is R.id.tv_plat_name when the break happens and the
        // message ends with that resource's name.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and only the first missing id is reported, so a
            // layout that lacks several of these views shows them one per failed bind.
            id = R.id.addWorkIv;
            ImageView addWorkIv = (ImageView) rootView.findViewById(id);
            if (addWorkIv == null) {
                break missingId;
            }

            id = R.id.change_send_code_cv;
            TextView changeSendCodeCv = (TextView) rootView.findViewById(id);
            if (changeSendCodeCv == null) {
                break missingId;
            }

            id = R.id.changeTelEt;
            EditText changeTelEt = (EditText) rootView.findViewById(id);
            if (changeTelEt == null) {
                break missingId;
            }

            id = R.id.checkResultTv;
            TextView checkResultTv = (TextView) rootView.findViewById(id);
            if (checkResultTv == null) {
                break missingId;
            }

            id = R.id.editContentEt;
            EditText editContentEt = (EditText) rootView.findViewById(id);
            if (editContentEt == null) {
                break missingId;
            }

            id = R.id.fl_user_info;
            FrameLayout flUserInfo = (FrameLayout) rootView.findViewById(id);
            if (flUserInfo == null) {
                break missingId;
            }

            id = R.id.introductionRl;
            RelativeLayout introductionRl = (RelativeLayout) rootView.findViewById(id);
            if (introductionRl == null) {
                break missingId;
            }

            id = R.id.introductionTv;
            TextView introductionTv = (TextView) rootView.findViewById(id);
            if (introductionTv == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.lifeAddIv;
            ImageView lifeAddIv = (ImageView) rootView.findViewById(id);
            if (lifeAddIv == null) {
                break missingId;
            }

            id = R.id.ll_data_review_hint;
            // Fetched as a plain View because it is handed to ViewTipBinding.bind instead of being
            // stored directly.
            View llDataReviewHint = rootView.findViewById(id);
            if (llDataReviewHint == null) {
                break missingId;
            }
            // ViewTipBinding.bind runs before the remaining lookups. Anything it throws propagates
            // directly and skips the missing-id message below.
            ViewTipBinding binding_llDataReviewHint = ViewTipBinding.bind(llDataReviewHint);

            id = R.id.ll_guide_tips;
            LinearLayout llGuideTips = (LinearLayout) rootView.findViewById(id);
            if (llGuideTips == null) {
                break missingId;
            }

            id = R.id.ll_plat_select;
            LinearLayout llPlatSelect = (LinearLayout) rootView.findViewById(id);
            if (llPlatSelect == null) {
                break missingId;
            }

            id = R.id.nickNameRl;
            RelativeLayout nickNameRl = (RelativeLayout) rootView.findViewById(id);
            if (nickNameRl == null) {
                break missingId;
            }

            id = R.id.nickNameTv;
            TextView nickNameTv = (TextView) rootView.findViewById(id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.personNameEt;
            EditText personNameEt = (EditText) rootView.findViewById(id);
            if (personNameEt == null) {
                break missingId;
            }

            id = R.id.rl_work_photo;
            RelativeLayout rlWorkPhoto = (RelativeLayout) rootView.findViewById(id);
            if (rlWorkPhoto == null) {
                break missingId;
            }

            id = R.id.rv_life_photos;
            RecyclerView rvLifePhotos = (RecyclerView) rootView.findViewById(id);
            if (rvLifePhotos == null) {
                break missingId;
            }

            id = R.id.sl_status_layout;
            StatusLayout slStatusLayout = (StatusLayout) rootView.findViewById(id);
            if (slStatusLayout == null) {
                break missingId;
            }

            id = R.id.telTv;
            TextView telTv = (TextView) rootView.findViewById(id);
            if (telTv == null) {
                break missingId;
            }

            id = R.id.tv_plat_name;
            TextView tvPlatName = (TextView) rootView.findViewById(id);
            if (tvPlatName == null) {
                break missingId;
            }

            id = R.id.tv_work_title;
            TextView tvWorkTitle = (TextView) rootView.findViewById(id);
            if (tvWorkTitle == null) {
                break missingId;
            }

            id = R.id.userImgIv;
            ShapeableImageView userImgIv = (ShapeableImageView) rootView.findViewById(id);
            if (userImgIv == null) {
                break missingId;
            }

            id = R.id.userImgRl;
            RelativeLayout userImgRl = (RelativeLayout) rootView.findViewById(id);
            if (userImgRl == null) {
                break missingId;
            }

            id = R.id.verifyCodeEt;
            EditText verifyCodeEt = (EditText) rootView.findViewById(id);
            if (verifyCodeEt == null) {
                break missingId;
            }

            id = R.id.verifyCodeRl;
            RelativeLayout verifyCodeRl = (RelativeLayout) rootView.findViewById(id);
            if (verifyCodeRl == null) {
                break missingId;
            }

            id = R.id.verifyCodeTv;
            TextView verifyCodeTv = (TextView) rootView.findViewById(id);
            if (verifyCodeTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups, so a root of another
            // type fails with ClassCastException only once every child has been found.
            return new ChangePersonDataLayoutBinding(
                    (LinearLayout) rootView,
                    addWorkIv,
                    changeSendCodeCv,
                    changeTelEt,
                    checkResultTv,
                    editContentEt,
                    flUserInfo,
                    introductionRl,
                    introductionTv,
                    ivDelete,
                    lifeAddIv,
                    binding_llDataReviewHint,
                    llGuideTips,
                    llPlatSelect,
                    nickNameRl,
                    nickNameTv,
                    personNameEt,
                    rlWorkPhoto,
                    rvLifePhotos,
                    slStatusLayout,
                    telTv,
                    tvPlatName,
                    tvWorkTitle,
                    userImgIv,
                    userImgRl,
                    verifyCodeEt,
                    verifyCodeRl,
                    verifyCodeTv);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for the message, and it throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-specific layout parameters and is left
     * unattached.
     */
    @NonNull
    public static ChangePersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePersonDataLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout parameters from it.
        // Attaching, if asked, happens on the next lines, and a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_changepersondata_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then checks the freshly inflated tree exactly as it would an existing view.
        return bind(root);
    }
}
