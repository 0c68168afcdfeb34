/*
 * Shows the card-replacement unable-to-submit screen with a call button and an OK button. Unlike
 * the service-failure screen, it reads the selected card during onCreateView, right after binding,
 * and tracks no analytics. The call button dials the service number for that card, and OK reopens
 * the card action page as root for the same card.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardsettings.PncpayCardActionPageController;
import com.sytarix.mbl.ui.MainActivity;

public class PncpayCardReplacementUnableToSubmitController extends PncpayBaseController {

  /**
   * Read from page data when the view is created, so getCurrentPage must already hold a
   * PncpayPaymentDetails at inflation time; any other type makes the cast throw.
   */
  private PncpayPaymentCard selectedCard;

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
        (ViewGroup) inflater.inflate(R.layout.pncpay_card_replacement_unable_to_submit_screen,
            container, false);
    ButterKnife.bind(this, balanceDisposable);
    PncpayPaymentDetails details = (PncpayPaymentDetails) getCurrentPage();
    selectedCard = details.getSelectedPaymentCard();
  }

  @Override
  public String getScreenTitle() {
    return getContext().getResources().getString(R.string.pncpay_unable_to_submit);
  }

  @OnClick(R.id.pncpay_card_replacement_call_pnc)
  void onCallPnc() {
    // Casting the context to MainActivity throws if this screen is hosted by any other context.
    IntentLauncher.dial((MainActivity) getContext(), CardDataMapper.getServicePhoneNumber(selectedCard));
  }

  @OnClick(R.id.pncpay_card_replacement_ok)
  void onClickOk() {
    // A new payment-details object carries only the selected card into the card action page.
    PncpayPaymentCardPageData data =
        new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(
            selectedCard));
    Navigator.getInstance().navigation().openAsRoot(PncpayCardActionPageController.class).withData(data).commit();
  }

}
