/*
 * Binds the checkout page's views, found by resource id under source, into the controller's fields
 * and sends checkout button clicks to onVisaCheckout. Each lookup is required and throws on a
 * missing or wrongly typed view, so the page layout must contain every one of these ids. unbind
 * nulls the six bound fields, removes the button listener and marks the binding spent, so a second
 * call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.visa;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayEmailView;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCardsView;

public class PncpayVisaCheckoutPageController_ViewBinding implements Unbinder {
  private PncpayVisaCheckoutPageController target;

  /**
   * Kept separately so the listener can still be removed after target.checkoutButton has been
   * nulled.
   */
  private View checkoutButtonView;

  /**
   * There is only a two-argument constructor, so the caller always supplies the root view to
   * search, such as the inflated page.
   */
  public PncpayVisaCheckoutPageController_ViewBinding(final PncpayVisaCheckoutPageController target,
      View source) {
    this.target = target;

    View view;
    target.visaSrcDetailsTitleCardView = Utils.findRequiredViewAsType(source, R.id.pncpay_visa_src_details_card_view, "field 'visaSrcDetailsTitleCardView'", TitleCardView.class);
    target.visaCardsView = Utils.findRequiredViewAsType(source, R.id.visa_checkout_cards_view, "field 'visaCardsView'", PncpayVisaCardsView.class);
    target.visaEmailView = Utils.findRequiredViewAsType(source, R.id.pncpay_visa_email_view, "field 'visaEmailView'", PncpayEmailView.class);
    // One lookup serves both the checkoutButton field and the click handler.
    view = Utils.findRequiredView(source, R.id.pncpay_visa_checkout_button, "field 'checkoutButton' and method 'onVisaCheckout'");
    target.checkoutButton = Utils.castView(view, R.id.pncpay_visa_checkout_button, "field 'checkoutButton'", Button.class);
    checkoutButtonView = view;
    // Debounced, so rapid taps trigger onVisaCheckout once; that method still checks that the
    // button is enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisaCheckout();
      }
    });
    target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotLoader, "field 'dotLoadingBar'", PncpayDotLoadingBar.class);
    target.loadingContainerView = Utils.findRequiredViewAsType(source, R.id.loading_container_view, "field 'loadingContainerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PncpayVisaCheckoutPageController target = this.target;
    // Fails at once on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visaSrcDetailsTitleCardView = null;
    target.visaCardsView = null;
    target.visaEmailView = null;
    target.checkoutButton = null;
    target.dotLoadingBar = null;
    target.loadingContainerView = null;

    checkoutButtonView.setOnClickListener(null);
    checkoutButtonView = null;
  }
}
