/*
 * Binds and clears the three view fields of PasswordStepUpDialog for ButterKnife. The constructor
 * looks up each view by id in the source view and assigns it to the dialog's package-private
 * field. unbind nulls those fields and throws IllegalStateException if it is called a second time.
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

public class PasswordStepUpDialog_ViewBinding implements Unbinder {
  public PasswordStepUpDialog target;

  @UiThread
  public PasswordStepUpDialog_ViewBinding(PasswordStepUpDialog target) {
    // With no source given, the lookup runs against the window's decor view, so the dialog must
    // already have a window here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordStepUpDialog_ViewBinding(PasswordStepUpDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.confirmation_input, "field 'passwordInput'", PNCEditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pasword_confirm_horizontal_button_bar, "field 'horizontalButtonBar'", HorizontalButtonBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordStepUpDialog target = this.target;
    // The target is read and cleared before the fields are nulled, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInput = null;
    target.errorTextView = null;
    target.horizontalButtonBar = null;
  }
}
