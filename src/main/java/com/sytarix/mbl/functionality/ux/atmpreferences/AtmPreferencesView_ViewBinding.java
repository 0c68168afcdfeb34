/*
 * Binds the preferences screen's five views by id from the source view, and nulls them on unbind.
 * A missing id or a wrong view type fails with an exception that names the field.
 */
package com.sytarix.mbl.functionality.ux.atmpreferences;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.AccordianView;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class AtmPreferencesView_ViewBinding implements Unbinder {
  private AtmPreferencesView target;

  public AtmPreferencesView_ViewBinding(AtmPreferencesView target) {
    // Lets the view act as its own root for id lookups.
    this(target, target);
  }

  public AtmPreferencesView_ViewBinding(AtmPreferencesView target, View source) {
    this.target = target;

    target.selectedCardView = Utils.findRequiredViewAsType(source, R.id.atm_preferences_selected_card, "field 'selectedCardView'", EllipsizeAccountTextView.class);
    target.amntView = Utils.findRequiredViewAsType(source, R.id.fast_cash_amnt_View, "field 'amntView'", LabelWithTextView.class);
    target.atmReceiptsAccordianView = Utils.findRequiredViewAsType(source, R.id.atm_receipts_accordian_view, "field 'atmReceiptsAccordianView'", AccordianView.class);
    target.atmLanguageAccordianView = Utils.findRequiredViewAsType(source, R.id.atm_language_accordian_view, "field 'atmLanguageAccordianView'", AccordianView.class);
    target.titleCardView = Utils.findRequiredViewAsType(source, R.id.atm_preferences_titlecardview, "field 'titleCardView'", TitleCardView.class);
  }

  @Override
  public void unbind() {
    // The local copy and the null check make a repeated unbind throw instead of quietly
    // succeeding.
    AtmPreferencesView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the view fields are null, so any later call into AtmPreferencesView that touches
    // them throws NullPointerException.
    target.selectedCardView = null;
    target.amntView = null;
    target.atmReceiptsAccordianView = null;
    target.atmLanguageAccordianView = null;
    target.titleCardView = null;
  }
}
