/*
 * Binds the activity_bao_biao layout to seventeen typed references under a LinearLayout root. They
 * mix platform widgets (CheckBox, RadioButton, TextView), AndroidX widgets (AppCompatCheckBox,
 * AppCompatButton, RecyclerView, SwipeRefreshLayout) and library widgets (TitleBar,
 * SegmentedGroup). Both inflate overloads create the tree and pass it to bind. bind finds each
 * view by id in declaration order and calls the private constructor only once all seventeen are
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this from findViewById, so the view with id check_balance must be a CheckBox or a
   * subclass of it; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final CheckBox checkBalance;

  @NonNull
  public final TextView numberTixian;

  @NonNull
  public final TextView numberTixianTotal;

  @NonNull
  public final TextView platformSel;

  @NonNull
  public final TextView platformSel1;

  /**
   * rbAll and rbNopay are found by their own ids anywhere under the root, whichever container
   * holds them in the layout.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbNopay;

  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final AppCompatCheckBox selMonth;

  @NonNull
  public final TextView selTime;

  @NonNull
  public final AppCompatCheckBox selWeek;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The view with R.id.title must be a com.hjq.bar TitleBar or a subclass, because bind assigns it
   * with that type.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final AppCompatButton tixianBt;

  @NonNull
  public final TextView tixianDetail;

  @NonNull
  public final RecyclerView tixianRv;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and most parameters share a type (seven TextViews, two RadioButtons, two
   * AppCompatCheckBoxes), so the argument order there must match this list exactly.
   */
  private ReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBalance,
      @NonNull TextView numberTixian, @NonNull TextView numberTixianTotal,
      @NonNull TextView platformSel, @NonNull TextView platformSel1, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbNopay, @NonNull SegmentedGroup segmented2,
      @NonNull AppCompatCheckBox selMonth, @NonNull TextView selTime,
      @NonNull AppCompatCheckBox selWeek, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar title, @NonNull AppCompatButton tixianBt, @NonNull TextView tixianDetail,
      @NonNull RecyclerView tixianRv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBalance = checkBalance;
    this.numberTixian = numberTixian;
    this.numberTixianTotal = numberTixianTotal;
    this.platformSel = platformSel;
    this.platformSel1 = platformSel1;
    this.rbAll = rbAll;
    this.rbNopay = rbNopay;
    this.segmented2 = segmented2;
    this.selMonth = selMonth;
    this.selTime = selTime;
    this.selWeek = selWeek;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tixianBt = tixianBt;
    this.tixianDetail = tixianDetail;
    this.tixianRv = tixianRv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only shapes the root's layout params. When attachToParent is true, addView
    // is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_bao_biao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block turns every null lookup into a jump to the error path, with id left
    // holding the view that failed.
    missingId: {
      id = R.id.check_balance;
      CheckBox checkBalance = rootView.findViewById(id);
      if (checkBalance == null) {
        break missingId;
      }

      id = R.id.number_tixian;
      TextView numberTixian = rootView.findViewById(id);
      if (numberTixian == null) {
        break missingId;
      }

      id = R.id.number_tixian_total;
      TextView numberTixianTotal = rootView.findViewById(id);
      if (numberTixianTotal == null) {
        break missingId;
      }

      id = R.id.platform_sel;
      TextView platformSel = rootView.findViewById(id);
      if (platformSel == null) {
        break missingId;
      }

      id = R.id.platform_sel1;
      TextView platformSel1 = rootView.findViewById(id);
      if (platformSel1 == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_nopay;
      RadioButton rbNopay = rootView.findViewById(id);
      if (rbNopay == null) {
        break missingId;
      }

      id = R.id.segmented2;
      // The SegmentedGroup from info.hoang8f is found the same way as the others, by id and by the
      // declared type on the left.
      SegmentedGroup segmented2 = rootView.findViewById(id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.sel_month;
      AppCompatCheckBox selMonth = rootView.findViewById(id);
      if (selMonth == null) {
        break missingId;
      }

      id = R.id.sel_time;
      TextView selTime = rootView.findViewById(id);
      if (selTime == null) {
        break missingId;
      }

      id = R.id.sel_week;
      AppCompatCheckBox selWeek = rootView.findViewById(id);
      if (selWeek == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tixian_bt;
      AppCompatButton tixianBt = rootView.findViewById(id);
      if (tixianBt == null) {
        break missingId;
      }

      id = R.id.tixian_detail;
      TextView tixianDetail = rootView.findViewById(id);
      if (tixianDetail == null) {
        break missingId;
      }

      // The id is tixianRv in camel case, not snake case like most ids here, so a layout rename
      // must keep this exact name.
      id = R.id.tixianRv;
      RecyclerView tixianRv = rootView.findViewById(id);
      if (tixianRv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new ReportBinding((LinearLayout) rootView, checkBalance, numberTixian,
          numberTixianTotal, platformSel, platformSel1, rbAll, rbNopay, segmented2, selMonth,
          selTime, selWeek, swipeRefreshLayout, title, tixianBt, tixianDetail, tixianRv, tvTime);
    }
    // For example, if sel_week is the first view missing, every earlier lookup succeeded, id holds
    // R.id.sel_week, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
