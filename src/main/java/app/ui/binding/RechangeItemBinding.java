package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class RechangeItemBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final LinearLayout addressSelectItemLl;

  @n0
  public final ImageView ivCheck;

  @n0
  public final TextView tvDescription;

  @n0
  public final TextView tvTitle;

  private RechangeItemBinding(@n0 LinearLayout rootView,
      @n0 LinearLayout addressSelectItemLl, @n0 ImageView ivCheck,
      @n0 TextView tvDescription, @n0 TextView tvTitle) {
    this.rootView = rootView;
    this.addressSelectItemLl = addressSelectItemLl;
    this.ivCheck = ivCheck;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static RechangeItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static RechangeItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rechange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static RechangeItemBinding bind(@n0 View rootView) {
    // The root view itself is the address select item.
    LinearLayout addressSelectItemLl = (LinearLayout) rootView;

    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RechangeItemBinding((LinearLayout) rootView, addressSelectItemLl, ivCheck,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
