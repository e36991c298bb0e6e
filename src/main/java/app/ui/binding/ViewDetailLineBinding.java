package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ViewDetailLineBinding implements c_2 {
  @n0
  private final RelativeLayout rootView;

  @n0
  public final TextView titleText;

  @n0
  public final TextView valueText;

  private ViewDetailLineBinding(@n0 RelativeLayout rootView, @n0 TextView titleText,
      @n0 TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @n0
  public RelativeLayout a() {
    return rootView;
  }

  @n0
  public static ViewDetailLineBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ViewDetailLineBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.weltezo.app.R.layout.view_detail_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ViewDetailLineBinding bind(@n0 View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      id = com.weltezo.app.R.id.value;
      TextView valueText = rootView.findViewById(com.weltezo.app.R.id.value);
      if (valueText == null) {
        break missingId;
      }

      return new ViewDetailLineBinding((RelativeLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
