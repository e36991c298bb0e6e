/*
 * Gives typed access to the views of the dialog_choose_role layout through public final fields, so
 * callers do not look views up by id. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves every view first
 * and only then calls the private constructor, so each instance holds all ten references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class DialogChooseRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCity;

  @NonNull
  public final LinearLayout itemCoach;

  @NonNull
  public final LinearLayout itemPlatform;

  @NonNull
  public final ImageView ivVoiceDance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvItemName1;

  @NonNull
  public final TextView tvItemName2;

  @NonNull
  public final TextView tvItemName3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same LinearLayout object as rootView, so a change made through update also shows on
   * getRoot().
   */
  @NonNull
  public final LinearLayout update;

  private DialogChooseRoleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCity, @NonNull LinearLayout itemCoach,
      @NonNull LinearLayout itemPlatform, @NonNull ImageView ivVoiceDance,
      @NonNull TextView tvConfirm, @NonNull TextView tvItemName1, @NonNull TextView tvItemName2,
      @NonNull TextView tvItemName3, @NonNull TextView tvTitle, @NonNull LinearLayout update) {
    this.rootView = rootView;
    this.itemCity = itemCity;
    this.itemCoach = itemCoach;
    this.itemPlatform = itemPlatform;
    this.ivVoiceDance = ivVoiceDance;
    this.tvConfirm = tvConfirm;
    this.tvItemName1 = tvItemName1;
    this.tvItemName2 = tvItemName2;
    this.tvItemName3 = tvItemName3;
    this.tvTitle = tvTitle;
    this.update = update;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers can use LinearLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. Attaching is then done by hand below, which needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. A full pass
    // returns from inside the block, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.item_city;
      LinearLayout itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_coach;
      LinearLayout itemCoach = rootView.findViewById(id);
      if (itemCoach == null) {
        break missingId;
      }

      id = R.id.item_platform;
      LinearLayout itemPlatform = rootView.findViewById(id);
      if (itemPlatform == null) {
        break missingId;
      }

      id = R.id.iv_voice_dance;
      ImageView ivVoiceDance = rootView.findViewById(id);
      if (ivVoiceDance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_item_name1;
      TextView tvItemName1 = rootView.findViewById(id);
      if (tvItemName1 == null) {
        break missingId;
      }

      id = R.id.tv_item_name2;
      TextView tvItemName2 = rootView.findViewById(id);
      if (tvItemName2 == null) {
        break missingId;
      }

      id = R.id.tv_item_name3;
      TextView tvItemName3 = rootView.findViewById(id);
      if (tvItemName3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root layout itself carries the "update" id.
      LinearLayout update = (LinearLayout) rootView;

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChooseRoleBinding((LinearLayout) rootView, itemCity, itemCoach, itemPlatform,
          ivVoiceDance, tvConfirm, tvItemName1, tvItemName2, tvItemName3, tvTitle, update);
    }
    // For example, if item_coach is absent, id still holds R.id.item_coach and the message ends
    // with its full name, in package:id/item_coach form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
