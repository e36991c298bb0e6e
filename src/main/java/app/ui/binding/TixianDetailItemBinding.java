/*
 * Wraps an inflated item_tixian_detail layout whose root is a CardView, and keeps direct
 * references to one LinearLayout and six text views. Both inflate overloads build the tree and
 * pass its root to bind. bind checks seven ids in a fixed order, stops at the first one not found
 * and reports it by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TixianDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout detailGroup1;

  @NonNull
  public final TextView flowL1;

  @NonNull
  public final TextView flowL2;

  @NonNull
  public final TextView flowMoney;

  @NonNull
  public final TextView flowPlatform;

  @NonNull
  public final TextView flowTime;

  @NonNull
  public final TextView status;

  private TixianDetailItemBinding(@NonNull CardView rootView, @NonNull LinearLayout detailGroup1,
      @NonNull TextView flowL1, @NonNull TextView flowL2, @NonNull TextView flowMoney,
      @NonNull TextView flowPlatform, @NonNull TextView flowTime, @NonNull TextView status) {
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
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens afterwards, so a binding
    // is returned whether or not the view is attached.
    View root = inflater.inflate(R.layout.item_tixian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup expects a LinearLayout; findViewById's generic result is assigned directly, so
      // a view of another type with this id fails with ClassCastException instead of reaching the
      // null check.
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

      // All seven references are non-null at this point, matching the @NonNull fields; the root
      // cast throws ClassCastException if the layout root is not a CardView.
      return new TixianDetailItemBinding((CardView) rootView, detailGroup1, flowL1, flowL2,
          flowMoney, flowPlatform, flowTime, status);
    }
    // Converts the numeric id left by the break into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
