/*
 * Assigns VerticalButtons' two button fields by looking them up in a source view, and clears them
 * again on unbind. The single-argument constructor uses the target itself as the source.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class VerticalButtons_ViewBinding implements Unbinder {
  private VerticalButtons target;

  public VerticalButtons_ViewBinding(VerticalButtons target) {
    this(target, target);
  }

  public VerticalButtons_ViewBinding(VerticalButtons target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not a RippleButton, naming the field in the
    // message.
    target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.pos_btn, "field 'positiveBtn'", RippleButton.class);
    target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.neg_btn, "field 'negativeBtn'", RippleButton.class);
  }

  @Override
  public void unbind() {
    VerticalButtons target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBtn = null;
    target.negativeBtn = null;
  }
}
