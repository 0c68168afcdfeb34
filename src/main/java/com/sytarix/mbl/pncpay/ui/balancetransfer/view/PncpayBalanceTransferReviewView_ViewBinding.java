/*
 * Connects the review view's fields and click handlers to its inflated layout, and disconnects
 * them again. The constructor finds each required view by id in source and assigns it to the
 * matching field of the target. It then attaches debounced click listeners that call onCancel and
 * onContinue. unbind clears those fields and listeners and may run only once per binding.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayBalanceTransferReviewView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear its fields; set to null by unbind, which marks this binding as used.
   */
  private PncpayBalanceTransferReviewView target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View continueButton;

  private View cancelButton;

  public PncpayBalanceTransferReviewView_ViewBinding(PncpayBalanceTransferReviewView target) {
    // Uses the target as the source, since after inflation the view is its own layout root.
    this(target, target);
  }

  public PncpayBalanceTransferReviewView_ViewBinding(final PncpayBalanceTransferReviewView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field.
    target.cardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardArtImgView'", ImageView.class);
    target.cardNameView = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardNameView'", TextView.class);
    target.cardLastFourDigitsView = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardLastFourDigitsView'", TextView.class);
    target.availableCreditBalanceView = Utils.findRequiredViewAsType(source, R.id.card_available_credit, "field 'availableCreditBalanceView'", TextView.class);
    target.cardOfferNameView = Utils.findRequiredViewAsType(source, R.id.card_offer_name_value, "field 'cardOfferNameView'", TextView.class);
    target.reviewBtnContainer = Utils.findRequiredViewAsType(source, R.id.review_btn_container, "field 'reviewBtnContainer'", PncpayHorizontalButtonBar.class);
    target.creditorNameView = Utils.findRequiredViewAsType(source, R.id.creditor_name, "field 'creditorNameView'", TextView.class);
    target.creditorAccountNumberView = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'creditorAccountNumberView'", TextView.class);
    target.paymentAddressView = Utils.findRequiredViewAsType(source, R.id.payment_address, "field 'paymentAddressView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.transfer_amount, "field 'amountView'", TextView.class);
    target.feeView = Utils.findRequiredViewAsType(source, R.id.transfer_fee, "field 'feeView'", TextView.class);
    target.amountTotalView = Utils.findRequiredViewAsType(source, R.id.transfer_total, "field 'amountTotalView'", TextView.class);
    target.balanceExpiresFooterView = Utils.findRequiredViewAsType(source, R.id.review_footer2, "field 'balanceExpiresFooterView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
    cancelButton = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap does
    // not open two confirm dialogs or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onContinue'");
    continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayBalanceTransferReviewView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardArtImgView = null;
    target.cardNameView = null;
    target.cardLastFourDigitsView = null;
    target.availableCreditBalanceView = null;
    target.cardOfferNameView = null;
    target.reviewBtnContainer = null;
    target.creditorNameView = null;
    target.creditorAccountNumberView = null;
    target.paymentAddressView = null;
    target.amountView = null;
    target.feeView = null;
    target.amountTotalView = null;
    target.balanceExpiresFooterView = null;

    // Removing the listeners stops the buttons from holding the target through the anonymous
    // classes.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
