package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class AboutActivityBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  private AboutActivityBinding(@n0 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static AboutActivityBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static AboutActivityBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static AboutActivityBinding bind(@n0 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AboutActivityBinding((LinearLayout) rootView);
  }
}
