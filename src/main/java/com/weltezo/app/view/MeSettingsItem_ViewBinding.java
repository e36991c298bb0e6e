/*
 * Assigns MeSettingsItem's icon and name fields from the views with ids icon and name under a
 * source view, and nulls them on unbind. The single-argument constructor searches the item itself.
 */
package com.weltezo.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltezo.app.R;

public class MeSettingsItem_ViewBinding implements Unbinder {
  private MeSettingsItem target;

  @UiThread
  public MeSettingsItem_ViewBinding(MeSettingsItem target) {
    this(target, target);
  }

  @UiThread
  public MeSettingsItem_ViewBinding(MeSettingsItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSettingsItem target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
