/*
 * Lets a user pick bank cards to link to a PayPal account, accept the terms, and submit them
 * through the pncpay PayPal interactor, then records the outcome in shared page data and moves on
 * to a result page or an "unable to add" page. onAnimationPrepared reads the page data and calls
 * updateViewForMode, which sets which views show for the current viewMode and rebuilds one card
 * row per card. Checkbox callbacks keep selectedCardIds and selectedCardInfos in step and enable
 * the continue button. submitEnrollment sends either the FTU or the RTU request, and a PayPalEvent
 * from EventBus drives the confirmation request. Successful responses go through
 * processEnrollmentResponse, which marks cards ENROLLED in the models, the page data and, with the
 * session feature flag on, the outer enrollment data. The show* and dismiss* methods near the end
 * only send Adobe Analytics states or actions.
 */
package SelvoFen.paypal2;

import org.greenrobot.eventbus.EventBus;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.module.ModuleRegistry.ModuleHandle;
import SelvoFen.module.ModuleRegistry;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.PayPalPushPanAction;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.PaypalAddCardsBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.paypal.PayPalEvent;
import SelvoFen.paypal.PayPalUtils;
import SelvoFen.paypal3.PayPalCardView;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.PayPalPushPanPage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentCardInfo;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentInfo;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentRequestWrapper;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalCardEnrollments;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollment;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalResultPageData;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.AvailableCard;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.Cards;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.CustomerDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.EnrollmentDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.PayPalEnrollmentOuterData;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPayPalCardsAdapterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Page controller whose state is held in public fields shared by the view callbacks and the
 * network subscribers. onCreateView must run first, because nearly every method reads the binding.
 * EventBus delivery only happens between the registration in onAnimationPrepared and the
 * unregistration in onFlowChanged.
 */
public class PayPalAddCardsFragment extends ProcessingPage {

    /**
     * Row models built by rebuildCardList from the page data. Response card ids are matched
     * against this list, and enrollMatchingCards sets matching entries to ENROLLED. The list is
     * replaced on each rebuild rather than cleared, so it is not final.
     */
    public List<PncpayPayPalCardsAdapterModel> cardModels = new ArrayList<>();
    /**
     * Ids of the cards the user ticked, in tick order, sent in every request. Each index lines up
     * with the same index in selectedCardInfos, so every add or remove must touch both lists.
     */
    public final List<String> selectedCardIds = new ArrayList<>();
    /**
     * Labels of the form "name xLast4" collected across successful responses. They are cleared
     * only on a success while viewMode is 101.
     */
    public final List<String> enrolledCardLabels = new ArrayList<>();
    /**
     * Labels for the current success only. The list is cleared before each success pass and handed
     * to the result page data.
     */
    public final List<String> resultCardLabels = new ArrayList<>();
    /**
     * Card type and id for each ticked card, kept parallel to selectedCardIds and sent as the
     * cards part of each request.
     */
    public final List<PayPalEnrollmentCardInfo> selectedCardInfos = new ArrayList<>();
    /**
     * Copy of the page data's mode, set by updateViewForMode and overwritten with 103 by
     * saveCardEnrollment. submitEnrollment reads it to choose the FTU or the RTU call.
     */
    public int viewMode;
    /**
     * Page data received on forward navigation. It is mutated in place here (accounts, card
     * enrollments, view mode, result data) and passed on to the result page as the same object.
     */
    public PncpayPaypalPageData pageData;
    public PaypalAddCardsBinding binding;
    /**
     * Last dialog built by showManageCardsDialog. Both button callbacks dismiss this field rather
     * than the dialog passed to them.
     */
    public GenericDialog dialog;

    /**
     * EventBus subscriber. A null event is treated as an empty token, an empty app version and not
     * cancelled. Examples: token "t" goes to (true, false); an empty token with cancelled set goes
     * to (false, true); a null event goes to (false, false, "", "").
     */
    @Subscribe
    public void onEvent(final PayPalEvent event) {
        // Shown before branching. Only the cancelled path hides it again at once; the other paths
        // leave it to the request callbacks.
        showProcessing();

        boolean cancelled;
        String accessToken, appVersion;

        if(event != null){
            accessToken = event.getAccessToken();
            appVersion = event.getAppVersion();
            cancelled = event.isCancelled();
        } else {
            accessToken = "";
            cancelled = false;
            appVersion = "";
        }

        // The cancel flag is looked at only when no token is present, so an event that carries
        // both a token and a cancel still goes ahead with confirmation.
        if (event != null && event.getAccessToken() != null && !event.getAccessToken().isEmpty()) {
            showProgressScreenState(true, false, accessToken, appVersion);
        } else if (cancelled) {
            showProgressScreenState(false, true, accessToken, appVersion);
        } else {
            showProgressScreenState(false, false, accessToken, appVersion);
        }
    }

    /**
     * A cancel only hides the spinner and sends no request. Every other case calls the
     * confirmation with the current selection. An empty token string is not null, so
     * confirmPayPalEnrollment2 still takes its request branch for it; the missing-token case only
     * adds the no-consent analytics state first.
     */
    public final void showProgressScreenState(boolean hasAccessToken, boolean cancelled, final String accessToken,
                                         final String appVersion) {
        if (cancelled) {
            hideProcessing();
        } else {
            if(!hasAccessToken){
                showEmptyState();
            }
            confirmPayPalEnrollment2(accessToken,appVersion,selectedCardIds);
        }
    }

    /**
     * With a non-null token, sends the ticked ids and card infos, with no email, plus the
     * feature-flag supplier. A success is always handled as mode 101, whatever viewMode is. An
     * error clears the selection, unticks the terms, hides the spinner, records the FTU failure
     * state and opens the unable-to-add page.
     */
    public final void confirmPayPalEnrollment2(final String accessToken,
                                         final String appVersion, List<String> selectedCardIds) {
        if(accessToken != null) {
            PncpayPayPalEnrollmentConfirmationRequest payPalEnrollmentConfirmationRequest =
                    new PncpayPayPalEnrollmentConfirmationRequest(selectedCardIds);
            PayPalEnrollmentInfo cards = new PayPalEnrollmentInfo(selectedCardInfos, null);
            PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
                    .confirmPayPalEnrollment(ApiClient.getInstance(), PayPalAddCardsFragment::isAddCardEnabled, accessToken,
                            appVersion, payPalEnrollmentConfirmationRequest, cards)
                    .subscribe(new PncpayBaseSubscriber<PncpayPayPalEnrollmentConfirmationResponse>() {
                        @Override
                        public void onSuccess(
                                final PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollmentConfirmationResponse) {
                            handleEnrollmentResponse(PayPalAddCardsFragment.this, 101,
                                    pncpayPayPalEnrollmentConfirmationResponse);
                        }

                        @Override
                        public void onError(final Throwable e) {
                            // Clearing the selection first means that coming back to this page
                            // shows no stale ticks.
                            resetSelection(PayPalAddCardsFragment.this);
                            setTermsChecked(PayPalAddCardsFragment.this, false);
                            hideProcessing();
                            showErrorScreen(PayPalAddCardsFragment.this);
                            NavigationEngine.newAction()
                                    .asForward()
                                    .withToPageControllerClass(
                                            PayPalUnableToAddCardFragment.class)
                                    .navigate();
                        }
                    });
        }else {
            // without an access token, go to the result page after a short delay
            new Handler().postDelayed(this::showSuccessResult, 500);
        }
    }

    /**
     * Method-reference adapter used when mapping available cards to Cards in
     * processEnrollmentResponse.
     */
    public static Cards toCards(AvailableCard card) {
        return createCards(card);
    }

    /**
     * This and the static helpers below forward to instance methods. The anonymous subscribers
     * call them with PayPalAddCardsFragment.this passed in explicitly.
     */
    public static void resetSelection(final PayPalAddCardsFragment fragment) {
        fragment.clearSelectedCards();
    }

    public static void setTermsChecked(final PayPalAddCardsFragment fragment, boolean checked) {
        fragment.setTermsCheckedState(checked);
    }

    public static void showErrorScreen(final PayPalAddCardsFragment fragment) {
        fragment.showErrorState();
    }

    /**
     * Despite its name, this only records the RTU add-cards failure action through showRetryState.
     */
    public static void hideProgressScreen(final PayPalAddCardsFragment fragment) {
        fragment.showRetryState();
    }

    public static void handleEnrollmentResponse(final PayPalAddCardsFragment fragment,
                                                 int mode,
                                                 final PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollmentConfirmationResponse) {
        fragment.processEnrollmentResponse(mode, pncpayPayPalEnrollmentConfirmationResponse);
    }

    /**
     * This and the other three Boolean flag methods all return the same session isFeatureEnabled
     * value. Each is passed to the interactor as a method reference, which is why it declares
     * Throwable.
     */
    public static Boolean isAddCardEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }

    /**
     * Listener for the what-next container, wired in onCreateView. It opens the manage-cards
     * dialog.
     */
    private void onManageCardsClicked(View view) {
        showManageCardsDialog();
    }

    /**
     * Listener for the add-another-account button. It returns the page to mode 101.
     */
    private void onResetClicked(View view) {
        resetToStart();
    }

    /**
     * Listener for the continue button, which is only enabled while at least one card and the
     * terms are ticked.
     */
    private void onContinueClicked(View view) {
        submitEnrollment();
    }

    public static Boolean isManageCardsEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }

    /**
     * Compares the Cards contract identifier at the given index using Objects.equals, so two nulls
     * count as equal. The raw List is cast per element, so every element must be a Cards. Callers
     * pass a card id as the identifier, which matches because saveCardEnrollment stores the card
     * id in that slot.
     */
    public static boolean isSameContract(List cards, String mdmIdentifier, int index) {
        return Objects.equals(((Cards) cards.get(index)).getMdmContractIdentifier(), mdmIdentifier);
    }

    public static Boolean isFtuEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }

    public static Boolean isOuterDataEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }

    /**
     * The argument order follows the Cards constructor: last four digits, type, account name,
     * status, then the contract identifier.
     */
    public static Cards createCards(final AvailableCard card) {
        return new Cards(card.getCardLast4Digits(), card.getCardType(), card.getAccountName(),
                card.getEnrollmentStatus(), card.getMdmContractIdentifier());
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction navigationAction) {
        // The base dismiss step runs first. The page then stops taking PayPalEvent deliveries once
        // navigation leaves it. The isRegistered check pairs this with the guarded register in
        // onAnimationPrepared.
        super.onLegacyDismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    public int getPageType() {
        return 4;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                             final Bundle savedInstanceState) {
        // The root is stored in the inherited pageView, which getPageView and getChildContainer
        // both return.
        binding = PaypalAddCardsBinding.inflate(layoutInflater);
        pageView = binding.getRoot();
        // setTermsAndRefresh calls setChecked again with the same value. CompoundButton only
        // notifies its listener when the state changes, so this does not loop.
        binding.termsCheckMark.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onTermsCheckedChanged(buttonView, isChecked));
        binding.whatNextLayout.container.setOnClickListener(
                this::onManageCardsClicked);
        // Joins the manage-cards text and the more-information text with ", " so a screen reader
        // announces both for the container.
        binding.whatNextLayout.container.setContentDescription(String.format("%s, %s",
                getContext().getString(R.string.pncpay_paypal_manage_cards_text),
                getContext().getString(R.string.more_information_accessibility)));
        binding.addAnotherAccountButton.setOnClickListener(this::onResetClicked);
        binding.addCardsContinueButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_paypal_add_card_title);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean isForward) {
        // Registration is repeated on every prepare, so the isRegistered guard keeps it to a
        // single subscription.
        super.onAnimationPrepared(data, isForward);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideProcessing();
        // Only forward navigation reads new page data and redraws. Going back keeps the current
        // pageData, the rows and the selection. On forward navigation data must be a non-null
        // PncpayPaypalPageData, because updateViewForMode reads its mode at once.
        if (isForward) {
            pageData = (PncpayPaypalPageData) data;
            updateViewForMode();
        }
    }

    /**
     * Sets which views show for each mode. 101 shows the banner, the card list from eligibleCards
     * and the terms. 102 shows emailIdView with the selected account's email and the list from
     * cardEnrollments. 103 does the same through emailContainerView. 105, 106 and 107 show only
     * the no-eligible-cards text, with the banner, the account email or the email id respectively.
     * Any other value shows the service error and banner. In every mode the continue button starts
     * disabled.
     */
    private void updateViewForMode() {
        viewMode = pageData.getViewMode();
        switch (viewMode) {
            case 101:
                binding.emailContainerView.setVisibility(View.GONE);
                binding.emailIdView.setVisibility(View.GONE);
                binding.paypalBannerView.setVisibility(View.VISIBLE);
                binding.noEligibleCardText.setVisibility(View.GONE);
                binding.cardsListContainer.setVisibility(View.VISIBLE);
                binding.serviceErrorText.setVisibility(View.GONE);
                binding.termsTextContainer.setVisibility(View.VISIBLE);
                binding.whatNextLayout.container.setVisibility(View.VISIBLE);
                binding.addCardsContinueButton.setEnabled(false);
                if(pageData!=null) {
                    binding.paypalTermsHeadingText.setText(PayPalUtils
                            .buildTermsSpannable(getActivity()));
                    binding.paypalTermsHeadingText.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.paypalTermsDescriptionText.setText(
                            R.string.pncpay_paypal_add_cards_terms_content_text_ftu);
                    // Rebuilding also clears any earlier selection, through populateCardList.
                    rebuildCardList(101);
                }
                // Unticking the terms fires the terms listener when the box was ticked, which
                // refreshes the continue button.
                setTermsCheckedState(false);
                showCardsScreen();
                break;

            case 102:
                binding.emailIdView.setVisibility(View.VISIBLE);
                binding.emailContainerView.setVisibility(View.GONE);
                binding.serviceErrorText.setVisibility(View.GONE);
                binding.paypalBannerView.setVisibility(View.GONE);
                binding.noEligibleCardText.setVisibility(View.GONE);
                binding.cardsListContainer.setVisibility(View.VISIBLE);
                binding.whatNextLayout.container.setVisibility(View.VISIBLE);
                binding.termsTextContainer.setVisibility(View.VISIBLE);
                binding.addCardsContinueButton.setEnabled(false);
                if (pageData != null) {
                    // Modes 102, 103, 106 and 107 expect a selected enrollment in the page data,
                    // since its email is read without a check.
                    binding.paypalEmailText.setText(pageData.getSelectedEnrollment().getEmail());
                    binding.paypalTermsHeadingText.setText(PayPalUtils
                            .buildTermsSpannable(getActivity()));
                    binding.paypalTermsHeadingText.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.paypalTermsDescriptionText.setText(
                            R.string.pncpay_paypal_add_cards_terms_content_text_rtu);
                    // Modes 102 and 103 build rows from cardEnrollments, so that map must be
                    // non-null here.
                    rebuildCardList(102);
                }
                setTermsCheckedState(false);
                break;

            case 103:
                binding.emailContainerView.setVisibility(View.VISIBLE);
                binding.serviceErrorText.setVisibility(View.GONE);
                binding.emailIdView.setVisibility(View.GONE);
                binding.paypalBannerView.setVisibility(View.GONE);
                binding.noEligibleCardText.setVisibility(View.GONE);
                binding.cardsListContainer.setVisibility(View.VISIBLE);
                binding.termsTextContainer.setVisibility(View.VISIBLE);
                binding.whatNextLayout.container.setVisibility(View.VISIBLE);
                binding.addCardsContinueButton.setEnabled(false);
                if (pageData != null) {
                    binding.paypalAccountEmailText.setText(
                            pageData.getSelectedEnrollment().getEmail());
                    binding.paypalTermsHeadingText.setText(PayPalUtils
                            .buildTermsSpannable(getActivity()));
                    binding.paypalTermsHeadingText.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.paypalTermsDescriptionText.setText(
                            R.string.pncpay_paypal_add_cards_terms_content_text_rtu);
                    rebuildCardList(103);
                }
                setTermsCheckedState(false);
                break;
            case 107:
                binding.emailIdView.setVisibility(View.VISIBLE);
                binding.serviceErrorText.setVisibility(View.GONE);
                binding.paypalBannerView.setVisibility(View.GONE);
                binding.noEligibleCardText.setVisibility(View.VISIBLE);
                binding.emailContainerView.setVisibility(View.GONE);
                binding.cardsListContainer.setVisibility(View.GONE);
                binding.termsTextContainer.setVisibility(View.GONE);
                binding.whatNextLayout.container.setVisibility(View.GONE);
                binding.addCardsContinueButton.setEnabled(false);
                if (pageData != null) {
                    binding.paypalEmailText.setText(pageData.getSelectedEnrollment().getEmail());
                }
                // Modes 105 to 107 build no rows, so cardModels keeps whatever it held from
                // before.
                showFallbackState();
                break;
            case 106:
                binding.emailContainerView.setVisibility(View.VISIBLE);
                binding.serviceErrorText.setVisibility(View.GONE);
                binding.emailIdView.setVisibility(View.GONE);
                binding.paypalBannerView.setVisibility(View.GONE);
                binding.noEligibleCardText.setVisibility(View.VISIBLE);
                binding.cardsListContainer.setVisibility(View.GONE);
                binding.termsTextContainer.setVisibility(View.GONE);
                binding.whatNextLayout.container.setVisibility(View.GONE);
                binding.addCardsContinueButton.setEnabled(false);
                if (pageData != null) {
                    binding.paypalAccountEmailText.setText(
                            pageData.getSelectedEnrollment().getEmail());
                }
                showFallbackState();
                break;
            case 105:
                binding.paypalBannerView.setVisibility(View.VISIBLE);
                binding.noEligibleCardText.setVisibility(View.VISIBLE);
                binding.serviceErrorText.setVisibility(View.GONE);
                binding.emailIdView.setVisibility(View.GONE);
                binding.emailContainerView.setVisibility(View.GONE);
                binding.cardsListContainer.setVisibility(View.GONE);
                binding.termsTextContainer.setVisibility(View.GONE);
                binding.whatNextLayout.container.setVisibility(View.GONE);
                binding.addCardsContinueButton.setEnabled(false);
                showFallbackState();
                break;
            default:
                binding.serviceErrorText.setVisibility(View.VISIBLE);
                binding.emailIdView.setVisibility(View.GONE);
                binding.paypalBannerView.setVisibility(View.VISIBLE);
                binding.noEligibleCardText.setVisibility(View.GONE);
                binding.cardsListContainer.setVisibility(View.GONE);
                binding.termsTextContainer.setVisibility(View.GONE);
                binding.whatNextLayout.container.setVisibility(View.GONE);
                binding.emailContainerView.setVisibility(View.GONE);
                binding.addCardsContinueButton.setEnabled(false);
                // Any unknown mode, including 0, is reported as a failure to load cards.
                showLoadingState();
                break;
        }
        // Applied after every branch so the heading is announced as a heading whatever the mode.
        ViewCompat.setAccessibilityHeading(binding.paypalAddCardsHeading, true);
    }

    /**
     * Removes the old rows and clears both selection lists, so ids of rows no longer shown cannot
     * be submitted. Each row binds its model and reports check changes along with that model.
     */
    public final void populateCardList(final List<PncpayPayPalCardsAdapterModel> cardModels) {
        binding.cardsListContainer.removeAllViews();
        selectedCardIds.clear();
        selectedCardInfos.clear();
        for (PncpayPayPalCardsAdapterModel cardModel : cardModels) {
            PayPalCardView cardRowView = new PayPalCardView(getContext()).bind(cardModel,
                    (v, isChecked, change) -> onCardCheckedChanged(v, isChecked,
                            change));
            binding.cardsListContainer.addView(cardRowView);
        }
    }

    /**
     * Takes each card id in the response map and scans cardModels for the same id with a SUCCESS
     * status (any case). count tracks the for-each position, so the matching model is updated in
     * place. Example: a response {A: SUCCESS, B: FAILED} with models [B, A] updates only index 1
     * and labels it "Name xLast4", for instance "Checking x1234". Response ids with no matching
     * model are ignored. The method returns true when at least one card matched.
     */
    public final boolean enrollMatchingCards(PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollment, int mode,
                                             PayPalEnrollmentOuterData payPalEnrollmentOuterData) {
        List<String> addedCardsList = new ArrayList<>();
        addedCardsList.addAll(pncpayPayPalEnrollment.getCards().keySet());
        boolean isEnrolled = false;
        for (String cardId : addedCardsList) {
            int count = 0;
            for (PncpayPayPalCardsAdapterModel cardsAdapterModel : cardModels) {
                if (cardId.equals(cardsAdapterModel.getCardId()) && "SUCCESS".equalsIgnoreCase(
                        pncpayPayPalEnrollment.getCards().get(cardId).getStatus())) {
                    isEnrolled = true;
                    // The model is marked ENROLLED so a later repopulate shows the card as added.
                    cardModels.get(count).setEnrolled("ENROLLED");
                    String enrolledCardLabel = String.format("%s x%s",
                            cardModels.get(count).getAccountName(),
                            cardModels.get(count).getLast4Digits());
                    enrolledCardLabels.add(enrolledCardLabel);
                    resultCardLabels.add(enrolledCardLabel);
                    // Runs once for each matched card, and each run sets viewMode to 103.
                    saveCardEnrollment(cardId, cardModels.get(count), pncpayPayPalEnrollment,
                            payPalEnrollmentOuterData, mode);
                }
                count++;
            }
        }
        return isEnrolled;
    }

    /**
     * A card is added only when the change comes from a user press to the checked state. Every
     * other change, including programmatic setChecked calls, takes the remove branch, which does
     * nothing when the id is not in the list. Example: with ids [A, B], unticking A finds index 0
     * and removes entry 0 from both lists, leaving [B].
     */
    public final void onCardCheckedChanged(final CompoundButton compoundButton, final boolean isChecked,
                                      final PncpayPayPalCardsAdapterModel pncpayPayPalCardsAdapterModel) {
        if (compoundButton.isPressed() && isChecked) {
            selectedCardIds.add(pncpayPayPalCardsAdapterModel.getCardId());
            PayPalEnrollmentCardInfo payPalEnrollmentCardInfo = new PayPalEnrollmentCardInfo(
                    pncpayPayPalCardsAdapterModel.getCardType() != null ?
                            pncpayPayPalCardsAdapterModel.getCardType() : null,
                    pncpayPayPalCardsAdapterModel.getCardId());
            selectedCardInfos.add(payPalEnrollmentCardInfo);

        } else {
            // Removing by the index found in selectedCardIds keeps selectedCardInfos aligned,
            // since both lists were appended together.
            int index = selectedCardIds.indexOf(pncpayPayPalCardsAdapterModel.getCardId());
            if (index >= 0) {
                selectedCardIds.remove(index);
                selectedCardInfos.remove(index);
            }
        }

        updateConfirmButton();
    }

    public final void onTermsCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        setTermsAndRefresh(isChecked);
    }

    /**
     * The button is enabled only when at least one card is ticked and the terms are ticked. Called
     * after every card or terms change.
     */
    public final void updateConfirmButton() {
        binding.addCardsContinueButton.setEnabled(hasSelectedCards() && binding.termsCheckMark.isChecked());
    }

    public final boolean hasSelectedCards() {
        List<String> selected = selectedCardIds;
        return selected != null && !selected.isEmpty();
    }

    /**
     * Records the card as ENROLLED in the page data's cardEnrollments. An existing entry only has
     * its status changed, a missing entry is built from the row model, and a null map is replaced
     * by a new map holding that single entry. The page is then switched to mode 103.
     */
    public final void saveCardEnrollment(final String cardId,
                                    final PncpayPayPalCardsAdapterModel cardsAdapterModel,
                                    final PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollment,
                                    final PayPalEnrollmentOuterData payPalEnrollmentOuterData, int mode) {
        if (pageData.getCardEnrollments() != null) {
            if (pageData.getCardEnrollments().get(cardId) != null) {
                pageData.getCardEnrollments()
                        .get(cardId)
                        .setEnrollmentStatus("ENROLLED");
            } else {
                pageData.getCardEnrollments()
                        .put(cardId,
                                new PncpayPayPalCardEnrollments(
                                        cardsAdapterModel.getAccountName(),
                                        cardsAdapterModel.getLast4Digits(),
                                        cardsAdapterModel.getCardType(),
                                        "ENROLLED"));
            }
        } else {
            Map<String, PncpayPayPalCardEnrollments> cardEnrollments = new HashMap<>();
            cardEnrollments.put(cardId, new PncpayPayPalCardEnrollments(
                    cardsAdapterModel.getAccountName(),
                    cardsAdapterModel.getLast4Digits(),
                    cardsAdapterModel.getCardType(),
                    "ENROLLED"));
            pageData.setCardEnrollments(cardEnrollments);
        }
        pageData.setViewMode(103);
        viewMode = 103;

        // The flag is checked first. processEnrollmentResponse leaves the outer data null only
        // when this same flag is off, so the outer data is read only when the flag is on.
        if (SessionStorageKt.getSessionStorage().isFeatureEnabled() && payPalEnrollmentOuterData.getEnrollmentDetails() != null &&
                cardsAdapterModel.getCardId().equalsIgnoreCase(cardId)) {
            EnrollmentDetails enrollmentDetails;
            Cards enrolledCard = new Cards(cardsAdapterModel.getLast4Digits(),
                    cardsAdapterModel.getCardType(),
                    cardsAdapterModel.getAccountName(), "ENROLLED",
                    cardsAdapterModel.getCardId());
            // Mode 101 looks up the account by the response email and payer id, which
            // processEnrollmentResponse has just seeded. Other modes use the page's selected
            // enrollment. In both cases the list must hold a Cards whose contract identifier
            // equals cardId; otherwise indexOfCard gives -1 and List.set throws.
            if (mode == 101) {
                List<Cards> cardList = payPalEnrollmentOuterData.getEnrollmentDetails()
                        .get(pncpayPayPalEnrollment.getEmail()).getCards();
                cardList.set(indexOfCard(cardId, cardList), enrolledCard);
                enrollmentDetails = new EnrollmentDetails(
                        new CustomerDetails(pncpayPayPalEnrollment.getPayerId()),
                        cardList);
                payPalEnrollmentOuterData.getEnrollmentDetails()
                        .put(pncpayPayPalEnrollment.getEmail(), enrollmentDetails);
            } else {
                List<Cards> cards = payPalEnrollmentOuterData.getEnrollmentDetails()
                        .get(pageData.getSelectedEnrollment().getEmail()).getCards();
                cards.set(indexOfCard(cardId, cards), enrolledCard);
                enrollmentDetails = new EnrollmentDetails(
                        new CustomerDetails(pageData.getSelectedEnrollment().getPayerId()),
                        cards);
                payPalEnrollmentOuterData.getEnrollmentDetails()
                        .put(pageData.getSelectedEnrollment().getEmail(), enrollmentDetails);
            }
        }
    }

    /**
     * Gives the first index whose contract identifier equals cardId, or -1 when there is none.
     * Example: identifiers ["c1", "c2"] with cardId "c2" give 1.
     */
    public final int indexOfCard(final String cardId, final List<Cards> cardList) {
        return IntStream.range(0, cardList.size()).
                filter(index -> isSameContract(cardList, cardId, index))
                .findFirst()
                .orElse(-1);
    }

    /**
     * Mode 101 sends the FTU request and modes 102 and 103 send the RTU request. Any other mode
     * sends nothing. Both requests carry the account id from the module handle.
     */
    public final void submitEnrollment() {
        ModuleHandle moduleHandle = ModuleRegistry.getInstance().getHandle(getContext());
        if (viewMode == 101) {
            addCardToFtu(moduleHandle.getAccountId());
        } else if (viewMode == 102 || viewMode == 103) {
            addCardToRtu(moduleHandle.getAccountId());
        }
    }

    /**
     * The lists are cleared before rows are unticked. Each setChecked(false) fires
     * onCardCheckedChanged, whose remove finds nothing, but its updateConfirmButton call then
     * disables the button. Rows already added are left ticked. Every child must be a
     * PayPalCardView, which populateCardList ensures.
     */
    public final void clearSelectedCards() {
        selectedCardIds.clear();
        selectedCardInfos.clear();
        for (int i = 0; i < binding.cardsListContainer.getChildCount(); i++) {
            PayPalCardView cardRowView = (PayPalCardView) binding.cardsListContainer.getChildAt(i);
            if (!cardRowView.isAlreadyAdded() && cardRowView.isChecked()) {
                cardRowView.setChecked(false);
            }
        }
    }

    /**
     * Sends the selected ids and card infos, with no email, for the selected account's payer id,
     * or null when there is no selected account. A success is handled as mode 102. An error clears
     * the selection, unticks the terms, opens the unable-to-add page and records the RTU failure
     * action.
     */
    public final void addCardToRtu(String accountId) {
        showProcessing();
        String payerId = pageData.getSelectedEnrollment() != null ?
                pageData.getSelectedEnrollment().getPayerId() : null;
        PncpayPayPalEnrollmentInfo enrollmentInfo =
                new PncpayPayPalEnrollmentInfo(null, null, selectedCardIds);
        PayPalEnrollmentInfo cards = new PayPalEnrollmentInfo(selectedCardInfos, null);
        PayPalEnrollmentRequestWrapper payPalEnrollmentRequestWrapper =
                new PayPalEnrollmentRequestWrapper(enrollmentInfo, cards);
        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
                .addCardToPaypalRtu(ApiClient.getInstance(), PayPalAddCardsFragment::isManageCardsEnabled, accountId,
                        payerId, payPalEnrollmentRequestWrapper)
                .subscribe(new PncpayBaseSubscriber<PncpayPayPalEnrollmentConfirmationResponse>() {
                    @Override
                    public void onSuccess(
                            final PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollmentConfirmationResponse) {
                        handleEnrollmentResponse(PayPalAddCardsFragment.this, 102,
                                pncpayPayPalEnrollmentConfirmationResponse);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        resetSelection(PayPalAddCardsFragment.this);
                        setTermsChecked(PayPalAddCardsFragment.this, false);
                        NavigationEngine.newAction()
                                .asForward()
                                .withToPageControllerClass(
                                        PayPalUnableToAddCardFragment.class)
                                .navigate();
                        hideProgressScreen(PayPalAddCardsFragment.this);
                    }
                });
    }

    /**
     * On failure, the selection and terms are reset, the unable-to-add page opens, and a
     * mode-specific failure is tracked (mode 103 tracks none). On success, the outer data is
     * loaded, matched cards are marked ENROLLED, the result page data is built and the result page
     * opens.
     */
    public final void processEnrollmentResponse(int mode,
                                           final PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollment) {
        // This check runs before either branch and has a side effect. For mode 101 it adds the new
        // PayPal account to the page data even when the response then counts as failed.
        if (isEnrollmentFailed(mode, pncpayPayPalEnrollment)) {
            clearSelectedCards();
            setTermsCheckedState(false);

            NavigationEngine.newAction()
                    .asForward()
                    .withToPageControllerClass(PayPalUnableToAddCardFragment.class)
                    .navigate();

            if (mode == 101) {
                showErrorState();
            } else if (mode == 102) {
                showRetryState();
            }

        } else {
            // Only the ids are cleared here. When a card was enrolled, populateCardList later
            // clears both lists.
            selectedCardIds.clear();
            resultCardLabels.clear();
            updateConfirmButton();
            setTermsCheckedState(false);
            // this.viewMode still holds the mode from before the response here, because
            // saveCardEnrollment, which sets it to 103, runs afterwards.
            if (this.viewMode == 101) {
                enrolledCardLabels.clear();
            }

            // with the toggle on, load the enrollment data and record the new account's cards
            PayPalEnrollmentOuterData payPalEnrollmentOuterData = null;
            if (SessionStorageKt.getSessionStorage().isFeatureEnabled()) {
                payPalEnrollmentOuterData =
                        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
                                .getPayPalEnrollmentOuterData(ApiClient.getInstance(),
                                        PayPalAddCardsFragment::isOuterDataEnabled);
                // For a new account, the entry keyed by the response email is seeded with all
                // available cards. Without it, saveCardEnrollment would find no list to update for
                // that email.
                if (payPalEnrollmentOuterData.getEnrollmentDetails() != null && mode == 101) {
                    List<Cards> cardList =
                            payPalEnrollmentOuterData.getAvailableCards().stream()
                                    .map(PayPalAddCardsFragment::toCards).collect(Collectors.toList());
                    EnrollmentDetails enrollmentDetails = new EnrollmentDetails(
                            new CustomerDetails(pncpayPayPalEnrollment.getPayerId()),
                            cardList);
                    payPalEnrollmentOuterData.getEnrollmentDetails()
                            .put(pncpayPayPalEnrollment.getEmail(), enrollmentDetails);
                }
            }
            // Must run after the seeding above. Its result decides whether the rows are redrawn
            // with their new status.
            showEnrollmentResult(enrollMatchingCards(pncpayPayPalEnrollment, mode, payPalEnrollmentOuterData),
                    mode, pncpayPayPalEnrollment.getEmail());

            // Worked out from the response mode, since enrollMatchingCards calls
            // saveCardEnrollment, which sets viewMode to 103 for each saved card.
            final int addCardResultMode;
            // Example: a response handled as mode 102 on a page whose viewMode has since become
            // 103 still gives result mode 102.
            if (mode == 101) {
                addCardResultMode = 101;
            } else if (mode == 102 ||
                    mode == 103) {
                addCardResultMode = 102;
            } else {
                addCardResultMode = 0;
            }

            // The same label list object is passed, not a copy, so clearing resultCardLabels on a
            // later success also empties this result data.
            pageData.setResultPageData(new PncpayPaypalResultPageData(201,
                    addCardResultMode, resultCardLabels));

            // The same pageData object is passed on, so the result page sees every change made
            // above.
            NavigationEngine.newAction()
                    .asForward()
                    .withToPageControllerClass(PaypalResultFragment.class)
                    .withPageData(pageData)
                    .navigate();

            // The success analytics are sent after navigation starts. Mode 103 sends none.
            if (mode == 101) {
                showConfirmationScreen();
            } else if (mode == 102) {
                showDoneState();
            }
        }
    }

    /**
     * Reached from the delayed handler when no access token was given. It clears the selection and
     * terms, then opens the result page with result type 202, mode 101 and no card labels.
     */
    public final void showSuccessResult() {
        clearSelectedCards();
        setTermsCheckedState(false);
        pageData.setResultPageData(new PncpayPaypalResultPageData(202,
                101, null));

        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(PaypalResultFragment.class)
                .withPageData(pageData).navigate();
    }

    /**
     * For mode 101 with both an email and a payer id, the new account is put first in a copy of
     * the enrolled account list and made the selected enrollment. The method then returns true
     * unless some response card id matches a model and has SUCCESS status. Example: {A: FAILED, B:
     * SUCCESS} with models [A, B] gives false; an empty card map gives true.
     */
    public final boolean isEnrollmentFailed(int mode, final PncpayPayPalEnrollmentConfirmationResponse pncpayPayPalEnrollment) {
        if (mode == 101 && pncpayPayPalEnrollment.getEmail() != null &&
                pncpayPayPalEnrollment.getPayerId() != null) {
            PncpayPayPalEnrollment enrolledPayPalAccount = new PncpayPayPalEnrollment(
                    pncpayPayPalEnrollment.getEmail(), pncpayPayPalEnrollment.getPayerId());
            if (pageData.getPaypalEnrolledAccountList() != null) {
                List<PncpayPayPalEnrollment> paypalAccounts =
                        new ArrayList<>(pageData.getPaypalEnrolledAccountList());
                paypalAccounts.add(0, enrolledPayPalAccount);
                pageData.setPaypalEnrolledAccountList(paypalAccounts);
            } else {
                List<PncpayPayPalEnrollment> paypalAccounts = ListFactory.toList(enrolledPayPalAccount);
                pageData.setPaypalEnrolledAccountList(paypalAccounts);
            }
            pageData.setSelectedEnrollment(enrolledPayPalAccount);

        }
        List<String> addedCardsList = new ArrayList<>();
        addedCardsList.addAll(pncpayPayPalEnrollment.getCards().keySet());

        boolean isRequestFailure = true;
        for (String cardId : addedCardsList) {
            for (PncpayPayPalCardsAdapterModel cardsAdapterModel : cardModels) {
                if (cardId.equals(cardsAdapterModel.getCardId()) && "SUCCESS".equalsIgnoreCase(
                        pncpayPayPalEnrollment.getCards().get(cardId).getStatus())) {
                    isRequestFailure = false;
                }
            }
        }
        return isRequestFailure;
    }

    /**
     * setChecked only fires the terms listener when the state changes, and that listener refreshes
     * the continue button.
     */
    private void setTermsCheckedState(boolean checked) {
        binding.termsCheckMark.setChecked(checked);
    }

    /**
     * Always builds a new model list, so models marked ENROLLED earlier are replaced by the status
     * stored in the page data. Mode 101 reads eligibleCards and any other mode reads
     * cardEnrollments. The row order follows the map's iteration order.
     */
    public final void rebuildCardList(final int viewMode) {
        cardModels = new ArrayList<>();
        for (Map.Entry<String, PncpayPayPalCardEnrollments> cardEnrollment
                : viewMode == 101 ? pageData.getEligibleCards().entrySet() :
                pageData.getCardEnrollments().entrySet()) {
            String cardId = cardEnrollment.getKey();
            PncpayPayPalCardEnrollments enrollment = cardEnrollment.getValue();
            cardModels.add(new PncpayPayPalCardsAdapterModel(cardId,
                    enrollment.getAccountName(),
                    enrollment.getLastFourDigits(),
                    enrollment.getCardType(),
                    enrollment.getEnrollmentStatus()));
        }
        populateCardList(cardModels);
    }

    /**
     * For mode 101 the email id view is swapped for the account email container showing the
     * response email. The banner is hidden in every mode. Rows are redrawn only when a card was
     * enrolled, so they show the ENROLLED status from enrollMatchingCards.
     */
    public final void showEnrollmentResult(boolean isEnrolled, int mode, String enrolledEmailId) {
        if (mode == 101) {
            binding.emailContainerView.setVisibility(View.VISIBLE);
            binding.paypalAccountEmailText.setText(enrolledEmailId);
            binding.emailIdView.setVisibility(View.GONE);
        }
        binding.paypalBannerView.setVisibility(View.GONE);
        if (isEnrolled) {
            populateCardList(cardModels);
        }
    }

    /**
     * Used by the terms listener. It keeps the box and the continue button in step.
     */
    public final void setTermsAndRefresh(boolean checked) {
        setTermsCheckedState(checked);
        updateConfirmButton();
    }

    /**
     * Sends the info analytics state, then builds a dialog that cannot be cancelled by back or by
     * touching outside, so only its two buttons close it. The dialog is kept in the field for
     * those buttons to dismiss.
     */
    public final void showManageCardsDialog() {
        showProgressState();
        Spanned dialogTitle = PaymentTextUtil.toSpannedHtml(
                getContext().getString(R.string.pncpay_paypal_manage_cards_dialog_title));
        Spanned dialogMessage = PaymentTextUtil.toSpannedHtml(
                getContext().getString(R.string.pncpay_paypal_manage_cards_dialog_msg));
        dialog = new GenericDialog.Builder(getContext())
                .setTitle(dialogTitle)
                .setTitleTextType(1)
                .setMessage(dialogMessage)
                .setMessageType(1)
                .setNegativeButton(R.string.close, v -> onCancelDialog(v))
                .setPositiveButton(R.string.pncpay_paypal_manage_cards_dialog_preferred_btn_txt,
                        v -> onManagePaypalClicked(v))
                .setButtonOrientation(0)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * Closes the dialog stored in the field. The GenericDialog parameter is not used.
     */
    public final void onCancelDialog(final GenericDialog dialogFragment) {
        dialog.dismiss();
    }

    /**
     * After closing, records the set-preferred action and opens a fixed PayPal payments settings
     * address through PayPalUtils.openUrl.
     */
    public final void onManagePaypalClicked(final GenericDialog dialogFragment) {
        dialog.dismiss();
        dismissLoadingState();
        PayPalUtils.openUrl(getContext(), "https://www.paypal.com/myaccount/settings/payments");
    }

    /**
     * Forces mode 101 into the page data so updateViewForMode rebuilds from eligibleCards and
     * resets the selection and terms.
     */
    public final void resetToStart() {
        pageData.setViewMode(101);
        updateViewForMode();
    }

    /**
     * Sent after a successful mode-101 response.
     */
    public final void showConfirmationScreen() {
        AdobeAnalytics.trackState(PayPalPushPanPage.ftuAddCardsSuccess(null));
    }

    /**
     * Sent for FTU failures: a failed confirmation response in mode 101, or a confirmation request
     * error.
     */
    public final void showErrorState() {
        AdobeAnalytics.trackState(PayPalPushPanPage.ftuAddCardsFailure(null));
    }

    /**
     * Sent for RTU failures, directly and through hideProgressScreen.
     */
    public final void showRetryState() {
        AdobeAnalytics.trackAction(PayPalPushPanAction.rtuAddCardsFailure(null));
    }

    /**
     * Sent when updateViewForMode meets an unknown mode.
     */
    public final void showLoadingState() {
        AdobeAnalytics.trackState(PayPalPushPanPage.ftuFailureToLoadCards(null));
    }

    /**
     * Sent each time mode 101 is drawn.
     */
    public final void showCardsScreen() {
        AdobeAnalytics.trackState(PayPalPushPanPage.ftu(null));
    }

    /**
     * Sent as the manage-cards dialog is built.
     */
    public final void showProgressState() {
        AdobeAnalytics.trackState(PayPalPushPanPage.info(null));
    }

    /**
     * Sent before the PayPal settings address is opened.
     */
    public final void dismissLoadingState() {
        AdobeAnalytics.trackAction(PayPalPushPanAction.infoSetPreferred(null));
    }

    /**
     * Sent after a successful mode-102 response.
     */
    public final void showDoneState() {
        AdobeAnalytics.trackState(PayPalPushPanPage.rtuAddCardsSuccess(null));
    }

    /**
     * Sent when a PayPalEvent arrives without an access token and without a cancel.
     */
    public final void showEmptyState() {
        AdobeAnalytics.trackState(PayPalPushPanPage.ftuAddCardsNoConsent(null));
    }

    /**
     * Sent for each of the no-eligible-cards modes 105, 106 and 107.
     */
    public final void showFallbackState() {
        AdobeAnalytics.trackState(PayPalPushPanPage.ftuNoEligibleCards(null));
    }

    /**
     * Uses the online banking email from the session's customer info, or null when there is none,
     * in both parts of the request. A success hides the spinner and, when the reply is non-null,
     * opens its redirect address. Nothing here navigates on success; the confirmation path starts
     * later from onEvent. An error clears the selection, unticks the terms and opens the
     * unable-to-add page.
     */
    public final void addCardToFtu(final String accountId) {
        showProcessing();
        CustomerInfoResponse peraseCustomerInfoResponse =
                AppSessionState.getInstance().getCustomerInfo();
        String email = peraseCustomerInfoResponse != null ?
                peraseCustomerInfoResponse.getOnlineBankingEmail() : null;
        PncpayPayPalEnrollmentInfo enrollmentInfo =
                new PncpayPayPalEnrollmentInfo(email, null, selectedCardIds);
        PayPalEnrollmentInfo cards = new PayPalEnrollmentInfo(selectedCardInfos, email);
        PayPalEnrollmentRequestWrapper payPalEnrollmentRequestWrapper =
                new PayPalEnrollmentRequestWrapper(enrollmentInfo, cards);
        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
                .addCardToPaypalFtu(ApiClient.getInstance(), PayPalAddCardsFragment::isFtuEnabled, accountId,
                        payPalEnrollmentRequestWrapper)
                .subscribe(new PncpayBaseSubscriber<PncpayPayPalReferralInfo>() {
                    @Override
                    public void onSuccess(PncpayPayPalReferralInfo pncpayPayPalReferralInfo) {
                        hideProcessing();
                        if (pncpayPayPalReferralInfo!=null) {
                            PayPalUtils.openUrl(getContext(), pncpayPayPalReferralInfo.getRedirectUrl());
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        resetSelection(PayPalAddCardsFragment.this);
                        setTermsChecked(PayPalAddCardsFragment.this, false);
                        NavigationEngine.newAction()
                                .asForward()
                                .withToPageControllerClass(
                                        PayPalUnableToAddCardFragment.class)
                                .navigate();
                    }
                });

    }
}
