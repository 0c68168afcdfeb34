/*
 * Drives the card actions page: it takes the selected card's payment details from the page data,
 * shows the card's image, name, last four digits and lock or lost status, and lists action tiles
 * that each open another flow. The tile order comes from a JSON asset keyed by card type. Each
 * tile's visibility comes from the card's eligibility flags, plus a feature toggle for card design
 * and account linking. A card in the coming-soon status shows its tiles dimmed and not clickable
 * instead. Every bindPage runs refreshCard, and each click handler reads the paymentDetails
 * captured there.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEventFactoryP;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.model.PncpayCardActionInfo;
import com.sytarix.mbl.pncpay.model.PncpayCardActionSequenceInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAuthorizedUserController;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.balancetransfer.controller.BalanceTransferPageController;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.carddesign.CardDesignPageController;
import com.sytarix.mbl.pncpay.ui.cardreplacement.PncpayCardReplacementAddressController;
import com.sytarix.mbl.pncpay.ui.cardreplacement.PncpayCardReplacementCreditCardController;
import com.sytarix.mbl.pncpay.ui.creditlimitmanagement.PncpayManageCreditLimitPageController;
import com.sytarix.mbl.pncpay.incomecapture.ui.controller.PncpayIncomeCaptureLoadingController;
import com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount.PncpayLinkAccountController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenCampusIdPageController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenPageController;
import com.sytarix.mbl.pncpay.ui.travel.home.PncpayTravelHomePageController;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PncpayCardActionPageController extends PncpayBaseController {

  @BindView(R.id.pncpay_card_settings_manage_card_section) protected LinearLayout cardActionsSection;
  @BindView(R.id.pncpay_tile_replace_card) protected ViewGroup replaceCardTile;
  @BindView(R.id.pncpay_tile_travel_notification) protected ViewGroup travelNotificationTile;
  @BindView(R.id.pncpay_tile_lost_or_stolen) protected ViewGroup lostOrStolenCardTile;
  @BindView(R.id.pncpay_tile_balance_transfer) protected ViewGroup balanceTransferTile;
  @BindView(R.id.pncpay_tile_add_auth_user) protected ViewGroup addAuthUserTile;
  @BindView(R.id.pncpay_tile_income_capture) protected ViewGroup incomeCaptureTile;
  @BindView(R.id.pncpay_tile_manage_credit_limit) protected ViewGroup manageCreditLimit;
  @BindView(R.id.pncpay_tile_change_card_art) protected ViewGroup changeCardArtTile;
  @BindView(R.id.pncpay_tile_link_account) protected ViewGroup linkAccountTile;
  @BindView(R.id.card_white_overlay) FrameLayout cardWhiteOverlay;
  @BindView(R.id.card_coming_soon) TextView cardComingSoon;
  @BindView(R.id.card_setting_detail_card_image) ImageView cardImageView;
  @BindView(R.id.card_setting_detail_card_name) TextView cardNameText;
  @BindView(R.id.card_setting_detail_card_number) TextView cardNumText;
  @BindView(R.id.card_status_text) TextView cardStatusText;
  @BindView(R.id.card_dim_tile_indicator) FrameLayout cardDimTileIndicator;
  @BindView(R.id.card_lock_icon) ImageView cardLockIconImage;
  private PncpayPaymentCardPageData cardPageData;
  /**
   * Replaced on every bindPage and null when the page carried no details; in that case each click
   * handler does nothing.
   */
  private PncpayPaymentDetails paymentDetails;

  @Override
  public boolean showsOptionsMenu() {
    return false;
  }

  @Override
  public int getEnterAnimation() {
    return 2;
  }

  @Override
  public int getExitAnimation() {
    return 2;
  }

  @Override
  public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates into balanceDisposable, inherited from the base controller, and binds both the
    // @BindView fields and the @OnClick handlers against it. The tile fields are only usable after
    // this runs.
    balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_cardhub_v25_actions, container, false);
    ButterKnife.bind(this, balanceDisposable);
  }

  private void trackPageView() {
    AnalyticsTracker.track(AnalyticsEventFactoryP.createPageViewEvent(null));
  }

  @Override
  public void bindPage(final Page page, boolean isForward) {
    super.bindPage(page, isForward);
    trackPageView();
    // The cast expects a PncpayPaymentCardPageData. A null page leaves paymentDetails null, so
    // refreshCard is skipped and the tiles keep their earlier state.
    cardPageData = (PncpayPaymentCardPageData) page;

    if (null != cardPageData)
      paymentDetails = cardPageData.getPncpayPaymentDetails();
    else
      paymentDetails = null;

    if (paymentDetails != null) {
      refreshCard();
    }
  }

  /**
   * Reads the whole asset into one string decoded as UTF-8. On an IOException it prints the trace
   * and returns null, which Gson turns into a null sequence, so showCardActions returns early.
   */
  private String readSequenceJson(final Context context) {
    String json = null;
    try {
      InputStream is = context.getAssets().open("pncpay_card_actions_sequence.json");
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      ex.printStackTrace();
      return null;
    }
    return json;
  }

  /**
   * Shows or hides each tile from the card's flags; a null card leaves every tile as it was.
   * Travel notification is always shown, and the card-design and link-account tiles need both the
   * feature toggle and the card flag.
   */
  private void updateTileVisibility(final PncpayPaymentCard selectedPaymentCard) {
    if (selectedPaymentCard != null) {
      boolean lostStolenEligible = selectedPaymentCard.isLostStolenEligible();
      lostOrStolenCardTile.setVisibility(lostStolenEligible ? View.VISIBLE : View.GONE);

      boolean cardReplacementEligible = selectedPaymentCard.isCardReplacementEligible();
      replaceCardTile.setVisibility(cardReplacementEligible ? View.VISIBLE : View.GONE);

      travelNotificationTile.setVisibility(View.VISIBLE);

      boolean balanceTransferEligible = selectedPaymentCard.isBalanceTransferEligible();
      balanceTransferTile.setVisibility(balanceTransferEligible ? View.VISIBLE : View.GONE);

      boolean addAuthorizedUserEligible = selectedPaymentCard.isAddAuthorizedUserEligible();
      if (addAuthorizedUserEligible) {
        addAuthUserTile.setVisibility(View.VISIBLE);

      } else {
        addAuthUserTile.setVisibility(View.GONE);
      }

      boolean incomeCaptureEligible = selectedPaymentCard.isIncomeCaptureEligible();
      incomeCaptureTile.setVisibility(incomeCaptureEligible ? View.VISIBLE : View.GONE);

      boolean creditLimitManagementEligible =
          selectedPaymentCard.isCreditLimitManagementEligible();
      if (creditLimitManagementEligible)
        manageCreditLimit.setVisibility(View.VISIBLE);
      else
        manageCreditLimit.setVisibility(View.GONE);

      if (AppComponents.getInstance().getFeatureToggles().isChangeCardDesignEnabled() && selectedPaymentCard.isChangeCardDesignEligible())
        changeCardArtTile.setVisibility(View.VISIBLE);
      else
        changeCardArtTile.setVisibility(View.GONE);

      if (AppComponents.getInstance().getFeatureToggles().isLinkAccountEnabled() && selectedPaymentCard.isLinkUnlinkAccountsEligible())
        linkAccountTile.setVisibility(View.VISIBLE);
      else
        linkAccountTile.setVisibility(View.GONE);

    }
  }

  /**
   * Rebuilds the section so the tiles appear in the order the asset lists for the card type. Keys
   * that a branch does not handle are skipped, and a tile missing from the list is not added even
   * when it is eligible.
   */
  private void showCardActions(final PncpayPaymentCard selectedPaymentCard) {
    final String json = readSequenceJson(getContext());
    Gson gson = new Gson();
    PncpayCardActionSequenceInfo sequenceInfo = gson.fromJson(json, PncpayCardActionSequenceInfo.class);

    if (null == selectedPaymentCard || null == sequenceInfo)
      return;

    // Detaches the tiles added by an earlier refresh. A view can have only one parent, so adding
    // the same tile again would otherwise fail.
    cardActionsSection.removeAllViews();

    // Only a type equal to "DEBIT_CARD", ignoring case, uses the debit list; every other type uses
    // the "CREDIT_CARD" list.
    final List<PncpayCardActionInfo> sequenceList = "DEBIT_CARD".equalsIgnoreCase(
        selectedPaymentCard.getCardType()) ? sequenceInfo.getCardActionsSequence().get(
        "DEBIT_CARD") : sequenceInfo.getCardActionsSequence().get(
        "CREDIT_CARD");

    // The debit branch recognises five keys and the default branch seven. For example, a
    // "TRANSFER_BALANCE" entry in the debit list adds no tile.
    switch (selectedPaymentCard.getCardType()) {
      case "DEBIT_CARD":
        for (final PncpayCardActionInfo cardAction : sequenceList) {
          switch (cardAction.getKey()) {
            case "CARD_LOST_STOLEN":
              cardActionsSection.addView(lostOrStolenCardTile);
              break;
            case "CARD_REPLACEMENT":
              cardActionsSection.addView(replaceCardTile);
              break;
            case "SET_TRAVEL_NOTIFICATION":
              cardActionsSection.addView(travelNotificationTile);
              break;
            case "CHANGE_CARD_ART":
              cardActionsSection.addView(changeCardArtTile);
              break;
            case "LINK_ACCOUNT":
              cardActionsSection.addView(linkAccountTile);
              break;
          }
        }
        break;
      default:
        for (final PncpayCardActionInfo cardAction : sequenceList) {
          switch (cardAction.getKey()) {
            case "TRANSFER_BALANCE":
              cardActionsSection.addView(balanceTransferTile);
              break;
            case "CARD_LOST_STOLEN":
              cardActionsSection.addView(lostOrStolenCardTile);
              break;
            case "CARD_REPLACEMENT":
              cardActionsSection.addView(replaceCardTile);
              break;
            case "MANAGE_CREDIT_LIMIT":
              cardActionsSection.addView(manageCreditLimit);
              break;
            case "MANANGE_INCOME_CAPTURE":
              cardActionsSection.addView(incomeCaptureTile);
              break;
            case "SET_TRAVEL_NOTIFICATION":
              cardActionsSection.addView(travelNotificationTile);
              break;
            case "ADD_AUTHORIZED_USER":
              cardActionsSection.addView(addAuthUserTile);
              break;

          }

        }
        break;
    }
  }

  /**
   * Used only for coming-soon cards, where eligibility is ignored. The card-design and
   * link-account tiles are not touched here and keep their previous visibility.
   */
  private void showAllTiles() {
    lostOrStolenCardTile.setVisibility(View.VISIBLE);
    replaceCardTile.setVisibility(View.VISIBLE);
    travelNotificationTile.setVisibility(View.VISIBLE);
    balanceTransferTile.setVisibility(View.VISIBLE);
    addAuthUserTile.setVisibility(View.VISIBLE);
    incomeCaptureTile.setVisibility(View.VISIBLE);
    manageCreditLimit.setVisibility(View.VISIBLE);
  }

  /**
   * Dims the section to 40% opacity and marks each tile not clickable. It must run after
   * showCardActions has re-added the tiles, because only the current children are changed.
   */
  private void showComingSoonCard(final PncpayPaymentCard pncpayPaymentCard) {
    cardActionsSection.setAlpha(0.4f);
    final int count = cardActionsSection.getChildCount();
    for (int j = 0; j < count; j++) {
      final View childAt = cardActionsSection.getChildAt(j);
      childAt.setClickable(false);
    }
    bindCardDetails(pncpayPaymentCard);
  }

  private void bindCardDetails(final PncpayPaymentCard selectedPaymentCard) {
    if (null != selectedPaymentCard) {
      CardImageLoader.loadCardImage(cardImageView, selectedPaymentCard);
      // A null account name shows as empty text and hides the view.
      cardNameText.setText(selectedPaymentCard.accountName != null ?
                           selectedPaymentCard.accountName.trim() :
                           "");
      cardNameText.setVisibility(TextUtils.isEmpty(selectedPaymentCard.accountName) ?
                                 View.GONE :
                                 View.VISIBLE);

      // Builds the number text from the card-number string resource by removing the text token and
      // putting last4Digits in place of the number token.
      cardNumText.setText(getContext().getString(R.string.pncpay_card_number).
          replace(getContext().getString(R.string.pncpay_card_text_token), "").
          replace(getContext().getString(R.string.pncpay_card_number_token), selectedPaymentCard.last4Digits));

      // The lock check comes first, so a card that is both locked and lost shows the lock message.
      // Only this branch shows the lock icon.
      if (selectedPaymentCard.isLocked() || selectedPaymentCard.isPendingActivationLocked()) {
        cardStatusText.setVisibility(View.VISIBLE);
        cardDimTileIndicator.setVisibility(View.VISIBLE);
        cardLockIconImage.setVisibility(View.VISIBLE);
        cardStatusText.setText(getContext().getResources().getString(R.string.pncpay_easy_lock_card_is_locked));
      } else if (selectedPaymentCard.isLostOrStolen()) {
        cardStatusText.setVisibility(View.VISIBLE);
        cardDimTileIndicator.setVisibility(View.VISIBLE);
        cardLockIconImage.setVisibility(View.GONE);
        cardStatusText.setText(getContext().getResources().getString(R.string.pncpay_lost_or_stolen_status));
      } else {
        cardStatusText.setVisibility(View.GONE);
        cardDimTileIndicator.setVisibility(View.GONE);
      }
      // The overlay and the label follow isComingSoon regardless of which status branch ran above.
      cardWhiteOverlay.setVisibility(selectedPaymentCard.isComingSoon() ? View.VISIBLE : View.GONE);
      cardComingSoon.setVisibility(selectedPaymentCard.isComingSoon() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Order matters here. enableCardActions resets the tiles attached by the previous refresh, and
   * showCardActions then re-adds those same views, so the restored clickability carries into the
   * new layout. After that, either the coming-soon path disables the tiles or the normal path
   * binds the details and applies eligibility.
   */
  private void refreshCard() {
    enableCardActions();
    final PncpayPaymentCard selectedPaymentCard = paymentDetails.getSelectedPaymentCard();
    // Records the selected card, even when it is null, in the shared session before the tiles are
    // rebuilt.
    SessionManager.getInstance().setSelectedPaymentCard(selectedPaymentCard);
    showCardActions(selectedPaymentCard);
    if (selectedPaymentCard != null && selectedPaymentCard.getCardStatus().equalsIgnoreCase("COMING_SOON")) {
      showAllTiles();
      showComingSoonCard(selectedPaymentCard);
    } else {
      bindCardDetails(selectedPaymentCard);
      updateTileVisibility(selectedPaymentCard);
    }
  }

  /**
   * Undoes showComingSoonCard on whatever tiles are currently in the section.
   */
  private void enableCardActions() {
    cardActionsSection.setAlpha(1.0f);
    final int count = cardActionsSection.getChildCount();
    for (int j = 0; j < count; j++) {
      final View childAt = cardActionsSection.getChildAt(j);
      childAt.setClickable(true);
    }
  }

  @Override
  public String getTitle() {
    return getContext().getString(R.string.pncpay_card_actions);
  }

  /**
   * Opens the authorized user flow with a new page data wrapping the same details; nothing happens
   * without details or a selected card.
   */
  @OnClick(R.id.pncpay_tile_add_auth_user)
  protected void onAddAuthorizedUser() {
    if (null != paymentDetails) {
      final PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
      if (paymentDetails.getSelectedPaymentCard() != null) {
        Navigator.getInstance().builder().to(PncpayAuthorizedUserController.class).withData(pageData).go();
      }
    }
  }

  /**
   * Opens balance transfer without passing any page data.
   */
  @OnClick(R.id.pncpay_tile_balance_transfer)
  protected void onBalanceTranfer() {
    if (null != paymentDetails && paymentDetails.getSelectedPaymentCard() != null) {
      Navigator.getInstance().builder().to(BalanceTransferPageController.class).go();
    }
  }

  /**
   * This handler and onManageCreditLimit navigate without checking for a selected card.
   */
  @OnClick(R.id.pncpay_tile_change_card_art)
  protected void onClickChangeCardDesign() {
    if (null != paymentDetails) {
      final PncpayPaymentCardPageData cardPageData = new PncpayPaymentCardPageData(paymentDetails);
      Navigator.getInstance().builder().to(CardDesignPageController.class).withData(cardPageData).go();
    }
  }

  @OnClick(R.id.pncpay_tile_link_account)
  protected void onLinkAccount() {
    if (null != paymentDetails) {
      final PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
      if (paymentDetails.getSelectedPaymentCard() != null) {
        Navigator.getInstance().builder().to(PncpayLinkAccountController.class).withData(pageData).go();
      }
    }
  }

  /**
   * Campus cards go to the campus ID lost-or-stolen page and other cards to the general one; both
   * receive the details wrapped as page data.
   */
  @OnClick(R.id.pncpay_tile_lost_or_stolen)
  protected void onLostOrStolen() {
    if (null != paymentDetails) {
      final PncpayPaymentCard paymentCard = paymentDetails.getSelectedPaymentCard();
      if (null != paymentCard) {
        if (paymentCard.isCampusCard()) {
          Navigator.getInstance().builder().to(PncpayLostOrStolenCampusIdPageController.class).withData(
              new PncpayPaymentCardPageData(paymentDetails)).go();
        } else {
          Navigator.getInstance().builder().to(PncpayLostOrStolenPageController.class).withData(
              new PncpayPaymentCardPageData(paymentDetails)).go();
        }
      }
    }
  }

  @OnClick(R.id.pncpay_tile_manage_credit_limit)
  protected void onManageCreditLimit() {
    if (null != paymentDetails) {
      PncpayPaymentCardPageData cardPageData = new PncpayPaymentCardPageData(paymentDetails);
      Navigator.getInstance().builder().to(PncpayManageCreditLimitPageController.class).withData(cardPageData).go();
    }
  }

  /**
   * A status exactly equal to "LOCKED" or "PENDING_ACTIVATION_LOCKED" opens the locked-card dialog
   * instead of the flow; this comparison is case-sensitive. Otherwise credit cards go to the
   * credit card replacement page and other cards to the address page, both through PncpayNavigator
   * with the raw details.
   */
  @OnClick(R.id.pncpay_tile_replace_card)
  protected void onReplacementCard() {
    if (null != paymentDetails) {
      final PncpayPaymentCard paymentCard = paymentDetails.getSelectedPaymentCard();
      if (null != paymentCard) {
        if ("LOCKED".equals(paymentCard.getCardStatus()) || "PENDING_ACTIVATION_LOCKED".equals(
            paymentCard.getCardStatus())) {
          ConfirmDialog.createLockedCardDialog(getContext()).show();
        } else {
          PncpayNavigator.getInstance().builder().to(paymentCard.isCreditCard() ?
              PncpayCardReplacementCreditCardController.class :
              PncpayCardReplacementAddressController.class).withData(paymentDetails).go();
        }
      }
    }
  }

  /**
   * Like the replacement flow, passes paymentDetails itself rather than a page-data wrapper.
   */
  @OnClick(R.id.pncpay_tile_travel_notification)
  protected void onTravelHome() {
    if (null != paymentDetails && paymentDetails.getSelectedPaymentCard() != null) {
      PncpayNavigator.getInstance().builder().to(PncpayTravelHomePageController.class).withData(paymentDetails).go();
    }
  }

  /**
   * Needs both details and a selected card before opening the income capture loading page.
   */
  @OnClick(R.id.pncpay_tile_income_capture)
  protected void onUpdateIncomeInformation() {
    if (null != paymentDetails) {
      final PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
      if (paymentDetails.getSelectedPaymentCard() != null) {
        Navigator.getInstance().builder().to(PncpayIncomeCaptureLoadingController.class).withData(pageData).go();
      }
    }
  }
}
