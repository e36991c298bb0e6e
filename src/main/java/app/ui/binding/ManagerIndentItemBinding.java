package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;
import com.weltezo.app.view.PostimingView;
import com.weltezo.app.view.TimeSeckillView;

public final class ManagerIndentItemBinding implements c_2 {
  @n0
  private final CardView rootView;

  @n0
  public final TextView actualMoney;

  @n0
  public final LinearLayout addProTimeGroup;

  @n0
  public final LinearLayout addTimeGroup;

  @n0
  public final LinearLayout appendGroup;

  @n0
  public final LinearLayout appendProGroup;

  @n0
  public final LinearLayout goodsGroup;

  @n0
  public final CircleImageView indentLogo;

  @n0
  public final CircleImageView jishiIcon;

  @n0
  public final TextView jishiName;

  @n0
  public final TextView jishiPhone;

  @n0
  public final TextView kehuName;

  @n0
  public final TextView kehuPhone;

  @n0
  public final CircleImageView manageMap;

  @n0
  public final TextView orderPreTime;

  @n0
  public final TimeSeckillView timeSeckillView;

  @n0
  public final PostimingView timeTestView;

  @n0
  public final LinearLayout topView;

  private ManagerIndentItemBinding(@n0 CardView rootView, @n0 TextView actualMoney,
      @n0 LinearLayout addProTimeGroup, @n0 LinearLayout addTimeGroup,
      @n0 LinearLayout appendGroup, @n0 LinearLayout appendProGroup,
      @n0 LinearLayout goodsGroup, @n0 CircleImageView indentLogo,
      @n0 CircleImageView jishiIcon, @n0 TextView jishiName, @n0 TextView jishiPhone,
      @n0 TextView kehuName, @n0 TextView kehuPhone, @n0 CircleImageView manageMap,
      @n0 TextView orderPreTime, @n0 TimeSeckillView timeSeckillView,
      @n0 PostimingView timeTestView, @n0 LinearLayout topView) {
    this.rootView = rootView;
    this.actualMoney = actualMoney;
    this.addProTimeGroup = addProTimeGroup;
    this.addTimeGroup = addTimeGroup;
    this.appendGroup = appendGroup;
    this.appendProGroup = appendProGroup;
    this.goodsGroup = goodsGroup;
    this.indentLogo = indentLogo;
    this.jishiIcon = jishiIcon;
    this.jishiName = jishiName;
    this.jishiPhone = jishiPhone;
    this.kehuName = kehuName;
    this.kehuPhone = kehuPhone;
    this.manageMap = manageMap;
    this.orderPreTime = orderPreTime;
    this.timeSeckillView = timeSeckillView;
    this.timeTestView = timeTestView;
    this.topView = topView;
  }

  @Override
  @n0
  public CardView a() {
    return rootView;
  }

  @n0
  public static ManagerIndentItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ManagerIndentItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_recycler_item_manager_indent_chu_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ManagerIndentItemBinding bind(@n0 View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actualMoney;
      TextView actualMoney = rootView.findViewById(id);
      if (actualMoney == null) {
        break missingId;
      }

      id = R.id.add_pro_time_group;
      LinearLayout addProTimeGroup = rootView.findViewById(id);
      if (addProTimeGroup == null) {
        break missingId;
      }

      id = R.id.add_time_group;
      LinearLayout addTimeGroup = rootView.findViewById(id);
      if (addTimeGroup == null) {
        break missingId;
      }

      id = R.id.append_group;
      LinearLayout appendGroup = rootView.findViewById(id);
      if (appendGroup == null) {
        break missingId;
      }

      id = R.id.append_pro_group;
      LinearLayout appendProGroup = rootView.findViewById(id);
      if (appendProGroup == null) {
        break missingId;
      }

      id = R.id.goods_group;
      LinearLayout goodsGroup = rootView.findViewById(id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.indent_logo;
      CircleImageView indentLogo = rootView.findViewById(id);
      if (indentLogo == null) {
        break missingId;
      }

      id = R.id.jishi_icon;
      CircleImageView jishiIcon = rootView.findViewById(id);
      if (jishiIcon == null) {
        break missingId;
      }

      id = R.id.jishi_name;
      TextView jishiName = rootView.findViewById(id);
      if (jishiName == null) {
        break missingId;
      }

      id = R.id.jishi_phone;
      TextView jishiPhone = rootView.findViewById(id);
      if (jishiPhone == null) {
        break missingId;
      }

      id = R.id.kehu_name;
      TextView kehuName = rootView.findViewById(id);
      if (kehuName == null) {
        break missingId;
      }

      id = R.id.kehu_phone;
      TextView kehuPhone = rootView.findViewById(id);
      if (kehuPhone == null) {
        break missingId;
      }

      id = R.id.manage_map;
      CircleImageView manageMap = rootView.findViewById(id);
      if (manageMap == null) {
        break missingId;
      }

      id = R.id.order_pre_time;
      TextView orderPreTime = rootView.findViewById(id);
      if (orderPreTime == null) {
        break missingId;
      }

      id = R.id.time_seckill_view;
      TimeSeckillView timeSeckillView = rootView.findViewById(id);
      if (timeSeckillView == null) {
        break missingId;
      }

      id = R.id.time_test_view;
      PostimingView timeTestView = rootView.findViewById(id);
      if (timeTestView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ManagerIndentItemBinding((CardView) rootView, actualMoney, addProTimeGroup,
          addTimeGroup, appendGroup, appendProGroup, goodsGroup, indentLogo, jishiIcon, jishiName,
          jishiPhone, kehuName, kehuPhone, manageMap, orderPreTime, timeSeckillView, timeTestView,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
