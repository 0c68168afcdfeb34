/*
 * Connects the accordion header's two annotated view fields, the name text and the indicator
 * image, to its inflated layout. Each lookup fails if the id is missing or has the wrong type.
 * unbind nulls both fields and its own target reference, so a second call throws.
 */
package com.sytarix.mbl.vwallet.ui.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class VWAccountAccordionHeader_ViewBinding implements Unbinder {
  private VWAccountAccordionHeader target;

  public VWAccountAccordionHeader_ViewBinding(VWAccountAccordionHeader target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_header_name, "field 'headerText'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_header_indicator, "field 'headerIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    VWAccountAccordionHeader target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.headerIndicator = null;
  }
}
