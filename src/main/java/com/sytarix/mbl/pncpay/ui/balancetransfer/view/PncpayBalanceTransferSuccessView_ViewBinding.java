/*
 * Connects the success view's button, list container and text fields to its inflated layout by id,
 * and wires the button to onSubmit through a debounced listener. unbind clears these references
 * and the listener, and a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferSuccessView_ViewBinding implements Unbinder {
  private PncpayBalanceTransferSuccessView target;

  private View returnToCardsView;

  public PncpayBalanceTransferSuccessView_ViewBinding(PncpayBalanceTransferSuccessView target) {
    this(target, target);
  }

  public PncpayBalanceTransferSuccessView_ViewBinding(final PncpayBalanceTransferSuccessView target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then requires the view to
    // be a Button.
    view = Utils.findRequiredView(source, R.id.bt_return_to_cards, "field 'returnToCardsBtn' and method 'onSubmit'");
    target.returnToCardsBtn = Utils.castView(view, R.id.bt_return_to_cards, "field 'returnToCardsBtn'", Button.class);
    returnToCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    // Each remaining lookup throws when its id is missing or has another type.
    target.mBalanceTransferInfoLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_balance_transfer_info_list, "field 'mBalanceTransferInfoLayout'", LinearLayout.class);
    target.header1View = Utils.findRequiredViewAsType(source, R.id.transfer_header1, "field 'header1View'", TextView.class);
    target.header2View = Utils.findRequiredViewAsType(source, R.id.transfer_header2, "field 'header2View'", TextView.class);
    target.transferTo = Utils.findRequiredViewAsType(source, R.id.transfer_to, "field 'transferTo'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditor_name, "field 'creditorName'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.transfer_amount, "field 'amountView'", TextView.class);
    target.feeView = Utils.findRequiredViewAsType(source, R.id.transfer_fee, "field 'feeView'", TextView.class);
    target.offerApplied = Utils.findRequiredViewAsType(source, R.id.offer_applied, "field 'offerApplied'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayBalanceTransferSuccessView target = this.target;
    // Bindings can be cleared only once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnToCardsBtn = null;
    target.mBalanceTransferInfoLayout = null;
    target.header1View = null;
    target.header2View = null;
    target.transferTo = null;
    target.creditorName = null;
    target.amountView = null;
    target.feeView = null;
    target.offerApplied = null;

    // The button's listener is removed so it no longer reaches the target.
    returnToCardsView.setOnClickListener(null);
    returnToCardsView = null;
  }
}
