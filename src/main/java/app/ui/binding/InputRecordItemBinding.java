/*
 * Wraps an inflated item_input_record layout and keeps direct references to its four text views,
 * so callers can set them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind, which resolves every child by id and throws if one is absent. bind also
 * works on a view that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InputRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInputRecordContent;

  @NonNull
  public final TextView itemInputRecordName;

  @NonNull
  public final TextView itemInputRecordStatus;

  @NonNull
  public final TextView itemInputRecordTime;

  private InputRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemInputRecordContent, @NonNull TextView itemInputRecordName,
      @NonNull TextView itemInputRecordStatus, @NonNull TextView itemInputRecordTime) {
    this.rootView = rootView;
    this.itemInputRecordContent = itemInputRecordContent;
    this.itemInputRecordName = itemInputRecordName;
    this.itemInputRecordStatus = itemInputRecordStatus;
    this.itemInputRecordTime = itemInputRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_input_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view not found, in the order listed.
    missingId: {
      id = R.id.item_input_record_content;
      TextView itemInputRecordContent = rootView.findViewById(id);
      if (itemInputRecordContent == null) {
        break missingId;
      }

      id = R.id.item_input_record_name;
      TextView itemInputRecordName = rootView.findViewById(id);
      if (itemInputRecordName == null) {
        break missingId;
      }

      id = R.id.item_input_record_status;
      TextView itemInputRecordStatus = rootView.findViewById(id);
      if (itemInputRecordStatus == null) {
        break missingId;
      }

      id = R.id.item_input_record_time;
      TextView itemInputRecordTime = rootView.findViewById(id);
      if (itemInputRecordTime == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new InputRecordItemBinding((LinearLayout) rootView, itemInputRecordContent,
          itemInputRecordName, itemInputRecordStatus, itemInputRecordTime);
    }
    // Resolves the numeric id to its resource name so the message states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
