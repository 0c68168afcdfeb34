/*
 * Connects PncpayMerchantDetailsView's annotated fields to the views of its inflated layout and
 * routes clicks on the merchant card and URL view to onTapMerchantWebsite. The constructor looks
 * up each view by id and assigns it to the target, and unbind reverses this so the target no
 * longer holds views or listeners.
 */
package com.sytarix.mbl.pncpay.ui.merchants;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayMerchantDetailsView_ViewBinding implements Unbinder {
  private PncpayMerchantDetailsView target;

  /**
   * Kept so that unbind can remove the click listener set on the merchant card.
   */
  private View merchantInfoCardView;

  /**
   * Kept so that unbind can remove the click listener set on the website view.
   */
  private View merchantWebsiteView;

  public PncpayMerchantDetailsView_ViewBinding(PncpayMerchantDetailsView target) {
    // The view is its own layout root, so it acts as both target and lookup source.
    this(target, target);
  }

  public PncpayMerchantDetailsView_ViewBinding(final PncpayMerchantDetailsView target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception that includes the given description, naming both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.merchant_info_card, "field 'merchantInfoCardrView' and method 'onTapMerchantWebsite'");
    target.merchantInfoCardrView = Utils.castView(view, R.id.merchant_info_card, "field 'merchantInfoCardrView'", CardView.class);
    merchantInfoCardView = view;
    // The debouncing listener drops quick repeated clicks, so a double tap does not build two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapMerchantWebsite();
      }
    });
    target.merchantFirstLetterView = Utils.findRequiredViewAsType(source, R.id.merchant_first_letter_view, "field 'merchantFirstLetterView'", TextView.class);
    target.merchantNameView = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_name_view, "field 'merchantNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_merchant_url_view, "field 'merchantWebsite' and method 'onTapMerchantWebsite'");
    target.merchantWebsite = Utils.castView(view, R.id.pncpay_merchant_url_view, "field 'merchantWebsite'", TextView.class);
    merchantWebsiteView = view;
    // The website view shares the card's handler, so either tap leads to the same confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapMerchantWebsite();
      }
    });
    target.cardName = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_detail_card_name, "field 'cardName'", TextView.class);
    target.transactionFrequncyLayoutView = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_detail_frequency_layout, "field 'transactionFrequncyLayoutView'", RelativeLayout.class);
    target.transactionFrequncyView = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_detail_frequency_val, "field 'transactionFrequncyView'", TextView.class);
    target.lastAuthDate = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_detail_date_value, "field 'lastAuthDate'", TextView.class);
    target.lastTranAmount = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_detail_amoun_val, "field 'lastTranAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayMerchantDetailsView target = this.target;
    // Clearing the target first makes a second unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantInfoCardrView = null;
    target.merchantFirstLetterView = null;
    target.merchantNameView = null;
    target.merchantWebsite = null;
    target.cardName = null;
    target.transactionFrequncyLayoutView = null;
    target.transactionFrequncyView = null;
    target.lastAuthDate = null;
    target.lastTranAmount = null;

    // Removing the listeners stops later clicks from calling a target that has been unbound.
    merchantInfoCardView.setOnClickListener(null);
    merchantInfoCardView = null;
    merchantWebsiteView.setOnClickListener(null);
    merchantWebsiteView = null;
  }
}
