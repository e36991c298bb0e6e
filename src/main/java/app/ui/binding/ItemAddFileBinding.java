/*
 * Gives callers typed fields for four children of one item layout (the fileDel, fileName and
 * fileNameLook text views and the fileIcon image) so they are looked up once rather than on every
 * use. Both inflate overloads build the tree from item_add_file and pass it to bind, which
 * resolves each child by ID and either returns a filled instance or throws, naming the first child
 * it could not find.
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
import com.weltezo.app.view.CircleImageView;

public final class ItemAddFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileDel;

  @NonNull
  public final CircleImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileNameLook;

  private ItemAddFileBinding(@NonNull LinearLayout rootView, @NonNull TextView fileDel,
      @NonNull CircleImageView fileIcon, @NonNull TextView fileName,
      @NonNull TextView fileNameLook) {
    this.rootView = rootView;
    this.fileDel = fileDel;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileNameLook = fileNameLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Passing false keeps the returned view the layout's own root, because inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.file_del;
      TextView fileDel = rootView.findViewById(id);
      if (fileDel == null) {
        break missingId;
      }

      id = R.id.file_icon;
      CircleImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_name_look;
      TextView fileNameLook = rootView.findViewById(id);
      if (fileNameLook == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddFileBinding((LinearLayout) rootView, fileDel, fileIcon, fileName,
          fileNameLook);
    }
    // Lookups run in a fixed order, so if file_icon and file_name are both absent, id still holds
    // file_icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
