/*
 * Wires the address review controller to its layout: the constructor looks up each required view
 * by id, stores it in the matching controller field and attaches the cancel and submit click
 * handlers, and unbind undoes all of it. A binding serves once: after unbind the controller's
 * fields are null and a second unbind throws.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayCardReplacementAddressController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeat call is detected.
   */
  private PncpayCardReplacementAddressController target;

  /**
   * Kept only so unbind can remove the listener from the cancel button.
   */
  private View negativeButtonView;

  /**
   * Kept only so unbind can remove the listener from the submit button.
   */
  private View positiveButtonView;

  public PncpayCardReplacementAddressController_ViewBinding(
      final PncpayCardReplacementAddressController target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field from its description string, if the layout lacks the id
    // or the view has another type, so a layout change fails at bind time rather than leaving a
    // null field.
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_container, "field 'horizontalButtonBar'", PncpayHorizontalButtonBar.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.card_replacement_account_name, "field 'mAccountName'", TextView.class);
    target.mAddressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line1, "field 'mAddressLine1'", TextView.class);
    target.mAddressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line2, "field 'mAddressLine2'", TextView.class);
    target.mAddressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'mAddressCity'", TextView.class);
    target.mAddressState = Utils.findRequiredViewAsType(source, R.id.address_state, "field 'mAddressState'", TextView.class);
    target.mAddressZipcode = Utils.findRequiredViewAsType(source, R.id.address_zipcode, "field 'mAddressZipcode'", TextView.class);
    target.mAddressCountry = Utils.findRequiredViewAsType(source, R.id.address_country, "field 'mAddressCountry'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.card_replacement_text, "field 'mText'", TextView.class);
    target.pncpayCardInfoSmallView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_info, "field 'pncpayCardInfoSmallView'", PncpayCardInfoSmallView.class);
    target.correctAddressText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_address_text, "field 'correctAddressText'", TextView.class);
    target.cardReplacementLoS = Utils.findRequiredViewAsType(source, R.id.card_replacement_los, "field 'cardReplacementLoS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
    negativeButtonView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread has
    // handled the first, so a fast double tap calls onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onSubmit'");
    positiveButtonView = view;
    // Submit is debounced the same way, so a fast double tap sends one replacement request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCardReplacementAddressController target = this.target;
    // The state check comes before anything is cleared, so a repeat call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalButtonBar = null;
    target.mAccountName = null;
    target.mAddressLine1 = null;
    target.mAddressLine2 = null;
    target.mAddressCity = null;
    target.mAddressState = null;
    target.mAddressZipcode = null;
    target.mAddressCountry = null;
    target.mText = null;
    target.pncpayCardInfoSmallView = null;
    target.correctAddressText = null;
    target.cardReplacementLoS = null;

    // Removing the listeners stops the buttons from holding on to the controller.
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
