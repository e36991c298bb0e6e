/*
 * Connects HorizontalStepCardView's stepView field to the RadioGroup with id stepView found under
 * a source view, and clears it again on unbind.
 */
package com.weltezo.app.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltezo.app.R;

public class HorizontalStepCardView_ViewBinding implements Unbinder {
  private HorizontalStepCardView target;

  @UiThread
  public HorizontalStepCardView_ViewBinding(HorizontalStepCardView target) {
    // Uses the card itself as the root to search.
    this(target, target);
  }

  @UiThread
  public HorizontalStepCardView_ViewBinding(HorizontalStepCardView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RadioGroup.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalStepCardView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
  }
}
