/*
 * Drives a screen that links a user's cards to a PayPal account. onPageEnter registers the
 * controller on EventBus, caches the page data and calls updateViewForMode, which shows or hides
 * each section for the numeric view mode and builds card tiles from the page data's card maps.
 * Checked tiles fill selectedCardIds and the terms mark sets termsAccepted; together they enable
 * the continue button. In mode 101 continue sends an FTU request that opens a redirect URL, and
 * the flow resumes when a PaypalResultEvent arrives; other modes send an RTU request whose
 * response arrives directly. Both paths end in handleConfirmationResult, which updates the shared
 * page data and navigates to the all-done or unable-to-add screen.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.PaypalAnalyticsEvents;
import com.sytarix.analytics.states.TermsUtil;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.common.user.AccountInfo;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalCardEnrollments;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEnrollment;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEnrollmentConfirmationRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEnrollmentConfirmationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEnrollmentInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalReferralInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPayPalCardsAdapterModel;
import com.sytarix.mbl.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaypalResultPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.common.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.paypal.PaypalCardUtils;
import com.sytarix.mbl.pncpay.ui.paypal.PaypalResultEvent;
import com.sytarix.mbl.pncpay.ui.paypal.view.PncpayPaypalBannerTileView;
import com.sytarix.mbl.pncpay.ui.paypal.view.PncpayPaypalCardTile;

import secure.auth.core.session.user.UserSession;
import secure.auth.core.session.user.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends PncpayBaseController, which provides balanceDisposable, the progress helpers and the
 * context accessors used here, since none of them is declared in this class.
 */
public class PncpayPaypalController extends PncpayBaseController {

    /**
     * All view fields are filled by ButterKnife.bind in createView, so they stay null until
     * createView has run.
     */
    @BindView(R.id.paypal_banner_view)
    PncpayPaypalBannerTileView paypalBannerView;
    @BindView(R.id.service_error_text)
    TextView serviceErrorText;
    @BindView(R.id.no_eligible_card_text)
    TextView noEligibleCardsText;
    @BindView(R.id.email_id_view)
    LinearLayout emailIdView;
    @BindView(R.id.email_container_view)
    LinearLayout emailContainerView;
    @BindView(R.id.pncpay_paypal_add_cards_continue_btn)
    RippleButton continueButton;
    @BindView(R.id.paypal_email_text)
    TextView emailIdText;
    @BindView(R.id.paypal_account_email_text)
    TextView paypalAccountEmailText;
    @BindView(R.id.cards_list_container)
    LinearLayout cardListContainerView;
    @BindView(R.id.paypal_terms_heading_text)
    TextView paypalTermsHeadingText;
    @BindView(R.id.paypal_terms_description_text)
    TextView paypalTermsDescriptionText;
    @BindView(R.id.terms_check_mark)
    ImageView termsCheckMark;
    @BindView(R.id.terms_text_container)
    RelativeLayout termsTextContainerView;
    @BindView(R.id.pncpay_what_next_layout)
    View whatNextView;

    /**
     * Mirrors the check mark image, because setTermsChecked changes both together; read by
     * updateContinueButton to gate the continue button.
     */
    protected boolean termsAccepted = false;

    /**
     * Copied from pageData in updateViewForMode, and moved to 103 by markCardEnrolled when it has
     * to create the enrollments map; onClickContinue and handleConfirmationResult branch on it.
     */
    private int currentViewMode;
    /**
     * Replaced on every loadCardModels call; processEnrolledCards changes the enrolled status of
     * entries in place, and updateEmailView re-renders tiles from this same list.
     */
    private List<PncpayPayPalCardsAdapterModel> cardModels = new ArrayList<>(); //FTU and RTU adapter models

    // Track the card names based on result
    private List<String> selectedCardIds = new ArrayList<>(); //Use enrollment IDs in request
    /**
     * Collects an "account x last-four" label for each successful card; it is cleared only after a
     * successful confirmation in mode 101, so in other modes it keeps growing across
     * confirmations.
     */
    private List<String> enrolledCardNames = new ArrayList<>(); //use checked IDs and ENROLLED status in response
    /**
     * Emptied at the start of each successful confirmation, so it lists only the cards from the
     * latest response; passed to the all-done page through the result page data.
     */
    private List<String> resultCardNames = new ArrayList<>();

    /**
     * Kept in a field so the dialog's button callbacks can dismiss the instance that is showing.
     */
    private Dialog2 manageCardsDialog;
    /**
     * Set in onPageEnter and handed to the next page with withPage, so changes made here (card
     * enrollments, the enrolled account list, the view mode) are visible on the following pages.
     */
    private PncpayPaypalPageData pageData;

    private boolean hasSelectedCards() {
        return selectedCardIds != null && !selectedCardIds.isEmpty();
    }

    /**
     * Controller life cycle declarations
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; binding must happen right after, before any
        // bound view is touched.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_paypal_add_cards_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onPageLeave(Navigator.NavigationListener listener) {
        // Together with the registration in onPageEnter, this keeps the controller subscribed to
        // EventBus only while its page is entered.
        super.clearListeners();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPageEnter(Page pageData, boolean isCurrentPage) {
        super.onPageEnter(pageData, isCurrentPage);
        // The isRegistered check matters because greenrobot EventBus throws if the same subscriber
        // is registered twice, which a repeated page enter would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears any spinner left by onClickContinue or onEvent when the page is entered again.
        hideProgress();
        if (isCurrentPage) {
            // The cast requires the page to be a PncpayPaypalPageData; any other Page type throws
            // ClassCastException here.
            this.pageData = (PncpayPaypalPageData) pageData;
            updateViewForMode();
        }
    }

    /**
     * Updates the flag and the image together but does not refresh the continue button; callers
     * that need that, such as onTapTermsCheck, call updateContinueButton themselves.
     */
    public void setTermsChecked(boolean termsChecked) {
        if (termsChecked) {
            termsAccepted = true;
            termsCheckMark.setImageResource(R.drawable.terms_check_mark_selected);
        } else {
            termsAccepted = false;
            termsCheckMark.setImageResource(R.drawable.terms_check_mark_unselected);
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_paypal_add_card_title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Onclick events
     */
    @OnClick(R.id.pncpay_paypal_add_cards_continue_btn)
    protected void onClickContinue() {
        // The session is read at tap time, and its getAcf2Id value is the first argument of both
        // network requests.
        UserSession currentAccount = UserSessionManager.getInstance()
            .getSession(getContext());
        // Mode 101 takes the FTU request, 102 and 103 take the RTU request, and any other mode
        // does nothing on tap.
        if (currentViewMode == 101) {
            addCardFtu(currentAccount.getAcf2Id());
        } else if (currentViewMode == 102 || currentViewMode == 103) {
            addCardRtu(currentAccount.getAcf2Id());
        }
    }

    /**
     * Event Bus
     */
    public void onEvent(PaypalResultEvent paypalResultEvent) {
        // Delivered by EventBus through the onEvent method name; the empty-string and false
        // defaults are used when the event is null.
        String email = "";
        String payerId = "";
        boolean canceled = false;
        // Progress is shown before the outcome is known; only the canceled branch hides it right
        // away, in handleAddCardEvent.
        showProgress();
        if (paypalResultEvent != null) {
            email = paypalResultEvent.getEmail();
            payerId = paypalResultEvent.getPayerId();
            paypalResultEvent.getState();
            canceled = paypalResultEvent.isCanceled();
        }

        // A non-empty email wins over the cancel flag: an email of "x" with canceled true takes
        // the first branch, a null email with canceled true takes the second, and a null or empty
        // email with canceled false takes the third.
        if ((paypalResultEvent!=null ) && (paypalResultEvent.getEmail() != null && !paypalResultEvent.getEmail().isEmpty())) {
            handleAddCardEvent(true, false, email, payerId);
        } else if(canceled) {
            handleAddCardEvent(false, true, email, payerId);
        } else {
            handleAddCardEvent(false, false, email, payerId);
        }
    }

    @OnClick(R.id.pncpay_paypal_add_another_account)
    protected void onTapAddAnotherAccount() {
        // Writes mode 101 into the shared page data before re-rendering, so updateViewForMode and
        // later pages both see the new mode.
        pageData.setViewMode(101);
        updateViewForMode();
    }

    @OnClick(R.id.pncpay_what_next_layout)
    protected void onTapManageCardInPaypal() {
        trackManageDialogShown();
        Spanned manageCardsDialogTitleTxt = ViewTextUtils.formatHtml(
            getContext().getString(R.string.pncpay_paypal_manage_cards_dialog_title));
        Spanned manageCardsDialogMsgTxt = ViewTextUtils.formatHtml(
            getContext().getString(R.string.pncpay_paypal_manage_cards_dialog_msg));
        // A new dialog is built on every tap and stored in the field; because it is neither
        // cancelable nor closed by outside touches, only its two buttons dismiss it.
        manageCardsDialog = new Dialog2.DialogBuilder(getContext())
            .setTitle(manageCardsDialogTitleTxt)
            .setTitleGravity(1)
            .setMessage(manageCardsDialogMsgTxt)
            .setMessageGravity(1)
            .setNegativeButton(R.string.close, this::dismissManageCardsDialog)
            .setPositiveButton(R.string.pncpay_paypal_manage_cards_dialog_preferred_btn_txt, this::openPaypalCardSettings)
            .setButtonOrientation(0)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();
    }

    @OnClick(R.id.terms_check_mark)
    protected void onTapTermsCheck() {
        setTermsChecked(!termsAccepted);
        updateContinueButton();
    }

    /**
     * Business logic
     */
    private void navigateToAllDone() {
        // Unchecks the tiles and the terms mark before leaving, so the screen starts clean if the
        // user comes back.
        clearCardSelections();
        setTermsChecked(false);
        // Result data with 202, view mode 101 and no card names.
        pageData.setResultPageData(new PncpayPaypalResultPageData(202, 101, null));
        Navigator.getInstance()
            .transaction()
            .to(PncpayPaypalAllDoneController.class)
            .withPage(pageData)
            .go();
    }

    private void openPaypalCardSettings() {
        // The dialog is dismissed before tracking and opening the settings page, so it is not left
        // showing behind the opened link.
        manageCardsDialog.dismiss();
        trackManageCardsTap();
        PaypalCardUtils.openUrl(getContext(), "https://www.paypal.com/myaccount/settings/payments");
    }

    private void dismissManageCardsDialog() {
        manageCardsDialog.dismiss();
    }

    private void loadCardModels(int viewMode) {
        // Mode 101 reads the eligible cards and every other mode reads the existing card
        // enrollments; the chosen map must be non-null, and tiles follow that map's iteration
        // order.
        cardModels = new ArrayList<>();
        Map<String, PncpayPayPalCardEnrollments> enrollmentMap = viewMode == 101
            ? pageData.getEligibleCards() : pageData.getCardEnrollments();
        for (Map.Entry<String, PncpayPayPalCardEnrollments> enrollmentEntry : enrollmentMap.entrySet()) {
            String cardId = enrollmentEntry.getKey();
            PncpayPayPalCardEnrollments cardDetails = enrollmentEntry.getValue();
            cardModels.add(new PncpayPayPalCardsAdapterModel(cardId, cardDetails.getAccountName(),
                cardDetails.getLastFourDigits(), cardDetails.getEnrollmentStatus()));
        }
        renderCardTiles(cardModels);
    }


    /**
     * Relies on hasNoSuccessfulCards having run first: besides its return value it may prepend the
     * new PayPal enrollment and select it.
     */
    private void handleConfirmationResult(int enrollmentType, PncpayPayPalEnrollmentConfirmationResponse response) {
        boolean hasNoSuccessfulCards = hasNoSuccessfulCards(enrollmentType, response);

        if (!hasNoSuccessfulCards) {
            //Reset the view
            selectedCardIds.clear();
            resultCardNames.clear();
            updateContinueButton();
            setTermsChecked(false);
            if (currentViewMode == 101) {
                enrolledCardNames.clear();
            }
            // Must run before the mode mapping below: when markCardEnrolled has to create the
            // enrollments map it moves currentViewMode from 101 to 103, and 103 maps to result
            // mode 102.
            boolean hasMarkedEnrolled = processEnrolledCards(response);
            updateEmailView(hasMarkedEnrolled, enrollmentType, response.getEmail());
            // Maps 101 to 101, 102 or 103 to 102, and anything else to 0.
            int resultViewMode;
            if (currentViewMode == 101) {
                resultViewMode = 101;
            } else if (currentViewMode == 102 || currentViewMode
                == 103) {
                resultViewMode = 102;
            } else {
                resultViewMode = 0;
            }
            pageData.setResultPageData(new PncpayPaypalResultPageData(201, resultViewMode,
                resultCardNames));
            Navigator.getInstance()
                .transaction()
                .to(PncpayPaypalAllDoneController.class)
                .withPage(pageData)
                .go();
            // Tracking branches on enrollmentType, the request kind, not on the possibly changed
            // currentViewMode.
            if (enrollmentType == 101) {
                trackFtuEnrolled();
            } else if (enrollmentType == 102) {
                trackRtuEnrolled();
            }

        } else {
            // No card succeeded: selections and terms are reset, and the unable-to-add screen
            // opens without page data.
            clearCardSelections();
            setTermsChecked(false);
            Navigator.getInstance()
                .transaction()
                .to(PncpayPaypalUnableToAddCardController.class)
                .go();
            if (enrollmentType == 101) {
                trackEnrollmentFailed();
            } else if (enrollmentType == 102) {
                trackRtuFailed();
            }
        }
    }


    /**
     * The email comes from the session's account info and is null when no account info exists; the
     * request carries the selected card IDs.
     */
    private void addCardFtu(String acf2Id) {
        showProgress();
        AccountInfo userAccountInfo = SessionManager.getInstance()
            .getAccountInfo();
        String email = userAccountInfo != null ? userAccountInfo.getEmail() : null;

        PncpayPayPalEnrollmentInfo enrollmentInfo = new PncpayPayPalEnrollmentInfo(email,
            null, selectedCardIds);
        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
            .addCardToPaypalFtu(acf2Id, enrollmentInfo)
            .subscribe(new PncpayBaseSubscriber<PncpayPayPalReferralInfo>() {
                @Override
                public void onSuccess(PncpayPayPalReferralInfo result) {
                    // On success the user is sent to the returned redirect URL; the flow continues
                    // later when a PaypalResultEvent reaches onEvent.
                    handleReferral(result);
                }

                public void handleReferral(PncpayPayPalReferralInfo response) {
                    hideProgress();
                    // A null response only hides the progress indicator and opens nothing.
                    if (response != null) {
                        PaypalCardUtils.openUrl(getContext(), response.getRedirectUrl());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failure goes straight to the unable-to-add screen, with no tracking call
                    // on this path.
                    Navigator.getInstance()
                        .transaction()
                        .to(PncpayPaypalUnableToAddCardController.class)
                        .go();
                }
            });
    }

    /**
     * Three cases: an existing entry only has its status set to ENROLLED; a present map without
     * the entry gets a new entry built from the card model; a null map is created with that one
     * entry, and the page data and currentViewMode both switch to 103.
     */
    private void markCardEnrolled(String enrollmentId, PncpayPayPalCardsAdapterModel currentCard) {
        if (pageData.getCardEnrollments() != null) {
            if (pageData.getCardEnrollments()
                .get(enrollmentId) != null) {
                pageData.getCardEnrollments()
                    .get(enrollmentId)
                    .setEnrollmentStatus("ENROLLED");
            } else {
                pageData.getCardEnrollments()
                    .put(enrollmentId, new PncpayPayPalCardEnrollments(currentCard.getAccountName(),
                        currentCard.getLast4Digits(), "ENROLLED"));
            }
        } else {
            Map<String, PncpayPayPalCardEnrollments> cardEnrollmentsMap = new HashMap<>();
            cardEnrollmentsMap.put(enrollmentId, new PncpayPayPalCardEnrollments(currentCard.getAccountName(),
                currentCard.getLast4Digits(), "ENROLLED"));
            pageData.setCardEnrollments(cardEnrollmentsMap);
            pageData.setViewMode(103);
            currentViewMode = 103;
        }
    }

    /**
     * Called from handleAddCardEvent, whose first argument is the event's email; a non-null value
     * sends a confirmation for the given cards and handles the reply as enrollment type 101.
     */
    private void confirmPayPalEnrollment2(String roleId, String responseToken, List<String> selectedPaypalCards) {
        if (roleId != null) {
            PncpayPayPalEnrollmentConfirmationRequest enrollmentRequest = new PncpayPayPalEnrollmentConfirmationRequest(
                selectedPaypalCards);
            PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
                .confirmPayPalEnrollment(roleId, responseToken, enrollmentRequest)
                .subscribe(new PncpayBaseSubscriber<PncpayPayPalEnrollmentConfirmationResponse>() {
                    @Override
                    public void onSuccess(PncpayPayPalEnrollmentConfirmationResponse result) {
                        handleResponse(result);
                    }

                    public void handleResponse(PncpayPayPalEnrollmentConfirmationResponse response) {
                        handleConfirmationResult(101, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed confirmation hides progress and tracks the failure but keeps
                        // the user on this screen.
                        hideProgress();
                        trackEnrollmentFailed();
                    }
                });
        } else {
            // A null first argument skips the request: for example, an event that is not canceled
            // and has a null email leads to navigateToAllDone about 500 ms later, posted on the
            // current thread's Looper.
            new Handler().postDelayed(this::navigateToAllDone, 500);
        }
    }

    /**
     * Selections are cleared together with the old tiles, because the IDs in selectedCardIds
     * belonged to tiles that no longer exist.
     */
    private void renderCardTiles(List<PncpayPayPalCardsAdapterModel> allPayPalCards) {
        cardListContainerView.removeAllViews();
        selectedCardIds.clear();
        for (PncpayPayPalCardsAdapterModel currentCard : allPayPalCards) {
            PncpayPaypalCardTile cardTileView = new PncpayPaypalCardTile(getContext()).bind(currentCard,
                this::onCardChecked);
            cardListContainerView.addView(cardTileView);
        }
    }

    /**
     * Here viewMode is the enrollment type; for type 101 the response email replaces the email id
     * row, and the banner is hidden for every type.
     */
    private void updateEmailView(boolean hasMarkedEnrolled, int viewMode, String email) {
        if (viewMode == 101) {
            emailContainerView.setVisibility(View.VISIBLE);
            paypalAccountEmailText.setText(email);
            emailIdView.setVisibility(View.GONE);
        }
        paypalBannerView.setVisibility(View.GONE);
        if (hasMarkedEnrolled) {
            // Tiles are rebuilt only when some card was marked enrolled, so their state shows the
            // updated models.
            renderCardTiles(cardModels);
        }
    }

    private void onCardChecked(boolean IsChecked, PncpayPayPalCardsAdapterModel paypalCard) {
        if (IsChecked) {
            // Adds on check and removes the first matching ID on uncheck.
            selectedCardIds.add(paypalCard.getCardId());
        } else {
            selectedCardIds.remove(paypalCard.getCardId());
        }
        updateContinueButton();
    }

    /**
     * The two strings are passed on in order as the role ID and response token of
     * confirmPayPalEnrollment2.
     */
    private void handleAddCardEvent(boolean userAccepted, boolean userRejected, String results, String errorMsg) {
        // A rejection only hides the progress shown in onEvent and sends nothing.
        if (userRejected) {
            hideProgress();
            return;
        }
        if (!userAccepted) {
            // When the user neither accepted nor rejected, the manage-cards tap is tracked and the
            // confirmation still proceeds.
            trackManageCardsTap();
        }
        confirmPayPalEnrollment2(results, errorMsg, selectedCardIds);
    }

    /**
     * For each card ID in the response, scans cardModels for a model with that ID whose response
     * status equals SUCCESS, ignoring case; each match is marked, labelled and recorded, and the
     * method returns whether any card matched.
     */
    private boolean processEnrolledCards(PncpayPayPalEnrollmentConfirmationResponse response) {

        boolean hasMarkedEnrolled = false;
        List<String> responseCardsEnrollmentIds = new ArrayList<>();
        responseCardsEnrollmentIds.addAll(response.getCards()
            .keySet());
        for (String enrolledCardId : responseCardsEnrollmentIds) {
            // The index runs alongside the for-each loop so that the matched model can be read
            // back by position with get(counter).
            int counter = 0;
            for (PncpayPayPalCardsAdapterModel currentCard : cardModels) {
                if (enrolledCardId.equals(currentCard.getCardId()) && "SUCCESS".equalsIgnoreCase(
                    response.getCards()
                        .get(enrolledCardId)
                        .getStatus())) { //successfully enrolled card
                    cardModels.get(counter)
                        .setEnrolled("ENROLLED");
                    // Builds labels such as "Travel x1234" from account name "Travel" and last
                    // four digits "1234"; duplicate model IDs would add the same label twice.
                    String enrolledCard = String.format("%s x%s", cardModels.get(counter)
                        .getAccountName(), cardModels.get(counter)
                        .getLast4Digits());
                    enrolledCardNames.add(enrolledCard);
                    resultCardNames.add(enrolledCard);
                    // Also writes the enrolled status into the shared page data, which may switch
                    // the screen to mode 103.
                    markCardEnrolled(enrolledCardId, cardModels.get(counter));
                    hasMarkedEnrolled = true;
                }
                counter++;
            }
        }
        return hasMarkedEnrolled;
    }

    /**
     * The selected enrollment's payer ID is sent as the enrollment ID and is null when no
     * enrollment is selected; unlike FTU, no email is sent and no browser step follows.
     */
    private void addCardRtu(String acf2Id) {
        showProgress();
        String enrollmentId = pageData.getSelectedEnrollment() != null
            ? pageData.getSelectedEnrollment()
            .getPayerId() : null;
        PncpayPayPalEnrollmentInfo enrollmentInfo = new PncpayPayPalEnrollmentInfo(null, null, selectedCardIds);

        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
            .addCardToPaypalRtu(acf2Id, enrollmentId, enrollmentInfo)
            .subscribe(new PncpayBaseSubscriber<PncpayPayPalEnrollmentConfirmationResponse>() {
                @Override
                public void onSuccess(PncpayPayPalEnrollmentConfirmationResponse result) {
                    handleResponse(result);
                }

                public void handleResponse(PncpayPayPalEnrollmentConfirmationResponse response) {
                    // The RTU response is handled at once as enrollment type 102.
                    handleConfirmationResult(102, response);
                }

                @Override
                public void onError(Throwable e) {
                    // Failure navigates away and records the RTU failure event.
                    Navigator.getInstance()
                        .transaction()
                        .to(PncpayPaypalUnableToAddCardController.class)
                        .go();
                    trackRtuFailed();
                }
            });
    }

    /**
     * Has a side effect: for type 101 with both email and payer ID present, the new enrollment is
     * put at index 0 of the enrolled account list and selected, but only if that list already
     * exists.
     */
    private boolean hasNoSuccessfulCards(int enrollmentType, PncpayPayPalEnrollmentConfirmationResponse response) {
        boolean ret = true;
        if (enrollmentType == 101 && response.getEmail() != null
            && response.getPayerId() != null) {
            if (pageData.getPaypalEnrolledAccountList() != null) {
                PncpayPayPalEnrollment newEnrollment = new PncpayPayPalEnrollment(response.getEmail(),
                    response.getPayerId());
                pageData.getPaypalEnrolledAccountList()
                    .add(0, newEnrollment);
                pageData.setSelectedEnrollment(newEnrollment);
            }
        }
        // Returns false as soon as any response card matches a known model with SUCCESS status;
        // for instance, response {A: SUCCESS, B: FAILED} with models A and B gives false, while an
        // empty card map gives true.
        List<String> responseCardsEnrollmentIds = new ArrayList<>();
        responseCardsEnrollmentIds.addAll(response.getCards()
            .keySet());
        for (String enrolledCardId : responseCardsEnrollmentIds) {
            for (PncpayPayPalCardsAdapterModel currentCard : cardModels) {
                if (enrolledCardId.equals(currentCard.getCardId()) && "SUCCESS".equalsIgnoreCase(
                    response.getCards()
                        .get(enrolledCardId)
                        .getStatus())) {
                    ret = false;
                }
            }
        }
        return ret;
    }

    /**
     * Every case sets the visibility of all nine sections and disables continue, so moving between
     * modes never leaves a section from the previous mode showing.
     */
    private void updateViewForMode() {
        currentViewMode = pageData.getViewMode();
        switch (currentViewMode) {
            case 101:
                paypalBannerView.setVisibility(View.VISIBLE);
                cardListContainerView.setVisibility(View.VISIBLE);
                termsTextContainerView.setVisibility(View.VISIBLE);
                whatNextView.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                emailContainerView.setVisibility(View.GONE);
                emailIdView.setVisibility(View.GONE);
                noEligibleCardsText.setVisibility(View.GONE);
                serviceErrorText.setVisibility(View.GONE);
                // Only modes 101, 102 and 103 build the terms text and card tiles; the heading
                // text is made clickable through LinkMovementMethod.
                if (pageData != null) {
                    this.paypalTermsHeadingText.setText(PaypalCardUtils.buildTermsText(getAppContext()));
                    this.paypalTermsHeadingText.setMovementMethod(LinkMovementMethod.getInstance());
                    this.paypalTermsDescriptionText.setText(R.string.pncpay_paypal_add_cards_terms_content_text_ftu);
                    loadCardModels(101);
                }
                setTermsChecked(false);
                trackFtuScreenLoaded();
                break;

            case 102:
                emailIdView.setVisibility(View.VISIBLE);
                cardListContainerView.setVisibility(View.VISIBLE);
                termsTextContainerView.setVisibility(View.VISIBLE);
                whatNextView.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                paypalBannerView.setVisibility(View.GONE);
                emailContainerView.setVisibility(View.GONE);
                noEligibleCardsText.setVisibility(View.GONE);
                serviceErrorText.setVisibility(View.GONE);
                if (pageData != null) {
                    this.paypalTermsHeadingText.setText(PaypalCardUtils.buildTermsText(getAppContext()));
                    this.paypalTermsHeadingText.setMovementMethod(LinkMovementMethod.getInstance());
                    this.paypalTermsDescriptionText.setText(R.string.pncpay_paypal_add_cards_terms_content_text_rtu);
                    // Modes 102, 103, 106 and 107 read the selected enrollment's email, so a
                    // selected enrollment must exist when entering them.
                    this.emailIdText.setText(pageData.getSelectedEnrollment()
                        .getEmail());
                    loadCardModels(102);
                }
                setTermsChecked(false);
                break;

            case 103:
                emailContainerView.setVisibility(View.VISIBLE);
                cardListContainerView.setVisibility(View.VISIBLE);
                termsTextContainerView.setVisibility(View.VISIBLE);
                whatNextView.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                paypalBannerView.setVisibility(View.GONE);
                emailIdView.setVisibility(View.GONE);
                noEligibleCardsText.setVisibility(View.GONE);
                serviceErrorText.setVisibility(View.GONE);
                if (pageData != null) {
                    this.paypalTermsHeadingText.setText(PaypalCardUtils.buildTermsText(getAppContext()));
                    this.paypalTermsHeadingText.setMovementMethod(LinkMovementMethod.getInstance());
                    this.paypalTermsDescriptionText.setText(R.string.pncpay_paypal_add_cards_terms_content_text_rtu);
                    this.paypalAccountEmailText.setText(pageData.getSelectedEnrollment()
                        .getEmail());
                    loadCardModels(103);
                }
                setTermsChecked(false);
                break;
            // The position of default does not change matching: 105, 106 and 107 still go to their
            // own cases, and default handles any other mode, such as 0.
            default:
                paypalBannerView.setVisibility(View.VISIBLE);
                noEligibleCardsText.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                serviceErrorText.setVisibility(View.GONE);
                whatNextView.setVisibility(View.GONE);
                emailContainerView.setVisibility(View.GONE);
                emailIdView.setVisibility(View.GONE);
                cardListContainerView.setVisibility(View.GONE);
                termsTextContainerView.setVisibility(View.GONE);
                trackPageShown();
                break;
            case 105:
                paypalBannerView.setVisibility(View.VISIBLE);
                serviceErrorText.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                noEligibleCardsText.setVisibility(View.GONE);
                whatNextView.setVisibility(View.GONE);
                emailContainerView.setVisibility(View.GONE);
                emailIdView.setVisibility(View.GONE);
                cardListContainerView.setVisibility(View.GONE);
                termsTextContainerView.setVisibility(View.GONE);
                trackServiceError();
                break;
            case 106:
                emailContainerView.setVisibility(View.VISIBLE);
                serviceErrorText.setVisibility(View.VISIBLE);
                emailIdView.setVisibility(View.GONE);
                paypalBannerView.setVisibility(View.GONE);
                continueButton.setEnabled(false);
                noEligibleCardsText.setVisibility(View.GONE);
                whatNextView.setVisibility(View.GONE);
                cardListContainerView.setVisibility(View.GONE);
                termsTextContainerView.setVisibility(View.GONE);
                if (pageData != null) {
                    this.paypalAccountEmailText.setText(pageData.getSelectedEnrollment()
                        .getEmail());
                }
                trackServiceError();
                break;
            case 107:
                emailIdView.setVisibility(View.VISIBLE);
                serviceErrorText.setVisibility(View.VISIBLE);
                paypalBannerView.setVisibility(View.GONE);
                continueButton.setEnabled(false);
                noEligibleCardsText.setVisibility(View.GONE);
                whatNextView.setVisibility(View.GONE);
                emailContainerView.setVisibility(View.GONE);
                cardListContainerView.setVisibility(View.GONE);
                termsTextContainerView.setVisibility(View.GONE);
                if (pageData != null) {
                    this.emailIdText.setText(pageData.getSelectedEnrollment()
                        .getEmail());
                }
                trackServiceError();
                break;
        }

    }

    /**
     * Tiles flagged as already added are skipped, so only new selections are unchecked; the cast
     * assumes renderCardTiles is the only code that adds children to this container.
     */
    private void clearCardSelections() {
        for (int i = 0; i < cardListContainerView.getChildCount(); i++) {
            PncpayPaypalCardTile currentView = (PncpayPaypalCardTile) cardListContainerView.getChildAt(i);
            if (!currentView.isAlreadyAdded()) {
                if (currentView.isChecked()) {
                    currentView.setChecked(false);
                }
            }
        }
    }

    private void updateContinueButton() {
        // Both at least one checked card and accepted terms are required; either alone keeps the
        // button disabled.
        continueButton.setEnabled(hasSelectedCards() && termsAccepted);
    }

    /**
     * Tracking calls
     */
    private void trackFtuScreenLoaded() {
        // Each tracker method sends one analytics event, built with a null argument, through
        // AnalyticsTracker.
        AnalyticsTracker.track(TermsUtil.ftuScreenLoaded(null));
    }

    private void trackPageShown() {
        AnalyticsTracker.track(TermsUtil.pageShown(null));
    }

    private void trackServiceError() {
        AnalyticsTracker.track(TermsUtil.serviceError(null));
    }

    private void trackFtuEnrolled() {
        AnalyticsTracker.track(TermsUtil.ftuEnrolled(null));
    }

    private void trackRtuEnrolled() {
        AnalyticsTracker.track(TermsUtil.rtuEnrolled(null));
    }

    private void trackEnrollmentFailed() {
        AnalyticsTracker.track(TermsUtil.enrollmentFailed(null));
    }

    private void trackManageCardsTap() {
        AnalyticsTracker.track(TermsUtil.manageCardsTap(null));
    }

    private void trackManageDialogShown() {
        AnalyticsTracker.track(TermsUtil.manageDialogShown(null));
    }

    private void trackPaypalSettingsFailed() {
        AnalyticsTracker.track(PaypalAnalyticsEvents.paypalSettingsFailed(null));
    }

    private void trackRtuFailed() {
        // Sent from both RTU failure paths: the addCardRtu error callback and a type-102
        // confirmation with no successful cards.
        AnalyticsTracker.track(PaypalAnalyticsEvents.rtuFailed(null));
    }

}
