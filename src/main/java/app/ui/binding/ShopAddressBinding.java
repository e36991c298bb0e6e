/*
 * Gives typed access to the activity_shop_address layout: a RelativeLayout root containing the
 * RelativeLayout rlBottom, the RecyclerView rvAddressList, a TitleBar and the TextView
 * tvAddAddress. inflate builds the tree and delegates to bind. bind searches the root for each
 * child in a fixed order and only constructs the holder once all four are found. A missing child
 * ends the search with a NullPointerException that carries that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;

public final class ShopAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAddress;

  private ShopAddressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvAddressList, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rvAddressList = rvAddressList;
    this.titleBar = titleBar;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind expects. Attaching
    // afterwards with addView means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still identifies the view that
    // returned null. Later lookups are not attempted.
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = (RecyclerView) rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = (TextView) rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here. Binding a tree whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new ShopAddressBinding((RelativeLayout) rootView, rlBottom, rvAddressList, titleBar,
          tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
