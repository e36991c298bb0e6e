/*
 * Gives typed access to the four views of the dialog_modify_indent layout: a close icon, a title
 * row and two LinearLayout rows. inflate builds the layout and calls bind, which looks up the four
 * views by id in a fixed order. It stops at the first missing one with a NullPointerException that
 * names it. The private constructor runs only when all four are found, so every public field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ModifyIndentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout addIndentItem;

  @NonNull
  public final LinearLayout updateIndentItem;

  /**
   * Parameter names follow the layout ids while the fields use shorter names; for example,
   * dialogBottomsheetIvClose is stored as closeIcon and itemIndentAdd as addIndentItem.
   */
  private ModifyIndentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle,
      @NonNull LinearLayout itemIndentAdd, @NonNull LinearLayout itemIndentUpdate) {
    this.rootView_ = rootView;
    this.closeIcon = dialogBottomsheetIvClose;
    this.titleLayout = dialogBottomsheetRlTitle;
    this.addIndentItem = itemIndentAdd;
    this.updateIndentItem = itemIndentUpdate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ModifyIndentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyIndentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_indent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyIndentDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the lookup that failed. If close and title are
    // found but item_indent_add is absent, the message names item_indent_add and
    // item_indent_update is never searched.
    missingId: {
      id = R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = rootView.findViewById(id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = rootView.findViewById(id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = R.id.item_indent_add;
      LinearLayout itemIndentAdd = rootView.findViewById(id);
      if (itemIndentAdd == null) {
        break missingId;
      }

      id = R.id.item_indent_update;
      LinearLayout itemIndentUpdate = rootView.findViewById(id);
      if (itemIndentUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ModifyIndentDialogBinding((LinearLayout) rootView, dialogBottomsheetIvClose,
          dialogBottomsheetRlTitle, itemIndentAdd, itemIndentUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
