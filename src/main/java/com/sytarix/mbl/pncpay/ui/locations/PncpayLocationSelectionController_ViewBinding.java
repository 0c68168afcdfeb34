/*
 * Connects the location controller's button container and pager fields to views under a given
 * root, and clears them on unbind.
 */
package com.sytarix.mbl.pncpay.ui.locations;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayLocationSelectionController_ViewBinding implements Unbinder {
  private PncpayLocationSelectionController target;

  public PncpayLocationSelectionController_ViewBinding(PncpayLocationSelectionController target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if either id is missing or has the wrong type.
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_location_selection_page_button_container, "field 'buttonContainer'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pncpay_location_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PncpayLocationSelectionController target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContainer = null;
    target.viewPager = null;
  }
}
