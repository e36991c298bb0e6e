/*
 * Binds the item_statistics layout, a LinearLayout root with six TextViews, to final fields so
 * callers can set their text without repeated findViewById calls. Instances come only from bind,
 * reached either directly or through inflate after the layout is created. bind checks the six IDs
 * one by one and throws at the first absent one, so no partially filled holder is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class StatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chefeiTv;

  @NonNull
  public final TextView dingdanTv;

  @NonNull
  public final TextView jiazhongTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView xiangmuTv;

  @NonNull
  public final TextView yejiTv;

  private StatisticsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chefeiTv,
      @NonNull TextView dingdanTv, @NonNull TextView jiazhongTv, @NonNull TextView timeTv,
      @NonNull TextView xiangmuTv, @NonNull TextView yejiTv) {
    this.rootView = rootView;
    this.chefeiTv = chefeiTv;
    this.dingdanTv = dingdanTv;
    this.jiazhongTv = jiazhongTv;
    this.timeTv = timeTv;
    this.xiangmuTv = xiangmuTv;
    this.yejiTv = yejiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item's own root instead of parent.
    // If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order listed. If only yeji_tv is missing, five lookups succeed
    // and the error names yeji_tv. If chefei_tv is missing, nothing after it is searched.
    missingId: {
      id = R.id.chefei_tv;
      TextView chefeiTv = (TextView) rootView.findViewById(id);
      if (chefeiTv == null) {
        break missingId;
      }

      id = R.id.dingdan_tv;
      TextView dingdanTv = (TextView) rootView.findViewById(id);
      if (dingdanTv == null) {
        break missingId;
      }

      id = R.id.jiazhong_tv;
      TextView jiazhongTv = (TextView) rootView.findViewById(id);
      if (jiazhongTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.xiangmu_tv;
      TextView xiangmuTv = (TextView) rootView.findViewById(id);
      if (xiangmuTv == null) {
        break missingId;
      }

      id = R.id.yeji_tv;
      TextView yejiTv = (TextView) rootView.findViewById(id);
      if (yejiTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view, which keeps the @NonNull promise
      // on each field. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new StatisticsItemBinding((LinearLayout) rootView, chefeiTv, dingdanTv, jiazhongTv,
          timeTv, xiangmuTv, yejiTv);
    }
    // The message is built from the resource name of id, which at this point is the first required
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
