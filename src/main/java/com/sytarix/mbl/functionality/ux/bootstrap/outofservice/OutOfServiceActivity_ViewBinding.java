/*
 * Binds OutOfServiceActivity's three text views and call button by id, taken either from the
 * activity's window decor view or from a given root view. unbind clears those fields and may be
 * called only once.
 */
package com.sytarix.mbl.functionality.ux.bootstrap.outofservice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class OutOfServiceActivity_ViewBinding implements Unbinder {
  private OutOfServiceActivity target;

  public OutOfServiceActivity_ViewBinding(OutOfServiceActivity target) {
    // Searches the whole window view tree, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OutOfServiceActivity_ViewBinding(OutOfServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.boldGrayText = Utils.findRequiredViewAsType(source, R.id.oos_bold_gray_text, "field 'boldGrayText'", TextView.class);
    target.normalText = Utils.findRequiredViewAsType(source, R.id.oos_normal_text, "field 'normalText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.oos_title_text, "field 'titleText'", TextView.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.oos_call_button, "field 'callButton'", Button.class);
  }

  @Override
  public void unbind() {
    OutOfServiceActivity target = this.target;
    // Guards against a second unbind; afterwards all four fields are null, so the activity must
    // not use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boldGrayText = null;
    target.normalText = null;
    target.titleText = null;
    target.callButton = null;
  }
}
