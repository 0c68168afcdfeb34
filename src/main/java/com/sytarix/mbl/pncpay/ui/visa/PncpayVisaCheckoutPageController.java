/*
 * Runs the checkout page: it binds its views, loads the cards and e-mail, keeps the checkout
 * button enabled only while the form is complete, and on checkout fetches SAML data and moves on.
 * createPageView comes first. onNavigateTo then starts the card fetch only when the previous page
 * is a PncpayPaymentDetails, and the result fills both views through showVisaCards. Edits in
 * either view reach updateCheckoutButtonState through one shared listener. A button click or the
 * keyboard Done action calls onVisaCheckout, which starts fetchVisaSamlInfo.
 */
package com.sytarix.mbl.pncpay.ui.visa;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCardInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCards;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaSAMLInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.navigation.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.error.ErrorUtils;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.visa.view.ItemChangeListener;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayEmailView;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCardsView;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.VisaCheckoutAnalytics;
import com.sytarix.tracking.events.VisaCheckoutEvents;

/**
 * Page that shows the Visa cards and the e-mail field used for Visa Checkout.
 *
 * <p>
 *  Cards are loaded when the page is reached with a {@link PncpayPaymentDetails}.
 */
public class PncpayVisaCheckoutPageController extends PncpayBaseController
    implements NavigationListener {
  private static final String logTag = "PncpayVisaCheckoutPageController";

  /**
   * Bound by ButterKnife.bind in createPageView, so none of these fields may be touched before
   * that call.
   */
  @BindView(R.id.loading_container_view) protected LinearLayout loadingContainerView;
  @BindView(R.id.dotLoader) protected PncpayDotLoadingBar dotLoadingBar;
  @BindView(R.id.pncpay_visa_checkout_button) protected Button checkoutButton;
  @BindView(R.id.visa_checkout_cards_view) protected PncpayVisaCardsView visaCardsView;
  @BindView(R.id.pncpay_visa_email_view) protected PncpayEmailView visaEmailView;
  @BindView(R.id.pncpay_visa_src_details_card_view) TitleCardView visaSrcDetailsTitleCardView;

  private ViewGroup rootView;
  /**
   * Shows the service-unavailable dialog; it is dismissed and set to null in onDestroy.
   */
  private ConfirmDialog errorHandler = new ConfirmDialog();

  /**
   * Each fetch puts a new subscriber in the matching field and also hands it to addSubscriber.
   */
  private PncpayBaseSubscriber<PncpayVisaSAMLInfo> samlSubscriber = null;
  private PncpayBaseSubscriber<PncpayVisaCards> cardsSubscriber = null;
  /**
   * Holds the previous page until showVisaCards uses it. A PncpayPaymentDetails here gives the
   * card to preselect, and the field is cleared once used so a later result does not apply the
   * selection again.
   */
  private Page navigationTarget;
  /**
   * Created lazily by getItemChangeListener so both views share one instance.
   */
  private ItemChangeListener itemChangeListener = null;

  /**
   * Must run after the views are bound; card and e-mail changes then report to the same listener.
   */
  private void attachItemChangeListeners() {
    visaCardsView.setItemChangeListener(getItemChangeListener());
    visaEmailView.setItemChangeListener(getItemChangeListener());
  }

  private ItemChangeListener getItemChangeListener() {
    if (itemChangeListener == null) {
      // Any change in either view re-evaluates whether checkout is allowed.
      itemChangeListener = () -> updateCheckoutButtonState();
    }
    return itemChangeListener;
  }

  /**
   * Called on every onNavigateTo, so these settings are applied again on each visit; pressing Done
   * on the keyboard is routed to onEmailEditorAction.
   */
  private void configureEmailField() {
    visaEmailView.getEditText().setSingleLine();
    visaEmailView.getEditText().setMaxLines(1);
    visaEmailView.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
    visaEmailView.getEditText().setOnEditorActionListener(
        (v, actionId, event) -> onEmailEditorAction(v, actionId, event));
  }

  @Override
  protected int getActiveDotColor() {
    return ContextCompat.getColor(getContext(), R.color.pncpay_cardhub_dot_color_active);
  }

  @Override
  protected int getInactiveDotColor() {
    return ContextCompat.getColor(getContext(), R.color.pncpay_cardhub_dot_color_inactive);
  }

  @Override
  public boolean onBackPressed() {
    // Hides the header logo and clears its description before leaving, so the shared toolbar does
    // not keep this page's logo.
    resetToolbarState();
    return super.onBackPressed();
  }

  @Override
  public boolean hasCustomToolbar() {
    return true;
  }

  @Override
  public int getPageType() {
    return 2;
  }

  @Override
  public int getToolbarType() {
    return 2;
  }

  @Override
  public String getTitle() {
    return "";
  }

  @Override
  public void createPageView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    Log.d(logTag, "createPageView");
    // Inflated with attachToRoot false; the page view is then handed out through getPageView.
    rootView = (ViewGroup)inflater.inflate(R.layout.pncpay_visa_checkout_page, parent, false);
    ButterKnife.bind(this, rootView);
    visaSrcDetailsTitleCardView.setExpanded(true);
    attachItemChangeListeners();
    // The loader takes the card-settings dot colors, not the cardhub colors returned by
    // getActiveDotColor and getInactiveDotColor.
    dotLoadingBar.setActiveDotColor(
        ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_active));
    dotLoadingBar.setInActiveDotColor(
        ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_inactive));
  }

  @Override
  public ViewGroup getPageView() {
    return rootView;
  }

  @Override
  public void onSetupToolbar(Toolbar toolbar, Page page) {
    toolbar.setTitleLogoVisible(true);
    toolbar.getTitleLogo().setImageResource(R.drawable.ic_visa_pnc_header_logo);
    toolbar.getTitleLogo().setContentDescription(
        getContext().getString(R.string.pncpay_visa_src_page_header_icon_description_text));
    // Sends left-icon taps to onToolbarBackClicked.
    toolbar.getLeftIconView().setOnClickListener(view -> onToolbarBackClicked(view));
  }

  @Override
  public void onNavigateTo(Page previousPage, boolean isNavigatingForward) {
    super.onNavigateTo(previousPage, isNavigatingForward);
    Log.d(logTag, "onNavigateTo isNavigatingForward: " + isNavigatingForward);
    // Stored whatever its type, but only a PncpayPaymentDetails starts a fetch; arriving from any
    // other page leaves the card list as it was.
    navigationTarget = previousPage;
    if (navigationTarget instanceof PncpayPaymentDetails) {
      fetchVisaCards();
    }
    configureEmailField();
  }

  @OnClick(R.id.pncpay_visa_checkout_button)
  protected void onVisaCheckout() {
    // Repeats the enabled check because the keyboard Done path calls this method directly,
    // bypassing the button. It also requires visaEmailView.isValid(), so a non-empty but invalid
    // e-mail does not start a request.
    if (checkoutButton.isEnabled() && visaEmailView.isValid()) {
      fetchVisaSamlInfo(new PncpayVisaCardInfo(visaEmailView.getEmail(), visaCardsView.getCheckedVisaCardIds()));
    }
  }

  private void updateCheckoutButtonState() {
    // For example, with one card checked and an empty e-mail field, isFormValid is false and the
    // button stays disabled.
    checkoutButton.setEnabled(isFormValid());
  }

  void showVisaCards(PncpayVisaCards visaCards) {
    // Only the first result after arriving from payment details preselects the chosen card,
    // because navigationTarget is cleared right after.
    if (navigationTarget instanceof PncpayPaymentDetails) {
      PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails)navigationTarget;
      visaCardsView.setCards(visaCards, paymentDetails.getSelectedPaymentCard().cardId);
      navigationTarget = null;
    }
    // Also runs for a null result, which an unhandled fetch error passes in, so the e-mail view is
    // still bound, with a null e-mail.
    visaEmailView.bind(visaCards != null ? visaCards.email : null, visaCardsView.hasVisaCards());
  }

  void launchVisaCheckout(PncpayVisaSAMLInfo samlInfo) {
    // Passes the SAML result to PncpayVisaCheckoutController through a new navigation request,
    // then records the launch for analytics.
    PncpayNavigator.getInstance().newRequest().to(PncpayVisaCheckoutController.class).with(samlInfo).start();
    trackSamlSuccess();
  }

  void handleVisaCheckoutUnavailable() {
    Context context = getContext();
    errorHandler.show(ConfirmDialog.serviceUnavailable(context, null));
    trackCheckoutUnavailable();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismisses any dialog that is still showing and drops the reference.
    if (errorHandler != null) {
      errorHandler.dismiss();
      errorHandler = null;
    }
  }

  private void fetchVisaCards() {
    Log.d(logTag, "fetchVisaCards");
    // The loading container stays visible until one of the two callbacks hides it.
    showLoading();
    PncpayNetworkModule.getNetworkModule().getVisaCheckoutInteractor()
        .getVisaCards()
        .subscribe(cardsSubscriber = new PncpayBaseSubscriber<PncpayVisaCards>() {
          @Override
          public void onSuccess(PncpayVisaCards visaCards) {
            hideLoading();
            showVisaCards(visaCards);
          }

          @Override
          public void onError(Throwable e) {
            Log.d(logTag, "fetchVisaCards-failed-" + e.toString());
            hideLoading();
            // Errors that ErrorUtils reports as handled skip showVisaCards; all others still bind
            // the views through a null result.
            if (!ErrorUtils.isHandled(e)) {
              showVisaCards(null);
            }
          }
        });
    addSubscriber(cardsSubscriber);
  }

  private boolean onEmailEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Other editor actions are ignored. Returning false in every case leaves the editor's default
    // handling in place.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      KeyboardUtils.hideKeyboard(getContext(), visaEmailView.getEditText());
      onVisaCheckout();
    }
    return false;
  }

  private void onToolbarBackClicked(View view) {
    // Goes back only when the toolbar's left icon reports the value 2; in any other icon state the
    // tap does nothing.
    if (Navigator.getInstance().getHost().getToolbar().getLeftIcon() == 2) {
      Navigator.getRoot().getCurrentFlow().goBack();
      resetToolbarState();
    }
  }

  private void resetToolbarState() {
    Navigator.getInstance().getHost().getToolbar().setTitleLogoVisible(false);
    Navigator.getInstance().getHost().getToolbar().getTitleLogo().setContentDescription(null);
  }

  private void fetchVisaSamlInfo(PncpayVisaCardInfo samlRequestInfo) {
    // Shows the loader until the SAML request succeeds or fails.
    showLoading();
    PncpayNetworkModule.getNetworkModule().getVisaCheckoutInteractor()
        .getVisaSAML(samlRequestInfo)
        .subscribe(samlSubscriber = new PncpayBaseSubscriber<PncpayVisaSAMLInfo>() {
          @Override
          public void onSuccess(PncpayVisaSAMLInfo samlInfo) {
            hideLoading();
            launchVisaCheckout(samlInfo);
          }

          @Override
          public void onError(Throwable e) {
            hideLoading();
            // Only errors that ErrorUtils does not report as handled show the unavailable dialog
            // and send its analytics event.
            if (!ErrorUtils.isHandled(e)) {
              Log.d(logTag, "visa_checkout_not_available");
              handleVisaCheckoutUnavailable();
            }
          }
        });
    addSubscriber(samlSubscriber);
  }

  private void showLoading() {
    loadingContainerView.setVisibility(View.VISIBLE);
  }

  private void hideLoading() {
    // INVISIBLE keeps the container's space in the layout, so the content does not shift when
    // loading ends.
    loadingContainerView.setVisibility(View.INVISIBLE);
  }

  private boolean isFormValid() {
    // Checks the raw text, so input made only of whitespace counts as non-empty here.
    return visaCardsView.hasCheckedCards() && !visaEmailView.getEditText().getText().toString().isEmpty();
  }

  private void trackSamlSuccess() {
    AnalyticsTracker.track(VisaCheckoutAnalytics.checkoutLaunched(null));
  }

  private void trackCheckoutUnavailable() {
    AnalyticsTracker.track(VisaCheckoutEvents.checkoutUnavailable(null));
  }
}
