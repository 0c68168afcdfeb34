/*
 * Drives the card-replacement screen that asks which card holders need a new card. On entering
 * with payment-details page data, it takes the selected card and wires the user list so that each
 * check change re-evaluates the continue button; on a new page it also fetches the authorized
 * users. A result with shared card holders shows the list. A result with only the primary holder,
 * or any failure, hides the content and moves straight on to the address or service-failure
 * screen. The fetched model and the hasAdditionalUsers flag, both set in the success callback,
 * decide which card ids are passed forward.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.AnalyticsEvents.NavigationEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementModel;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardreplacement.view.PncpayCardReplacementUsersView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.visa.view.ItemChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PncpayCardReplacementCreditCardController extends PncpayBaseController {

  @BindView(R.id.replacement_card_users_list)
  public PncpayCardReplacementUsersView cardReplacementListView;
  @BindView(R.id.pncpay_card_replacement_card_view)
  public PncpayCardInfoSmallView pncpayCardInfoSmallView;
  @BindView(R.id.pncpay_card_replacement_continue)
  RippleButton mContinue;
  @BindView(R.id.view_container_layout)
  LinearLayout viewContainerLayout;
  @BindView(R.id.white_overlay_layout)
  LinearLayout whiteOverlayLayout;
  /**
   * Set only by a successful fetch, and it must be set before getSelectedCardIds runs in the
   * single-holder case, which reads its primary holder.
   */
  protected PncpayCardReplacementModel cardReplacementModel;
  /**
   * Becomes true once the fetch finds a secondary holder or additional users, and selects whether
   * card ids come from the checked list or from the primary holder alone.
   */
  protected boolean hasAdditionalUsers = false;
  /**
   * Read from the page data on every enter; while it is null nothing is fetched.
   */
  private PncpayPaymentCard paymentCard;
  private ItemChangeListener itemChangeListener;

  // The listener is created once and reused on later calls.
  private ItemChangeListener getItemChangeListener() {
    if (itemChangeListener == null) {
      itemChangeListener = () -> updateContinueButton();
    }
    return itemChangeListener;
  }

  /**
   * Delegates to the list view, so the answer reflects only the rows that showReplacementUsers put
   * there.
   */
  private boolean hasCheckedUsers() {
    return cardReplacementListView.isAnyUserChecked();
  }

  /**
   * Fetches the card holders for the selected card and routes on the result. Loading is shown only
   * after the null check, so a missing card leaves the screen as it was, with no spinner.
   */
  private void loadAuthorizedUsers() {
    if (paymentCard == null) {
      return;
    }
    showLoading();
    PncpayNetworkModule.getNetworkModule()
        .cardReplacementInteractor()
        .getAuthorizedUsers(paymentCard.cardId)
        .subscribe(new PncpayBaseSubscriber<PncpayCardReplacementModel>() {
          @Override
          public void onSuccess(PncpayCardReplacementModel model) {
            // Stored before branching so that getSelectedCardIds can read the primary holder when
            // the selection screen is skipped.
            cardReplacementModel = model;
            if (hasSharedCardHolders(model)) {
              hasAdditionalUsers = true;
              hideLoading();
              // Content is revealed only on this branch; the other branches keep the overlay up
              // while navigating away.
              setContentVisible(true);
              showReplacementUsers(model);
            } else {
              // Only the primary card holder exists, so the user selection screen is skipped.
              hasAdditionalUsers = false;
              setContentVisible(false);
              hideLoading();
              // With no list shown, the selected ids fall back to the primary holder's cardSeqId.
              navigateToAddress();
            }
          }

          // Both failure callbacks take the same route: hide the content, stop loading, then open
          // the service-failure screen for the current card.
          @Override
          public void onError(Throwable e) {
            setContentVisible(false);
            hideLoading();
            navigateToServiceFailure();
          }

          @Override
          public void onServiceError(Throwable error) {
            setContentVisible(false);
            hideLoading();
            navigateToServiceFailure();
          }
        });
  }

  /**
   * Example: with additional users and two rows checked, the list view's two card ids are
   * returned. With only the primary holder, the result holds that holder's cardSeqId alone. In the
   * first case the empty list made here is replaced, not filled.
   */
  private List<String> getSelectedCardIds() {
    List<String> cardIds = new ArrayList<>();
    if (hasAdditionalUsers) {
      cardIds = cardReplacementListView.getCheckedUserCardIds();
    } else {
      cardIds.add(cardReplacementModel.cardHoldersDetails.primaryCardHolder.cardSeqId);
    }
    return cardIds;
  }

  /**
   * Tracks a navigation event built from a null argument on every enter, whether or not data
   * loads.
   */
  private void dispatchNavigationEvent() {
    AnalyticsTracker.track(NavigationEventFactory.create(null));
  }

  /**
   * Enabled exactly when at least one user row is checked, so the button cannot reach onContinue
   * with nothing selected.
   */
  private void updateContinueButton() {
    mContinue.setEnabled(hasCheckedUsers());
  }

  /**
   * Registered again on each enter, always with the same cached listener instance.
   */
  private void bindItemChangeListener() {
    cardReplacementListView.setItemChangeListener(getItemChangeListener());
  }

  @Override
  public boolean isTitleBarHidden() {
    return false;
  }

  @Override
  public int getToolbarType() {
    return 2;
  }

  @Override
  public int getNavigationType() {
    return 2;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstance) {
    // The inflated root is kept in balanceDisposable and handed to ButterKnife, which fills the
    // @BindView fields from it; those fields cannot be used before this runs.
    balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_card_replacement_replace_card_view, container, false);
    ButterKnife.bind(this, balanceDisposable);
  }

  @Override
  public void onEnter(Page previousPage, boolean isNewPage) {
    super.onEnter(previousPage, isNewPage);
    // Loading happens only on a new page whose data is payment details. Any other page data leaves
    // the screen unloaded, but the navigation event is still tracked.
    if (getCurrentPage() instanceof PncpayPaymentDetails) {
      // Refreshed on every enter, including returns to an existing page, so later navigation uses
      // the card from the current page data.
      paymentCard = ((PncpayPaymentDetails) getCurrentPage()).getSelectedPaymentCard();
      bindItemChangeListener();
      if (isNewPage) {
        // Returning to an existing page keeps the earlier list and selections instead of fetching
        // again.
        loadAuthorizedUsers();
      }
    }
    dispatchNavigationEvent();
  }

  /**
   * Example: a null secondary holder and an empty additional-users list give false, so the
   * selection screen is skipped; a secondary holder, or a single additional user, gives true.
   */
  protected boolean hasSharedCardHolders(PncpayCardReplacementModel model) {
    return model.getCardHoldersDetails().secondaryCardHolder != null
        || !model.getCardHoldersDetails().getAdditionalUsers().isEmpty();
  }

  /**
   * Repeats the page-data check from onEnter before using paymentCard, labels the list with the
   * primary holder's card name, then sets the flow data to null.
   */
  protected void showReplacementUsers(PncpayCardReplacementModel cardReplacementModel) {
    if (getCurrentPage() instanceof PncpayPaymentDetails) {
      pncpayCardInfoSmallView.setCardInfo(paymentCard);
      cardReplacementListView.setData(cardReplacementModel,
          cardReplacementModel.cardHoldersDetails.primaryCardHolder.cardName);
      setFlowData((PncpayFlowData) null);
    }
  }

  /**
   * The overlay and the content are always toggled opposite each other, and the continue button
   * follows the content.
   */
  protected void setContentVisible(boolean isVisible) {
    if (isVisible) {
      whiteOverlayLayout.setVisibility(View.GONE);
      mContinue.setVisibility(View.VISIBLE);
      viewContainerLayout.setVisibility(View.VISIBLE);
    } else {
      whiteOverlayLayout.setVisibility(View.VISIBLE);
      mContinue.setVisibility(View.GONE);
      viewContainerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the address screen with a new payment-details object for the card, the holder name, the
   * chosen card ids, the card id and the checked users from the list. Reached both from the
   * continue button and from the single-holder branch of the fetch.
   */
  protected void navigateToAddress() {
    PncpayNavigator.getInstance().navigation().open(PncpayCardReplacementAddressController.class).withData(
        new PncpayCardReplacementUsersInfo(
            new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard),
            paymentCard.cardHolderName, getSelectedCardIds(), paymentCard.cardId,
            cardReplacementListView.getCheckedCardUsers())).show();
  }

  /**
   * Passes only the selected card forward; the failure screen reads it back from its page data in
   * onEnter.
   */
  protected void navigateToServiceFailure() {
    PncpayNavigator.getInstance().navigation().open(PncpayCardReplacementServiceFailureController.class).withData(
        new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard)).show();
  }

  @Override
  public String getScreenTitle() {
    return getContext().getResources().getString(R.string.pncpay_replace_card);
  }

  /**
   * Clicks arrive through the debouncing listener that the binding class attaches to this button.
   */
  @OnClick(R.id.pncpay_card_replacement_continue)
  public void onContinue() {
    navigateToAddress();
  }
}
