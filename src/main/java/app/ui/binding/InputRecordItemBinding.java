package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class InputRecordItemBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final TextView itemInputRecordContent;

  @n0
  public final TextView itemInputRecordName;

  @n0
  public final TextView itemInputRecordStatus;

  @n0
  public final TextView itemInputRecordTime;

  private InputRecordItemBinding(@n0 LinearLayout rootView,
      @n0 TextView itemInputRecordContent, @n0 TextView itemInputRecordName,
      @n0 TextView itemInputRecordStatus, @n0 TextView itemInputRecordTime) {
    this.rootView = rootView;
    this.itemInputRecordContent = itemInputRecordContent;
    this.itemInputRecordName = itemInputRecordName;
    this.itemInputRecordStatus = itemInputRecordStatus;
    this.itemInputRecordTime = itemInputRecordTime;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static InputRecordItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static InputRecordItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static InputRecordItemBinding bind(@n0 View rootView) {
    int id;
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

      return new InputRecordItemBinding((LinearLayout) rootView, itemInputRecordContent,
          itemInputRecordName, itemInputRecordStatus, itemInputRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
