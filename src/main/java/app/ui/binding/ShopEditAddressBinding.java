/*
 * Gives typed references to the save button and the three text fields of the edit-address screen,
 * plus its LinearLayout root. inflate always ends in bind, and bind throws on the first required
 * id it cannot find, so no binding exists with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * ViewBinding for R.layout.activity_shop_edit_adress
 */
public final class ShopEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final EditText consigneeEdit;

  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final EditText telEdit;

  /**
   * The parameter names differ from the fields: buttonSave fills saveButton, editConsignee fills
   * consigneeEdit, editDetail fills detailEdit and editTel fills telEdit.
   */
  private ShopEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSave, @NonNull EditText editConsignee,
      @NonNull EditText editDetail, @NonNull EditText editTel) {
    this.rootView = rootView;
    this.saveButton = buttonSave;
    this.consigneeEdit = editConsignee;
    this.detailEdit = editDetail;
    this.telEdit = editTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shop_edit_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopEditAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the missing view's id; if
    // edit_detail is absent, for example, it equals R.id.edit_detail.
    int id;
    missingId: {
      id = R.id.button_save;
      AppCompatButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_consignee;
      EditText editConsignee = rootView.findViewById(id);
      if (editConsignee == null) {
        break missingId;
      }

      id = R.id.edit_detail;
      EditText editDetail = rootView.findViewById(id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      EditText editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      return new ShopEditAddressBinding((LinearLayout) rootView, buttonSave, editConsignee,
          editDetail, editTel);
    }
    // Only a break reaches this line; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
