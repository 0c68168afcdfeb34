/*
 * Shows the card-replacement service-unavailable screen and offers two ways out. On enter it reads
 * the selected card from the page data, which the unchecked cast requires to be
 * PncpayPaymentDetails, and tracks an unavailable event. The call button dials the service number
 * derived from that card and tracks a service event. The OK button wraps the card in new payment
 * details and opens the card action page as the new root.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.ServiceEventFactory;
import com.sytarix.tracking.AnalyticsEvents.UnavailableEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardsettings.PncpayCardActionPageController;
import com.sytarix.mbl.ui.MainActivity;

public class PncpayCardReplacementServiceFailureController extends PncpayBaseController {

  @BindView(R.id.pncpay_card_replacement_ok)
  RippleButton mOk;

  @BindView(R.id.pncpay_card_replacement_call_pnc)
  RippleButton mCall;

  /**
   * Set in onEnter, and both button handlers depend on it, so neither should run before the screen
   * has been entered.
   */
  private PncpayPaymentCard selectedCard;

  private void trackFailureEvent() {
    AnalyticsTracker.track(UnavailableEventFactory.create(null));
  }

  private void trackCallEvent() {
    AnalyticsTracker.track(ServiceEventFactory.create(null));
  }

  @Override
  public boolean isTitleBarHidden() {
    return false;
  }

  @Override
  public int getToolbarType() {
    return 3;
  }

  @Override
  public int getNavigationType() {
    return 2;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstance) {
    balanceDisposable =
        (ViewGroup) inflater.inflate(R.layout.pncpay_card_replacement_service_failure_screen,
            container, false);
    ButterKnife.bind(this, balanceDisposable);
  }

  @Override
  public void onEnter(Page previousPage, boolean isNewPage) {
    super.onEnter(previousPage, isNewPage);
    // Throws ClassCastException if the page data is of any other type; the credit-card screen
    // sends a PncpayPaymentDetails holding only the selected card.
    PncpayPaymentDetails details = (PncpayPaymentDetails) getCurrentPage();
    selectedCard = details.getSelectedPaymentCard();
    trackFailureEvent();
  }

  @Override
  public String getScreenTitle() {
    return getContext().getResources().getString(R.string.pncpay_app_service_unavailable);
  }

  @OnClick(R.id.pncpay_card_replacement_call_pnc)
  void onCallPnc() {
    // Requires the hosting context to be MainActivity; the service event is tracked after the dial
    // call returns.
    IntentLauncher.dial((MainActivity) getContext(), CardDataMapper.getServicePhoneNumber(selectedCard));
    trackCallEvent();
  }

  @OnClick(R.id.pncpay_card_replacement_ok)
  void onClickOk() {
    PncpayPaymentCardPageData data =
        new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(
            selectedCard));
    // Page data holding a new payment-details object for the same card is passed to the card
    // action page, which is opened as root and committed.
    Navigator.getInstance().navigation().openAsRoot(PncpayCardActionPageController.class).withData(data).commit();
  }

}
