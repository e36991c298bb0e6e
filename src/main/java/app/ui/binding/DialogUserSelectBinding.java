/*
 * Gives typed access to the title text and the RecyclerView of the dialog_user_select layout. The
 * inflate overloads create the layout and pass its root to bind, which looks up both children by
 * id; only when both exist is an instance built, otherwise a NullPointerException names the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class DialogUserSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RecyclerView userList;

  private DialogUserSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle,
      @NonNull RecyclerView userList) {
    this.root = rootView;
    this.txtTitle = txtTitle;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; the parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.dialog_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = rootView.findViewById(R.id.user_list);
      if (userList == null) {
        break missingId;
      }

      return new DialogUserSelectBinding((LinearLayout) rootView, txtTitle, userList);
    }
    // Reached only through a break, so id holds the lookup that failed: txt_title if the title is
    // absent, otherwise user_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
