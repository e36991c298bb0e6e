package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class IncludeInputItemBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final TextView bitian;

  @n0
  public final ImageView enter;

  @n0
  public final TextView hint;

  @n0
  public final ImageView icon;

  @n0
  public final EditText input;

  @n0
  public final TextView text;

  private IncludeInputItemBinding(@n0 LinearLayout rootView, @n0 TextView bitian,
      @n0 ImageView enter, @n0 TextView hint, @n0 ImageView icon,
      @n0 EditText input, @n0 TextView text) {
    this.rootView = rootView;
    this.bitian = bitian;
    this.enter = enter;
    this.hint = hint;
    this.icon = icon;
    this.input = input;
    this.text = text;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static IncludeInputItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static IncludeInputItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static IncludeInputItemBinding bind(@n0 View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bitian;
      TextView bitian = rootView.findViewById(id);
      if (bitian == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = butterknife.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new IncludeInputItemBinding((LinearLayout) rootView, bitian, enter, hint, icon, input,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
