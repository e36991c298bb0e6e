/*
 * Holds typed references to the views of the activity_free_car layout under a LinearLayout root:
 * an AppCompatButton, a SwitchCompat, two FlowLayouts, an ImageView, a LinearLayout and two
 * TextViews. inflate builds the tree from that layout and hands it to bind. bind resolves each
 * field by id in declaration order and stops at the first one absent, so a constructed instance
 * never holds a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.FlowLayout;

public final class FreeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SwitchCompat closeSw;

  @NonNull
  public final TextView colseTv;

  /**
   * comTagFlow and comTagFlow2 share a type, so only the id used for each in bind keeps them
   * apart. Swapping those ids would silently swap the two fields with no error.
   */
  @NonNull
  public final FlowLayout comTagFlow;

  @NonNull
  public final FlowLayout comTagFlow2;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final TextView platformSel;

  private FreeCarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull SwitchCompat closeSw, @NonNull TextView colseTv,
      @NonNull FlowLayout comTagFlow, @NonNull FlowLayout comTagFlow2,
      @NonNull ImageView ivPlatform, @NonNull LinearLayout llSelectTime,
      @NonNull TextView platformSel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.closeSw = closeSw;
    this.colseTv = colseTv;
    this.comTagFlow = comTagFlow;
    this.comTagFlow2 = comTagFlow2;
    this.ivPlatform = ivPlatform;
    this.llSelectTime = llSelectTime;
    this.platformSel = platformSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when requested, so the inflater returns the new root rather
    // than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_free_car, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before its null check, so on a break id still holds the id that
    // failed. For example, if btn_save and close_sw are found but colse_tv is not, the exception
    // names colse_tv and the five later lookups never run.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close_sw;
      SwitchCompat closeSw = rootView.findViewById(id);
      if (closeSw == null) {
        break missingId;
      }

      id = R.id.colse_tv;
      TextView colseTv = rootView.findViewById(id);
      if (colseTv == null) {
        break missingId;
      }

      id = R.id.com_tag_flow;
      FlowLayout comTagFlow = rootView.findViewById(id);
      if (comTagFlow == null) {
        break missingId;
      }

      id = R.id.com_tag_flow2;
      FlowLayout comTagFlow2 = rootView.findViewById(id);
      if (comTagFlow2 == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.platform_sel;
      TextView platformSel = rootView.findViewById(id);
      if (platformSel == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout, otherwise a ClassCastException is thrown.
      return new FreeCarBinding((LinearLayout) rootView, btnSave, closeSw, colseTv, comTagFlow,
          comTagFlow2, ivPlatform, llSelectTime, platformSel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
