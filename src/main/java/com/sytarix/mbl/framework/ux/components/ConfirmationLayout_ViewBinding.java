/*
 * Binds the title, input and button bar fields of ConfirmationLayout to the views with matching
 * ids under a source view, and clears them on unbind. Each instance can be unbound only once.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public class ConfirmationLayout_ViewBinding implements Unbinder {
  public ConfirmationLayout target;

  @UiThread
  public ConfirmationLayout_ViewBinding(ConfirmationLayout target) {
    // The layout is used as its own search root, so its children must already be inflated when
    // this constructor runs.
    this(target, target);
  }

  @UiThread
  public ConfirmationLayout_ViewBinding(ConfirmationLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, and the field
    // name is quoted in the error.
    target.confirmationInput = Utils.findRequiredViewAsType(source, R.id.confirmation_input,
        "field 'confirmationInput'", PNCEditText.class);
    target.confirmationTitle = Utils.findRequiredViewAsType(source, R.id.confirmation_title,
        "field 'confirmationTitle'", TextView.class);
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pasword_confirm_horizontal_button_bar,
        "field 'horizontalButtonBar'", HorizontalButtonBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationLayout target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmationInput = null;
    target.confirmationTitle = null;
    target.horizontalButtonBar = null;
  }
}
