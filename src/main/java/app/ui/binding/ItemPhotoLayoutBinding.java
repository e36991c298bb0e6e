package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ItemPhotoLayoutBinding implements c_2 {
  @n0
  private final RelativeLayout rootView;

  @n0
  public final ImageView deleteIv;

  @n0
  public final ImageView itemIdCardIv;

  private ItemPhotoLayoutBinding(@n0 RelativeLayout rootView, @n0 ImageView deleteIv,
      @n0 ImageView itemIdCardIv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.itemIdCardIv = itemIdCardIv;
  }

  @Override
  @n0
  public RelativeLayout a() {
    return rootView;
  }

  @n0
  public static ItemPhotoLayoutBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ItemPhotoLayoutBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ItemPhotoLayoutBinding bind(@n0 View rootView) {
    int id;
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = rootView.findViewById(R.id.deleteIv);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.item_idCardIv;
      ImageView itemIdCardIv = rootView.findViewById(R.id.item_idCardIv);
      if (itemIdCardIv == null) {
        break missingId;
      }

      return new ItemPhotoLayoutBinding((RelativeLayout) rootView, deleteIv, itemIdCardIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
