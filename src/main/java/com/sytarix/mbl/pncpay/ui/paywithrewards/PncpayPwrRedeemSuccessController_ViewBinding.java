/*
 * Connects PncpayPwrRedeemSuccessController's view fields to views in the inflated layout and
 * wires the OK button to OnClickOk; ButterKnife.bind in the controller's onCreateView creates this
 * binding. unbind reverses the work, clearing every field and the click listener, and may run only
 * once.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class PncpayPwrRedeemSuccessController_ViewBinding implements Unbinder {
  private PncpayPwrRedeemSuccessController target;

  private View okButtonView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws IllegalStateException
   * with the quoted field description, so the layout must contain all nine ids.
   */
  public PncpayPwrRedeemSuccessController_ViewBinding(
      final PncpayPwrRedeemSuccessController target, View source) {
    this.target = target;

    View view;
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
    target.mTransactionLocation = Utils.findRequiredViewAsType(source, R.id.transaction_loction, "field 'mTransactionLocation'", TextView.class);
    target.mTransactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'mTransactionDate'", TextView.class);
    target.mAmountCharged = Utils.findRequiredViewAsType(source, R.id.amount_charged, "field 'mAmountCharged'", TextView.class);
    target.mRewardsRemaining = Utils.findRequiredViewAsType(source, R.id.rewards_remaining, "field 'mRewardsRemaining'", TextView.class);
    target.mRewardsRedeemedPoints = Utils.findRequiredViewAsType(source, R.id.rewards_redeemed_points, "field 'mRewardsRedeemedPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_ok_btn, "field 'mOkButton' and method 'OnClickOk'");
    target.mOkButton = Utils.castView(view, R.id.pncpay_ok_btn, "field 'mOkButton'", Button.class);
    // Kept separately so that unbind can remove the listener after the target's mOkButton has been
    // cleared.
    okButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches OnClickOk once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickOk();
      }
    });
    target.rewardPointsLayout = Utils.findRequiredViewAsType(source, R.id.rewards_transaction_redeem, "field 'rewardPointsLayout'", TitleCardView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name_number, "field 'mCardName'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayPwrRedeemSuccessController target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMerchantName = null;
    target.mTransactionLocation = null;
    target.mTransactionDate = null;
    target.mAmountCharged = null;
    target.mRewardsRemaining = null;
    target.mRewardsRedeemedPoints = null;
    target.mOkButton = null;
    target.rewardPointsLayout = null;
    target.mCardName = null;

    // Removing the listener stops the button from keeping a reference to the controller through
    // the anonymous listener.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
