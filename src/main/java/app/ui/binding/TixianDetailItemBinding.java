package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class TixianDetailItemBinding implements c_2 {
  @n0
  private final CardView rootView;

  @n0
  public final LinearLayout detailGroup1;

  @n0
  public final TextView flowL1;

  @n0
  public final TextView flowL2;

  @n0
  public final TextView flowMoney;

  @n0
  public final TextView flowPlatform;

  @n0
  public final TextView flowTime;

  @n0
  public final TextView status;

  private TixianDetailItemBinding(@n0 CardView rootView, @n0 LinearLayout detailGroup1,
      @n0 TextView flowL1, @n0 TextView flowL2, @n0 TextView flowMoney,
      @n0 TextView flowPlatform, @n0 TextView flowTime, @n0 TextView status) {
    this.rootView = rootView;
    this.detailGroup1 = detailGroup1;
    this.flowL1 = flowL1;
    this.flowL2 = flowL2;
    this.flowMoney = flowMoney;
    this.flowPlatform = flowPlatform;
    this.flowTime = flowTime;
    this.status = status;
  }

  @Override
  @n0
  public CardView a() {
    return rootView;
  }

  @n0
  public static TixianDetailItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static TixianDetailItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tixian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static TixianDetailItemBinding bind(@n0 View rootView) {
    int id;
    missingId: {
      id = R.id.detail_group1;
      LinearLayout detailGroup1 = rootView.findViewById(id);
      if (detailGroup1 == null) {
        break missingId;
      }

      id = R.id.flow_l1;
      TextView flowL1 = rootView.findViewById(id);
      if (flowL1 == null) {
        break missingId;
      }

      id = R.id.flow_l2;
      TextView flowL2 = rootView.findViewById(id);
      if (flowL2 == null) {
        break missingId;
      }

      id = R.id.flow_money;
      TextView flowMoney = rootView.findViewById(id);
      if (flowMoney == null) {
        break missingId;
      }

      id = R.id.flow_platform;
      TextView flowPlatform = rootView.findViewById(id);
      if (flowPlatform == null) {
        break missingId;
      }

      id = R.id.flow_time;
      TextView flowTime = rootView.findViewById(id);
      if (flowTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new TixianDetailItemBinding((CardView) rootView, detailGroup1, flowL1, flowL2,
          flowMoney, flowPlatform, flowTime, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
