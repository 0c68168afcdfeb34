/*
 * Binds each annotated field of PncpayBalanceTransferCreditorInfoView to its view by id, failing
 * when a required view is absent or has the wrong type. It also wires the state field and the
 * Cancel and Continue buttons to onStatePicker, onCancel and onContinue through debouncing click
 * listeners. It keeps the target and the three clickable views so that unbind can null every field
 * and detach every listener. unbind may run only once.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayBalanceTransferCreditorInfoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PncpayBalanceTransferCreditorInfoView target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View cancelClickView;

  private View continueClickView;

  private View stateClickView;

  /**
   * The target itself is the root searched, which fits a view that inflated its layout into
   * itself.
   */
  public PncpayBalanceTransferCreditorInfoView_ViewBinding(
      PncpayBalanceTransferCreditorInfoView target) {
    this(target, target);
  }

  public PncpayBalanceTransferCreditorInfoView_ViewBinding(
      final PncpayBalanceTransferCreditorInfoView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted description
    // names the field in that error message.
    target.cardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardArtImgView'", ImageView.class);
    target.cardNameView = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardNameView'", TextView.class);
    target.cardLastFourDigitsView = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardLastFourDigitsView'", TextView.class);
    target.availableCreditBalanceView = Utils.findRequiredViewAsType(source, R.id.card_available_credit, "field 'availableCreditBalanceView'", TextView.class);
    target.cardOfferNameView = Utils.findRequiredViewAsType(source, R.id.card_offer_name_value, "field 'cardOfferNameView'", TextView.class);
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.creditor_info_btn_container, "field 'horizontalButtonBar'", PncpayHorizontalButtonBar.class);
    target.creditorNameView = Utils.findRequiredViewAsType(source, R.id.creditor_info_creditor_name, "field 'creditorNameView'", EditText.class);
    target.creditorAccountNumberView = Utils.findRequiredViewAsType(source, R.id.creditor_info_creditor_account, "field 'creditorAccountNumberView'", EditText.class);
    target.validateBinDotLoader = Utils.findRequiredViewAsType(source, R.id.pncpay_transfer_in_line_loader, "field 'validateBinDotLoader'", PncpayDotLoadingBar.class);
    target.binValidationErrorView = Utils.findRequiredViewAsType(source, R.id.pncpay_validate_bin_error_view, "field 'binValidationErrorView'", TextView.class);
    target.paymentAddressView = Utils.findRequiredViewAsType(source, R.id.creditor_info_payment_address, "field 'paymentAddressView'", EditText.class);
    target.zipcodeView = Utils.findRequiredViewAsType(source, R.id.creditor_info_zipcode, "field 'zipcodeView'", EditText.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.creditor_info_city, "field 'cityView'", EditText.class);
    // The state field is both a bound field and a click source, so it is looked up once, cast to
    // EditText and then given its listener.
    view = Utils.findRequiredView(source, R.id.creditor_info_state, "field 'stateView' and method 'onStatePicker'");
    target.stateView = Utils.castView(view, R.id.creditor_info_state, "field 'stateView'", EditText.class);
    stateClickView = view;
    // The debouncing listener ignores a repeat click that arrives before it is re-enabled, so one
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatePicker();
      }
    });
    target.amountView = Utils.findRequiredViewAsType(source, R.id.creditor_info_amount, "field 'amountView'", TextView.class);
    target.feeView = Utils.findRequiredViewAsType(source, R.id.creditor_info_fee, "field 'feeView'", TextView.class);
    target.amountTotalView = Utils.findRequiredViewAsType(source, R.id.creditor_info_amount_total, "field 'amountTotalView'", TextView.class);
    target.zipCodeErrorView = Utils.findRequiredViewAsType(source, R.id.pncpay_zip_error_view, "field 'zipCodeErrorView'", TextView.class);
    target.balanceExpiresFooterView = Utils.findRequiredViewAsType(source, R.id.creditor_info_foolter2, "field 'balanceExpiresFooterView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onContinue'");
    continueClickView = view;
    // The button is disabled until updateContinueButton enables it, and a disabled view does not
    // deliver clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayBalanceTransferCreditorInfoView target = this.target;
    // A second call throws here instead of reaching the listener views, which are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the target's references to the views.
    target.cardArtImgView = null;
    target.cardNameView = null;
    target.cardLastFourDigitsView = null;
    target.availableCreditBalanceView = null;
    target.cardOfferNameView = null;
    target.horizontalButtonBar = null;
    target.creditorNameView = null;
    target.creditorAccountNumberView = null;
    target.validateBinDotLoader = null;
    target.binValidationErrorView = null;
    target.paymentAddressView = null;
    target.zipcodeView = null;
    target.cityView = null;
    target.stateView = null;
    target.amountView = null;
    target.feeView = null;
    target.amountTotalView = null;
    target.zipCodeErrorView = null;
    target.balanceExpiresFooterView = null;

    // Removing the listeners stops these views from calling into the unbound target.
    stateClickView.setOnClickListener(null);
    stateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    continueClickView.setOnClickListener(null);
    continueClickView = null;
  }
}
