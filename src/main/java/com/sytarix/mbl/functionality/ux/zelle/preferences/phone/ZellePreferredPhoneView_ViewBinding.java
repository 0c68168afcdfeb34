/*
 * Fills the phone view's four widget fields and two colour fields from its inflated layout, and
 * clears the widget fields on unbind. Each lookup fails at once if an id is missing or has the
 * wrong type, and unbind may run only once, since a second call throws IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.phone;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZellePreferredPhoneView_ViewBinding implements Unbinder {
  private ZellePreferredPhoneView target;

  public ZellePreferredPhoneView_ViewBinding(ZellePreferredPhoneView target) {
    // The view inflates its layout into itself, so it is also the root the lookups search.
    this(target, target);
  }

  public ZellePreferredPhoneView_ViewBinding(ZellePreferredPhoneView target, View source) {
    this.target = target;

    target.phoneNumbersView = Utils.findRequiredViewAsType(source, R.id.phone_numbers, "field 'phoneNumbersView'", RecyclerView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_save_new_phone, "field 'saveButton'", Button.class);
    target.addNewMobileNumber = Utils.findRequiredViewAsType(source, R.id.zelle_preference_add_new_mobile, "field 'addNewMobileNumber'", Button.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.phone_warning_text, "field 'warningText'", TextView.class);
    Context context = source.getContext();
    // Colours are resolved once, from the source view's context; unbind leaves these int fields as
    // they are.
    target.redTextColor = ContextCompat.getColor(context, R.color.pnc_red_text);
    target.greyTextColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
  }

  @Override
  public void unbind() {
    ZellePreferredPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.phoneNumbersView = null;
    target.saveButton = null;
    target.addNewMobileNumber = null;
    target.warningText = null;
  }
}
