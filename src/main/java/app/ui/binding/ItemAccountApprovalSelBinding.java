/*
 * Wraps one list-item layout and holds direct references to its nine text views and one image
 * view, so a caller can fill a row without repeated lookups. Both inflate overloads end in bind,
 * which resolves every child by id once and passes them to the private constructor; the fields
 * never change after that. Any absent child stops construction with a NullPointerException naming
 * the first id not found, so the layout and this class must keep the same set of ids.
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

public final class ItemAccountApprovalSelBinding implements ViewBinding {
   /**
    * Root of the item layout; it stays private and is returned through getRoot, while the child
    * views are public final fields set once in the constructor.
    */
   @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAccountAccountMoney;

  @NonNull
  public final TextView itemAccountAccountTime;

  @NonNull
  public final TextView itemAccountAccountType;

  @NonNull
  public final TextView itemAccountBusinessType;

  @NonNull
  public final TextView itemAccountBusinessTypeSub;

  @NonNull
  public final TextView itemAccountCreateTime;

  @NonNull
  public final TextView itemAccountPayType;

  @NonNull
  public final TextView itemAccountQmdUserBalance;

  @NonNull
  public final TextView itemAccountRecordType;

  @NonNull
  public final ImageView selCb;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ItemAccountApprovalSelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAccountAccountMoney, @NonNull TextView itemAccountAccountTime,
      @NonNull TextView itemAccountAccountType, @NonNull TextView itemAccountBusinessType,
      @NonNull TextView itemAccountBusinessTypeSub, @NonNull TextView itemAccountCreateTime,
      @NonNull TextView itemAccountPayType, @NonNull TextView itemAccountQmdUserBalance,
      @NonNull TextView itemAccountRecordType, @NonNull ImageView selCb) {
    this.rootView = rootView;
    this.itemAccountAccountMoney = itemAccountAccountMoney;
    this.itemAccountAccountTime = itemAccountAccountTime;
    this.itemAccountAccountType = itemAccountAccountType;
    this.itemAccountBusinessType = itemAccountBusinessType;
    this.itemAccountBusinessTypeSub = itemAccountBusinessTypeSub;
    this.itemAccountCreateTime = itemAccountCreateTime;
    this.itemAccountPayType = itemAccountPayType;
    this.itemAccountQmdUserBalance = itemAccountQmdUserBalance;
    this.itemAccountRecordType = itemAccountRecordType;
    this.selCb = selCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountApprovalSelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller must
    // supply them or attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountApprovalSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params; attaching is done by hand below,
    // so bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_account_approval_sel, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountApprovalSelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still names the missing view. Lookups run in a fixed order and stop at the first failure;
    // for example, if item_account_payType is absent, the six earlier views resolve, the block
    // exits at that check, and the message names item_account_payType.
    missingId: {
      id = R.id.item_account_accountMoney;
      TextView itemAccountAccountMoney = rootView.findViewById(id);
      if (itemAccountAccountMoney == null) {
        break missingId;
      }

      id = R.id.item_account_accountTime;
      TextView itemAccountAccountTime = rootView.findViewById(id);
      if (itemAccountAccountTime == null) {
        break missingId;
      }

      id = R.id.item_account_accountType;
      TextView itemAccountAccountType = rootView.findViewById(id);
      if (itemAccountAccountType == null) {
        break missingId;
      }

      id = R.id.item_account_businessType;
      TextView itemAccountBusinessType = rootView.findViewById(id);
      if (itemAccountBusinessType == null) {
        break missingId;
      }

      id = R.id.item_account_businessTypeSub;
      TextView itemAccountBusinessTypeSub = rootView.findViewById(id);
      if (itemAccountBusinessTypeSub == null) {
        break missingId;
      }

      id = R.id.item_account_createTime;
      TextView itemAccountCreateTime = rootView.findViewById(id);
      if (itemAccountCreateTime == null) {
        break missingId;
      }

      id = R.id.item_account_payType;
      TextView itemAccountPayType = rootView.findViewById(id);
      if (itemAccountPayType == null) {
        break missingId;
      }

      id = R.id.item_account_qmdUserBalance;
      TextView itemAccountQmdUserBalance = rootView.findViewById(id);
      if (itemAccountQmdUserBalance == null) {
        break missingId;
      }

      id = R.id.item_account_recordType;
      TextView itemAccountRecordType = rootView.findViewById(id);
      if (itemAccountRecordType == null) {
        break missingId;
      }

      id = R.id.sel_cb;
      ImageView selCb = rootView.findViewById(id);
      if (selCb == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast expects the bound root to be a
      // LinearLayout; any other root type fails with ClassCastException instead of the missing-id
      // error.
      return new ItemAccountApprovalSelBinding((LinearLayout) rootView, itemAccountAccountMoney,
          itemAccountAccountTime, itemAccountAccountType, itemAccountBusinessType,
          itemAccountBusinessTypeSub, itemAccountCreateTime, itemAccountPayType,
          itemAccountQmdUserBalance, itemAccountRecordType, selCb);
    }
    // getResourceName turns the saved numeric id into its "package:id/name" form, so the error
    // shows the resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
