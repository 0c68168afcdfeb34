/*
 * Connects the controller's fields and click handlers to views found in the source view. It looks
 * up the tile view, the generate button and the card info view, and installs debouncing click
 * listeners that call onGenerateAccessCode and OnAtmPreferences. unbind undoes this once by
 * clearing the fields and the listeners.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.atmpreferences.AtmPreferencesTileView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayCfaGeneratePasscodePageController_ViewBinding implements Unbinder {
  private PncpayCfaGeneratePasscodePageController target;

  private View generateAccessButtonView;

  private View atmPreferencesView;

  public PncpayCfaGeneratePasscodePageController_ViewBinding(
      final PncpayCfaGeneratePasscodePageController target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at construction if the id is missing or has the wrong type; the
    // description string names the field or method in that error.
    target.atmPreferencesTileView = Utils.findRequiredViewAsType(source, R.id.atm_fast_cash, "field 'atmPreferencesTileView'", AtmPreferencesTileView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_cfa_generate_access_button, "field 'generateAccessButton' and method 'onGenerateAccessCode'");
    target.generateAccessButton = Utils.castView(view, R.id.pncpay_cfa_generate_access_button, "field 'generateAccessButton'", Button.class);
    generateAccessButtonView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // start two location requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateAccessCode();
      }
    });
    target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class);
    // This view is kept only so its listener can be removed later; no controller field refers to
    // it.
    view = Utils.findRequiredView(source, R.id.pncpay_cfa_atm_preferences, "method 'OnAtmPreferences'");
    atmPreferencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAtmPreferences();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCfaGeneratePasscodePageController target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atmPreferencesTileView = null;
    target.generateAccessButton = null;
    target.cardInfoView = null;

    // Listeners are removed from the saved views so that they no longer refer to the controller.
    generateAccessButtonView.setOnClickListener(null);
    generateAccessButtonView = null;
    atmPreferencesView.setOnClickListener(null);
    atmPreferencesView = null;
  }
}
