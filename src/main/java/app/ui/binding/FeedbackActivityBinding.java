/*
 * Finds the views of the activity_feedback layout once and keeps them as final typed fields, so
 * callers reach each widget without searching again. inflate creates the layout and hands its root
 * to bind, and bind can also wrap a root that already exists. bind fails fast: if any of the ten
 * required ids is absent it throws, rather than returning a binding with a null field. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten public fields are set once in the constructor, which only bind calls, and each holds a
   * view that bind has already found.
   */
  @NonNull
  public final ConstraintLayout comTagFlow;

  @NonNull
  public final EditText contactRecordEt;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final AppCompatButton phoneRecordSubmitAb;

  @NonNull
  public final TextView platformSel;

  @NonNull
  public final RelativeLayout rlCategoryTitle;

  @NonNull
  public final RecyclerView rvLifePhotos;

  @NonNull
  public final LinearLayout sectionTitle;

  @NonNull
  public final TitleBar titleBar;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout comTagFlow, @NonNull EditText contactRecordEt,
      @NonNull ImageView ivPlatform, @NonNull LinearLayout llSelectTime,
      @NonNull AppCompatButton phoneRecordSubmitAb, @NonNull TextView platformSel,
      @NonNull RelativeLayout rlCategoryTitle, @NonNull RecyclerView rvLifePhotos,
      @NonNull LinearLayout sectionTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.comTagFlow = comTagFlow;
    this.contactRecordEt = contactRecordEt;
    this.ivPlatform = ivPlatform;
    this.llSelectTime = llSelectTime;
    this.phoneRecordSubmitAb = phoneRecordSubmitAb;
    this.platformSel = platformSel;
    this.rlCategoryTitle = rlCategoryTitle;
    this.rvLifePhotos = rvLifePhotos;
    this.sectionTitle = sectionTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it. With
   * false, the parent only shapes the root's layout params.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails the code after the block knows
    // which view was missing.
    int id;
    // Each step sets id, searches the subtree of rootView and breaks out of the labelled block on
    // null, so the return is reached only if all ten views are found. A view found with the wrong
    // class makes its cast throw ClassCastException instead.
    missingId: {
      id = R.id.com_tag_flow;
      ConstraintLayout comTagFlow = (ConstraintLayout) rootView.findViewById(id);
      if (comTagFlow == null) {
        break missingId;
      }

      id = R.id.contactRecordEt;
      EditText contactRecordEt = (EditText) rootView.findViewById(id);
      if (contactRecordEt == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = (ImageView) rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = (LinearLayout) rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.phoneRecordSubmitAb;
      AppCompatButton phoneRecordSubmitAb = (AppCompatButton) rootView.findViewById(id);
      if (phoneRecordSubmitAb == null) {
        break missingId;
      }

      id = R.id.platform_sel;
      TextView platformSel = (TextView) rootView.findViewById(id);
      if (platformSel == null) {
        break missingId;
      }

      id = R.id.rl_category_title;
      RelativeLayout rlCategoryTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlCategoryTitle == null) {
        break missingId;
      }

      id = R.id.rv_life_photos;
      RecyclerView rvLifePhotos = (RecyclerView) rootView.findViewById(id);
      if (rvLifePhotos == null) {
        break missingId;
      }

      id = R.id.section_title;
      LinearLayout sectionTitle = (LinearLayout) rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a LinearLayout, and binding any other root
      // type throws here.
      return new FeedbackActivityBinding((LinearLayout) rootView, comTagFlow, contactRecordEt,
          ivPlatform, llSelectTime, phoneRecordSubmitAb, platformSel, rlCategoryTitle, rvLifePhotos,
          sectionTitle, titleBar);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // title_bar is reported by its package-qualified name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
