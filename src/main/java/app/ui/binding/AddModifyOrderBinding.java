/*
 * Wraps the order add/modify screen's layout as a set of typed view references. inflate builds the
 * view tree from the layout and hands the root to bind. bind looks up eleven required children by
 * ID and passes them to the private constructor, which stores them in final public fields. Callers
 * only ever receive a fully populated binding, because a missing child ends bind with a
 * NullPointerException that names the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

/**
 * {@link ViewBinding} for {@code activity_add_modify_order.xml}.
 */
public final class AddModifyOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout fromType1Table;

  @NonNull
  public final TableLayout fromType2Table;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * Found under R.id.hl_status_hint. The field name and the ID differ, so search by ID when
   * tracing it back to the XML.
   */
  @NonNull
  public final StatusLayout statusHint;

  @NonNull
  public final TextView orderMoneyNoCar;

  @NonNull
  public final TextView orderMoneySel;

  @NonNull
  public final TextView orderMoneyType1Total;

  @NonNull
  public final TextView orderMoneyType2Total;

  /**
   * Found under R.id.row1, not under an ID matching this field's name.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final AppCompatButton submitOrderButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Reached only from bind, after every lookup has returned non-null. It keeps the references
   * exactly as passed.
   */
  private AddModifyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout fromType1Table, @NonNull TableLayout fromType2Table,
      @NonNull RecyclerView goodsList, @NonNull StatusLayout statusHint,
      @NonNull TextView orderMoneyNoCar, @NonNull TextView orderMoneySel,
      @NonNull TextView orderMoneyType1Total, @NonNull TextView orderMoneyType2Total,
      @NonNull LinearLayout rowContainer, @NonNull AppCompatButton submitOrderButton,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fromType1Table = fromType1Table;
    this.fromType2Table = fromType2Table;
    this.goodsList = goodsList;
    this.statusHint = statusHint;
    this.orderMoneyNoCar = orderMoneyNoCar;
    this.orderMoneySel = orderMoneySel;
    this.orderMoneyType1Total = orderMoneyType1Total;
    this.orderMoneyType2Total = orderMoneyType2Total;
    this.rowContainer = rowContainer;
    this.submitOrderButton = submitOrderButton;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. The root comes back detached, and its layout params are
   * not resolved against any container.
   */
  @NonNull
  public static AddModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params
    // here. Attaching is done separately below, before binding.
    View root = inflater.inflate(R.layout.activity_add_modify_order, parent, false);
    // When true, the inflated root is appended to parent's children with addView, and only then
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by an adapter or a fragment. It searches that
   * root's subtree for each ID.
   */
  @NonNull
  public static AddModifyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search. A null result breaks out of this block with
    // id still holding the missing ID. A full success returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      // Checks run in this fixed order and the first absent view is the one reported. If both
      // goods_list and submit_order are missing, the message names goods_list.
      id = R.id.from_type_1;
      TableLayout fromType1Table = rootView.findViewById(id);
      if (fromType1Table == null) {
        break missingId;
      }

      id = R.id.from_type_2;
      TableLayout fromType2Table = rootView.findViewById(id);
      if (fromType2Table == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout statusHint = rootView.findViewById(id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.order_money_no_car;
      TextView orderMoneyNoCar = rootView.findViewById(id);
      if (orderMoneyNoCar == null) {
        break missingId;
      }

      id = R.id.order_money_sel;
      TextView orderMoneySel = rootView.findViewById(id);
      if (orderMoneySel == null) {
        break missingId;
      }

      id = R.id.order_money_type1_total;
      TextView orderMoneyType1Total = rootView.findViewById(id);
      if (orderMoneyType1Total == null) {
        break missingId;
      }

      id = R.id.order_money_type2_total;
      TextView orderMoneyType2Total = rootView.findViewById(id);
      if (orderMoneyType2Total == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout rowContainer = rootView.findViewById(id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.submit_order;
      AppCompatButton submitOrderButton = rootView.findViewById(id);
      if (submitOrderButton == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the message below if the root view is not a
      // LinearLayout.
      return new AddModifyOrderBinding((LinearLayout) rootView, fromType1Table, fromType2Table,
          goodsList, statusHint, orderMoneyNoCar, orderMoneySel, orderMoneyType1Total,
          orderMoneyType2Total, rowContainer, submitOrderButton, swipeContainer);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
