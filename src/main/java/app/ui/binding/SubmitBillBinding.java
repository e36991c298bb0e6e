/*
 * Binds the bill submission screen, inflated from activity_submit_bill, to typed fields for its
 * buttons, text inputs, file list, containers and a set of InputItem rows. inflate hands the root
 * to bind, which searches for twenty-one children by id, one after another, and only when every
 * one is found builds the binding through the private constructor with the root cast to
 * LinearLayout. A failed search ends bind at once with NullPointerException naming that id, so
 * views later in the order are not looked up. All fields are final and set once, so a binding
 * keeps the same views for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.InputItem;

public final class SubmitBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addFileButton;

  @NonNull
  public final RelativeLayout addFileGroup;

  @NonNull
  public final AppCompatButton billAgreeButton;

  @NonNull
  public final AppCompatEditText billInputEdit;

  @NonNull
  public final LinearLayout billInputGroup;

  @NonNull
  public final LinearLayout billInputListGroup;

  @NonNull
  public final AppCompatButton billRejectButton;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final AppCompatEditText remarkInputEdit;

  /**
   * Eleven fields of type InputItem follow; because they share one type, a wrong id in bind would
   * still bind without error, so each id must stay paired with its field.
   */
  @NonNull
  public final InputItem subBillStatusItem;

  @NonNull
  public final InputItem subBillTypeItem;

  @NonNull
  public final InputItem subBusinessType1Item;

  @NonNull
  public final InputItem subBusinessType2Item;

  @NonNull
  public final InputItem subMoneyItem;

  @NonNull
  public final InputItem subPayMoneyTimeItem;

  @NonNull
  public final InputItem subPayMoneyTypeItem;

  @NonNull
  public final InputItem subTranceNoItem;

  @NonNull
  public final InputItem subUserSelItem;

  @NonNull
  public final InputItem subUserTypeItem;

  @NonNull
  public final InputItem subWriteOffSelItem;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Takes the root and twenty-one children in a fixed order; with so many parameters of the same
   * type, the call in bind must list its arguments in exactly this order, since a shifted
   * InputItem argument would still compile and bind the wrong row.
   */
  private SubmitBillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addFileButton, @NonNull RelativeLayout addFileGroup,
      @NonNull AppCompatButton billAgreeButton, @NonNull AppCompatEditText billInputEdit,
      @NonNull LinearLayout billInputGroup, @NonNull LinearLayout billInputListGroup,
      @NonNull AppCompatButton billRejectButton, @NonNull RecyclerView fileRecyclerView,
      @NonNull AppCompatEditText remarkInputEdit, @NonNull InputItem subBillStatusItem,
      @NonNull InputItem subBillTypeItem, @NonNull InputItem subBusinessType1Item,
      @NonNull InputItem subBusinessType2Item, @NonNull InputItem subMoneyItem,
      @NonNull InputItem subPayMoneyTimeItem, @NonNull InputItem subPayMoneyTypeItem,
      @NonNull InputItem subTranceNoItem, @NonNull InputItem subUserSelItem,
      @NonNull InputItem subUserTypeItem, @NonNull InputItem subWriteOffSelItem,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.addFileButton = addFileButton;
    this.addFileGroup = addFileGroup;
    this.billAgreeButton = billAgreeButton;
    this.billInputEdit = billInputEdit;
    this.billInputGroup = billInputGroup;
    this.billInputListGroup = billInputListGroup;
    this.billRejectButton = billRejectButton;
    this.fileRecyclerView = fileRecyclerView;
    this.remarkInputEdit = remarkInputEdit;
    this.subBillStatusItem = subBillStatusItem;
    this.subBillTypeItem = subBillTypeItem;
    this.subBusinessType1Item = subBusinessType1Item;
    this.subBusinessType2Item = subBusinessType2Item;
    this.subMoneyItem = subMoneyItem;
    this.subPayMoneyTimeItem = subPayMoneyTimeItem;
    this.subPayMoneyTypeItem = subPayMoneyTypeItem;
    this.subTranceNoItem = subTranceNoItem;
    this.subUserSelItem = subUserSelItem;
    this.subUserTypeItem = subUserTypeItem;
    this.subWriteOffSelItem = subWriteOffSelItem;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, unchanged, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static SubmitBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters until it is attached
    // somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment disabled so the tree exists before bind runs; attaching, when asked
    // for, is done by addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_submit_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which also fixes which id a failure reports: with
      // add_file and submit both absent, only add_file is named.
      id = R.id.add_file;
      AppCompatButton addFileButton = rootView.findViewById(id);
      if (addFileButton == null) {
        break missingId;
      }

      id = R.id.add_file_bt_group;
      RelativeLayout addFileGroup = rootView.findViewById(id);
      if (addFileGroup == null) {
        break missingId;
      }

      id = R.id.bill_agree;
      AppCompatButton billAgreeButton = rootView.findViewById(id);
      if (billAgreeButton == null) {
        break missingId;
      }

      // bill_input and bill_input_group are distinct ids, so the edit field and its LinearLayout
      // container are found separately and neither is reached through the other.
      id = R.id.bill_input;
      AppCompatEditText billInputEdit = rootView.findViewById(id);
      if (billInputEdit == null) {
        break missingId;
      }

      id = R.id.bill_input_group;
      LinearLayout billInputGroup = rootView.findViewById(id);
      if (billInputGroup == null) {
        break missingId;
      }

      id = R.id.bill_input_list_group;
      LinearLayout billInputListGroup = rootView.findViewById(id);
      if (billInputListGroup == null) {
        break missingId;
      }

      id = R.id.bill_reject;
      AppCompatButton billRejectButton = rootView.findViewById(id);
      if (billRejectButton == null) {
        break missingId;
      }

      id = R.id.file_rv;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.remark_input;
      AppCompatEditText remarkInputEdit = rootView.findViewById(id);
      if (remarkInputEdit == null) {
        break missingId;
      }

      // The InputItem rows start here; findViewById returns its result typed by the assignment, so
      // a view of another class under this id would fail with ClassCastException rather than with
      // the missing-view message.
      id = R.id.sub_bill_status;
      InputItem subBillStatusItem = rootView.findViewById(id);
      if (subBillStatusItem == null) {
        break missingId;
      }

      id = R.id.sub_bill_type;
      InputItem subBillTypeItem = rootView.findViewById(id);
      if (subBillTypeItem == null) {
        break missingId;
      }

      id = R.id.sub_business_type_1;
      InputItem subBusinessType1Item = rootView.findViewById(id);
      if (subBusinessType1Item == null) {
        break missingId;
      }

      id = R.id.sub_business_type_2;
      InputItem subBusinessType2Item = rootView.findViewById(id);
      if (subBusinessType2Item == null) {
        break missingId;
      }

      id = R.id.sub_money;
      InputItem subMoneyItem = rootView.findViewById(id);
      if (subMoneyItem == null) {
        break missingId;
      }

      id = R.id.sub_pay_money_time;
      InputItem subPayMoneyTimeItem = rootView.findViewById(id);
      if (subPayMoneyTimeItem == null) {
        break missingId;
      }

      id = R.id.sub_pay_money_type;
      InputItem subPayMoneyTypeItem = rootView.findViewById(id);
      if (subPayMoneyTypeItem == null) {
        break missingId;
      }

      id = R.id.sub_trance_no;
      InputItem subTranceNoItem = rootView.findViewById(id);
      if (subTranceNoItem == null) {
        break missingId;
      }

      id = R.id.sub_user_sel;
      InputItem subUserSelItem = rootView.findViewById(id);
      if (subUserSelItem == null) {
        break missingId;
      }

      id = R.id.sub_user_type;
      InputItem subUserTypeItem = rootView.findViewById(id);
      if (subUserTypeItem == null) {
        break missingId;
      }

      id = R.id.sub_write_off_sel;
      InputItem subWriteOffSelItem = rootView.findViewById(id);
      if (subWriteOffSelItem == null) {
        break missingId;
      }

      // submit is checked last; reaching the return below means all twenty-one lookups succeeded.
      id = R.id.submit;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child has resolved, so a root that is not a
      // LinearLayout raises ClassCastException only once all ids have been found.
      return new SubmitBillBinding((LinearLayout) rootView, addFileButton, addFileGroup,
          billAgreeButton, billInputEdit, billInputGroup, billInputListGroup, billRejectButton,
          fileRecyclerView, remarkInputEdit, subBillStatusItem, subBillTypeItem,
          subBusinessType1Item, subBusinessType2Item, subMoneyItem, subPayMoneyTimeItem,
          subPayMoneyTypeItem, subTranceNoItem, subUserSelItem, subUserTypeItem, subWriteOffSelItem,
          submitButton);
    }
    // Only the break statements lead here; getResourceName turns the stored int id into its full
    // resource name, package and type included, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
