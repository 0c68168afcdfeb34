/*
 * Connects a PhoneNumberViewHolder's two TextView fields to the header_text and sub_Text views
 * found under a source view, and sets them back to null on unbind. Each binding can be unbound
 * once; a second call throws.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PhoneNumberViewHolder_ViewBinding implements Unbinder {
  public PhoneNumberViewHolder target;

  @UiThread
  public PhoneNumberViewHolder_ViewBinding(PhoneNumberViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and its
    // error message names the quoted field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'textView'", TextView.class);
    target.subTextView = Utils.findRequiredViewAsType(source, R.id.sub_Text, "field 'subTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.subTextView = null;

  }
}
