/*
 * Connects a PncpayPaypalController to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the controller's fields. It also attaches debounced click
 * listeners that call the controller's continue, terms-check, manage-in-PayPal and
 * add-another-account handlers. The four clicked views are kept here as well, so that unbind can
 * detach their listeners. unbind may run only once after construction: a second call throws, and
 * after the first one the controller's view fields are null.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.paypal.view.PncpayPaypalBannerTileView;

public class PncpayPaypalController_ViewBinding implements Unbinder {
  /**
   * Held so unbind can tell whether it has already run; the first unbind sets it to null.
   */
  private PncpayPaypalController target;

  /**
   * Kept apart from target.continueButton because unbind nulls the controller's fields before it
   * removes the listeners.
   */
  private View viewContinue;

  private View viewTermsCheck;

  private View viewWhatNext;

  /**
   * The add-another-account view has no controller field, so this reference is the only handle
   * unbind has to remove its listener.
   */
  private View viewAddAnotherAccount;

  public PncpayPaypalController_ViewBinding(final PncpayPaypalController target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.emailContainerView = Utils.findRequiredViewAsType(source, R.id.email_container_view, "field 'emailContainerView'", LinearLayout.class);
    target.emailIdView = Utils.findRequiredViewAsType(source, R.id.email_id_view, "field 'emailIdView'", LinearLayout.class);
    target.emailIdText = Utils.findRequiredViewAsType(source, R.id.paypal_email_text, "field 'emailIdText'", TextView.class);
    target.cardListContainerView = Utils.findRequiredViewAsType(source, R.id.cards_list_container, "field 'cardListContainerView'", LinearLayout.class);
    target.noEligibleCardsText = Utils.findRequiredViewAsType(source, R.id.no_eligible_card_text, "field 'noEligibleCardsText'", TextView.class);
    target.serviceErrorText = Utils.findRequiredViewAsType(source, R.id.service_error_text, "field 'serviceErrorText'", TextView.class);
    target.paypalAccountEmailText = Utils.findRequiredViewAsType(source, R.id.paypal_account_email_text, "field 'paypalAccountEmailText'", TextView.class);
    target.paypalBannerView = Utils.findRequiredViewAsType(source, R.id.paypal_banner_view, "field 'paypalBannerView'", PncpayPaypalBannerTileView.class);
    target.paypalTermsHeadingText = Utils.findRequiredViewAsType(source, R.id.paypal_terms_heading_text, "field 'paypalTermsHeadingText'", TextView.class);
    target.paypalTermsDescriptionText = Utils.findRequiredViewAsType(source, R.id.paypal_terms_description_text, "field 'paypalTermsDescriptionText'", TextView.class);
    View view;
    // For a view with both a field and a handler, the view is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.pncpay_paypal_add_cards_continue_btn, "field 'continueButton' and method 'onClickContinue'");
    target.continueButton = Utils.castView(view, R.id.pncpay_paypal_add_cards_continue_btn, "field 'continueButton'", RippleButton.class);
    viewContinue = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap on continue calls
    // onClickContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_check_mark, "field 'termsCheckMark' and method 'onTapTermsCheck'");
    target.termsCheckMark = Utils.castView(view, R.id.terms_check_mark, "field 'termsCheckMark'", ImageView.class);
    viewTermsCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTapTermsCheck();
      }
    });
    target.termsTextContainerView = Utils.findRequiredViewAsType(source, R.id.terms_text_container, "field 'termsTextContainerView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pncpay_what_next_layout, "field 'whatNextView' and method 'onTapManageCardInPaypal'");
    // whatNextView is declared as a plain View, so the found view is assigned without a cast.
    target.whatNextView = view;
    viewWhatNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTapManageCardInPaypal();
      }
    });
    // Only a handler is bound here, and the description passed for errors names just the method.
    view = Utils.findRequiredView(source, R.id.pncpay_paypal_add_another_account, "method 'onTapAddAnotherAccount'");
    viewAddAnotherAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTapAddAnotherAccount();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayPaypalController target = this.target;
    // A repeated unbind reaches this check with target already null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailContainerView = null;
    target.emailIdView = null;
    target.emailIdText = null;
    target.cardListContainerView = null;
    target.noEligibleCardsText = null;
    target.serviceErrorText = null;
    target.paypalAccountEmailText = null;
    target.paypalBannerView = null;
    target.paypalTermsHeadingText = null;
    target.paypalTermsDescriptionText = null;
    target.continueButton = null;
    target.termsCheckMark = null;
    target.termsTextContainerView = null;
    target.whatNextView = null;

    // The anonymous listeners capture target, so clearing them drops the views' remaining
    // references to the controller.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewTermsCheck.setOnClickListener(null);
    viewTermsCheck = null;
    viewWhatNext.setOnClickListener(null);
    viewWhatNext = null;
    viewAddAnotherAccount.setOnClickListener(null);
    viewAddAnotherAccount = null;
  }
}
