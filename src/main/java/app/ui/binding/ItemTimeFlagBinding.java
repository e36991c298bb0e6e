/*
 * Binds the single-label row layout: inflate loads it and bind finds the one text view, failing
 * loudly if the layout lacks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemTimeFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTimeFlag;

  private ItemTimeFlagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTimeFlag) {
    this.rootView = rootView;
    this.tvTimeFlag = tvTimeFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so a true flag needs a non-null parent, while the
    // parent still supplies layout params.
    @NonNull
    View root = inflater.inflate(R.layout.home_recycler_item_time_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeFlagBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id set to the text view's ID.
    missingId: {
      id = R.id.tv_time_flag;
      TextView tvTimeFlag = rootView.findViewById(id);
      if (tvTimeFlag == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout.
      return new ItemTimeFlagBinding((RelativeLayout) rootView, tvTimeFlag);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
