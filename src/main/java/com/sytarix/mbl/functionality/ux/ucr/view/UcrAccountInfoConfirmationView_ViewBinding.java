/*
 * Fills the three LabeledTextView fields of UcrAccountInfoConfirmationView by looking up their ids
 * in a source view, and nulls them again on unbind. Binding happens in the constructor, and unbind
 * may run only once.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabeledTextView;

public class UcrAccountInfoConfirmationView_ViewBinding implements Unbinder {
  private UcrAccountInfoConfirmationView target;

  public UcrAccountInfoConfirmationView_ViewBinding(UcrAccountInfoConfirmationView target) {
    // With no separate source, the target view itself is searched for the ids.
    this(target, target);
  }

  public UcrAccountInfoConfirmationView_ViewBinding(UcrAccountInfoConfirmationView target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", LabeledTextView.class);
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.reasonLabelView, "field 'reasonView'", LabeledTextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phoneLabelView, "field 'phoneView'", LabeledTextView.class);
  }

  @Override
  public void unbind() {
    UcrAccountInfoConfirmationView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountView = null;
    target.reasonView = null;
    target.phoneView = null;
  }
}
