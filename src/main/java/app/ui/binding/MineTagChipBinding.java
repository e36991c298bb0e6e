/*
 * Wraps the mine_tag_item_chips_action layout, whose single root is a Material Chip, so there are
 * no child views to look up. inflate creates the chip and hands it to bind, which rejects null and
 * casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.weltezo.app.R;

public final class MineTagChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView_;

  private MineTagChipBinding(@NonNull Chip rootView) {
    this.rootView_ = rootView;
  }

  @NonNull
  @Override
  public Chip getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Chip is inflated unattached, so parent only supplies layout parameters. When
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_tag_item_chips_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTagChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a Chip fails here with ClassCastException.
    return new MineTagChipBinding((Chip) rootView);
  }
}
