/*
 * Binds the views of the activity_contactfail_layout resource into typed fields so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds seven child views by id and passes them to the private constructor; bind can
 * also be used on a view inflated elsewhere. A binding exists only when every view was found, so
 * its fields are never null, and a missing view instead ends in a NullPointerException naming the
 * resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ContactfailLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View bgCover;

  @NonNull
  public final EditText contactRecordEdit;

  @NonNull
  public final ImageView contactFailIcon;

  @NonNull
  public final ImageView contactFailIconBg;

  @NonNull
  public final AppCompatButton phoneRecordSubmitButton;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView photoNumHint;

  /**
   * Private, so every instance passes through bind's checks; parameter names follow the layout ids
   * while the fields use other names.
   */
  private ContactfailLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bgCover,
      @NonNull EditText contactRecordEt, @NonNull ImageView contactfailRecordIv,
      @NonNull ImageView contactfailRecordIvBg, @NonNull AppCompatButton phoneRecordSubmitAb,
      @NonNull TextView tv1, @NonNull TextView tvPhotoNumHint) {
    this.root = rootView;
    this.bgCover = bgCover;
    this.contactRecordEdit = contactRecordEt;
    this.contactFailIcon = contactfailRecordIv;
    this.contactFailIconBg = contactfailRecordIvBg;
    this.phoneRecordSubmitButton = phoneRecordSubmitAb;
    this.tv1Text = tv1;
    this.photoNumHint = tvPhotoNumHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactfailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactfailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent instead, while the
    // parent still supplies layout params; attaching by hand afterwards lets bind receive the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_contactfail_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactfailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bg_cover;
      View bgCover = rootView.findViewById(R.id.bg_cover);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.contactRecordEt;
      EditText contactRecordEdit = rootView.findViewById(R.id.contactRecordEt);
      if (contactRecordEdit == null) {
        break missingId;
      }

      id = R.id.contactfailRecordIv;
      ImageView contactFailIcon = rootView.findViewById(R.id.contactfailRecordIv);
      if (contactFailIcon == null) {
        break missingId;
      }

      id = R.id.contactfailRecordIv_bg;
      ImageView contactFailIconBg = rootView.findViewById(R.id.contactfailRecordIv_bg);
      if (contactFailIconBg == null) {
        break missingId;
      }

      id = R.id.phoneRecordSubmitAb;
      AppCompatButton phoneRecordSubmitButton = rootView.findViewById(R.id.phoneRecordSubmitAb);
      if (phoneRecordSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1Text = rootView.findViewById(R.id.tv1);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_photo_num_hint;
      TextView photoNumHint = rootView.findViewById(R.id.tv_photo_num_hint);
      if (photoNumHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContactfailLayoutBinding((LinearLayout) rootView, bgCover, contactRecordEdit,
          contactFailIcon, contactFailIconBg, phoneRecordSubmitButton, tv1Text, photoNumHint);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tv1 is
    // reported by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
