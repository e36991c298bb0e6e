package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;
import com.weltezo.app.view.InputItem;

public final class SubmitBillBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final AppCompatButton addFileButton;

  @n0
  public final RelativeLayout addFileGroup;

  @n0
  public final AppCompatButton billAgreeButton;

  @n0
  public final AppCompatEditText billInputEdit;

  @n0
  public final LinearLayout billInputGroup;

  @n0
  public final LinearLayout billInputListGroup;

  @n0
  public final AppCompatButton billRejectButton;

  @n0
  public final RecyclerView fileRecyclerView;

  @n0
  public final AppCompatEditText remarkInputEdit;

  @n0
  public final InputItem subBillStatusItem;

  @n0
  public final InputItem subBillTypeItem;

  @n0
  public final InputItem subBusinessType1Item;

  @n0
  public final InputItem subBusinessType2Item;

  @n0
  public final InputItem subMoneyItem;

  @n0
  public final InputItem subPayMoneyTimeItem;

  @n0
  public final InputItem subPayMoneyTypeItem;

  @n0
  public final InputItem subTranceNoItem;

  @n0
  public final InputItem subUserSelItem;

  @n0
  public final InputItem subUserTypeItem;

  @n0
  public final InputItem subWriteOffSelItem;

  @n0
  public final AppCompatButton submitButton;

  private SubmitBillBinding(@n0 LinearLayout rootView,
      @n0 AppCompatButton addFileButton, @n0 RelativeLayout addFileGroup,
      @n0 AppCompatButton billAgreeButton, @n0 AppCompatEditText billInputEdit,
      @n0 LinearLayout billInputGroup, @n0 LinearLayout billInputListGroup,
      @n0 AppCompatButton billRejectButton, @n0 RecyclerView fileRecyclerView,
      @n0 AppCompatEditText remarkInputEdit, @n0 InputItem subBillStatusItem,
      @n0 InputItem subBillTypeItem, @n0 InputItem subBusinessType1Item,
      @n0 InputItem subBusinessType2Item, @n0 InputItem subMoneyItem,
      @n0 InputItem subPayMoneyTimeItem, @n0 InputItem subPayMoneyTypeItem,
      @n0 InputItem subTranceNoItem, @n0 InputItem subUserSelItem,
      @n0 InputItem subUserTypeItem, @n0 InputItem subWriteOffSelItem,
      @n0 AppCompatButton submitButton) {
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
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static SubmitBillBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static SubmitBillBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static SubmitBillBinding bind(@n0 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.submit;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new SubmitBillBinding((LinearLayout) rootView, addFileButton, addFileGroup,
          billAgreeButton, billInputEdit, billInputGroup, billInputListGroup, billRejectButton,
          fileRecyclerView, remarkInputEdit, subBillStatusItem, subBillTypeItem,
          subBusinessType1Item, subBusinessType2Item, subMoneyItem, subPayMoneyTimeItem,
          subPayMoneyTypeItem, subTranceNoItem, subUserSelItem, subUserTypeItem, subWriteOffSelItem,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
