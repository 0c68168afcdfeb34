/*
 * Lets the user view the selected card's balance and limit, start a credit limit increase or
 * decrease, and opt in or out of automatic increases. onCreateView builds the binding and wires
 * the four buttons. onAnimationPrepared then binds the card, which sets selectedCard, and on the
 * first animation asks for auto-increase eligibility to choose the opt in/out label. The increase
 * and decrease flows show processing, check eligibility, and either push the next page with a
 * PncpayManageCreditLimitInfo or show a call-support dialog, while request errors send the user to
 * ServiceUnavailablePage with the back stack cleared. The autoIncreaseOptedIn flag, set by the
 * eligibility reply and by a successful opt-in or opt-out, decides which dialog, label and info
 * text appear.
 */
package SelvoFen.creditlimit2;

import SelvoFen.analytics.CreditLimitEvent;
import javax.annotation.Nullable;
import SelvoFen.binding3.ManageCreditLimitBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseCompletableSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;

/**
 * Page for managing the credit limit of the selected card
 */
public class ManageCreditLimitFragment extends ProcessingPage {

    public static final int CARD_NAME_MAX_LENGTH = 16;

    // card info
    public PncpayPaymentCardPageData pageData;
    /**
     * Set by bindCardDetails; fetchAutoEligibility, submitOptIn and submitOptOut read its card id,
     * so the card must be bound before any of them runs.
     */
    public PncpayPaymentCard selectedCard;

    // opt in/opt out
    public boolean autoIncreaseOptedIn;
    /**
     * Created in onCreateView; every handler in this page writes into it, so onCreateView must run
     * before any of them.
     */
    public ManageCreditLimitBinding binding;
    /**
     * Carries both the confirmation dialog and the success or failure dialog that follows a
     * submit, so the submit handlers rely on showOptInDialog or showOptOutDialog having set it.
     */
    public PaymentDialogs confirmDialog;
    /**
     * Kept so the OK button handler can dismiss the dialog it belongs to.
     */
    public GenericDialog infoDialog;

    public ManageCreditLimitFragment() {
        super();
        // Starts opted out until the eligibility reply or a confirmed opt-in or opt-out sets the
        // flag.
        autoIncreaseOptedIn = false;
    }

    private void onInfoClicked(View view) {
        showAutoIncreaseInfo();
    }

    public final void onToggleClicked(View view) {
        toggleAutoIncrease();
    }

    private void onIncreaseClicked(View view) {
        startIncreaseFlow();
    }

    private void onDecreaseClicked(View view) {
        startDecreaseFlow();
    }

    private void navigateToHub() {
        // Used by both error callbacks of the increase and decrease flows; clearing the back stack
        // means Back does not return to this page.
        PncpayFlowNavigator.getInstance().newFlowBuilder().target(ServiceUnavailablePage.class).clearBackStack().start();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }


    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_manage_credit_limit_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ManageCreditLimitBinding.inflate(inflater);
        pageView = binding.getRoot();

        binding.increaseCreditLimitBtn.setOnClickListener(this::onIncreaseClicked);
        binding.decreaseCreditLimitBtn.setOnClickListener(this::onDecreaseClicked);
        binding.autoCreditLimitHelpIcon.setOnClickListener(this::onInfoClicked);
        binding.manageCreditLimitOptInOut.setOnClickListener(this::onToggleClicked);

        // Screen readers hear the tooltip title, a more-information phrase and the word for
        // button, joined by commas.
        binding.autoCreditLimitHelpIcon.setContentDescription(
                String.format("%s, %s, %s",
                        getContext().getString(R.string.pncpay_automatic_credit_increase_info_title_tooltip),
                        getContext().getString(R.string.more_information_accessibility),
                        getContext().getString(R.string.button)));

        // The dot loader takes the opt button's place while an opt-in or opt-out request is
        // running.
        binding.manageCreditLimitOptInOutLoader.setActiveDotColor(getActiveDotColor());
        binding.manageCreditLimitOptInOutLoader.setInActiveDotColor(getInactiveDotColor());
        binding.manageCreditLimitOptInOutLoader.setDotMargin((int) (20));
        binding.manageCreditLimitOptInOutLoader.setDotRadius((int) (4));
    }

    private void bindCardDetails() {

        // The card is read from the page data on every call, so each later animation refreshes the
        // balance and limit shown.
        this.selectedCard = pageData.getPncpayPaymentDetails().getSelectedPaymentCard();
        // set card display name & last 4
        binding.creditLimitCardInfoView.setCardInfo(selectedCard);

        String balance = FormatUtils.formatAmount(this.selectedCard.getCardBalance().getAmount());
        binding.currentBalanceValue.setText(balance);

        // The limit is turned into a BigDecimal first, then formatted with the same amount
        // formatter as the balance.
        BigDecimal creditLimitBigDecimal = new BigDecimal(this.selectedCard.getCreditLimit());
        String creditLimit = FormatUtils.formatAmount(creditLimitBigDecimal);
        binding.currentLimitValue.setText(creditLimit);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData,
                                    boolean firstAnimation) {
        super.onAnimationPrepared(pageData, firstAnimation);
        // Clears any processing left showing by an increase or decrease flow that navigated away
        // on success, since those paths do not hide it themselves.
        hideProcessing();

        // A null page data skips binding and fetching, but the page state is still tracked below.
        this.pageData = (PncpayPaymentCardPageData) pageData;
        if (this.pageData != null) {
            bindCardDetails();
            // Later animations rebind the card but do not ask for eligibility again, so the opt-in
            // state stays as it was last set.
            if (firstAnimation) { // first launch - fetch data for the selected card
                fetchAutoEligibility();
            }
        }
        // Tracked on every animation, not only the first one.
        AdobeAnalytics.trackState(ManageCreditLimitRoute.manageCreditLimit(null));
    }

    public void startDecreaseFlow() {
        showProcessing();
        if (pageData != null) {
            // The card is read from the page data again rather than from selectedCard, and kept
            // final so the callbacks below can use it.
            final PncpayPaymentCard pncpayPaymentCard = pageData.getPncpayPaymentDetails().getSelectedPaymentCard();
            // The session check travels with the card id and HTTP client, and the result is
            // observed on the main thread because every handler touches views or navigates.
            PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor()
                    .c(pncpayPaymentCard.getCardId(), PncpayHttpClient.getHttpClientInstance(), ManageCreditLimitFragment::checkDecreaseSession)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitDecreaseEligibilityResponse>() {
                        @Override
                        public void onSuccess(PncpayManageCreditLimitDecreaseEligibilityResponse pncpayManageCreditLimitDecreaseEligibilityResponse) {
                            // When eligible, processing stays shown and DecreaseLimitPage receives
                            // the card together with the full eligibility response.
                            if (pncpayManageCreditLimitDecreaseEligibilityResponse.isDecreaseEligible()) {
                                PncpayManageCreditLimitInfo decreaseLimitInfo = new PncpayManageCreditLimitInfo();
                                decreaseLimitInfo.setPncpayManageCreditLimitDecreaseEligibilityResponse(pncpayManageCreditLimitDecreaseEligibilityResponse);
                                decreaseLimitInfo.setPncpayPaymentCard(pncpayPaymentCard);
                                NavigationEngine.newAction().push().page(DecreaseLimitPage.class)
                                        .withData(decreaseLimitInfo).navigate();
                            } else {
                                hideProcessing();
                                // TextUtils.isEmpty is true for both null and empty messages, so
                                // either one falls back to the local ineligible text.
                                final String errorMsg = !TextUtils.isEmpty(pncpayManageCreditLimitDecreaseEligibilityResponse.getStatusMessage())
                                        ? pncpayManageCreditLimitDecreaseEligibilityResponse.getStatusMessage()
                                        : getContext().getString(R.string.pncpay_manage_credit_limit_decrease_ineligible_fallback_msg);
                                PaymentDialogs.callSupportMessageDialog(getContext(),
                                        errorMsg,
                                        (dialog, w) -> callPnc(pncpayPaymentCard, dialog, w)).show();
                                // Ineligibility is tracked as soon as the dialog appears; a
                                // separate event is tracked only if the user chooses to call.
                                AdobeAnalytics.trackAction(CreditLimitEvent.cldSystemIneligible(null));
                            }
                        }

                        private void callPnc(final PncpayPaymentCard pncpayPaymentCard,
                                             final DialogInterface dialog, final int w) {
                            AdobeAnalytics.trackAction(CreditLimitEvent.cldSystemIneligibleCallBank(null));
                            // Dials the number CardFormatter returns for this card.
                            PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getServicePhoneNumber(pncpayPaymentCard));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and service errors both end the flow on
                            // ServiceUnavailablePage.
                            navigateToHub();
                        }

                        @Override
                        public void onServiceError(Throwable e) {
                            navigateToHub();
                        }
                    });

        }
    }

    public void startIncreaseFlow() {
        showProcessing();
        if (pageData != null) {
            final PncpayPaymentCard pncpayPaymentCard = pageData.getPncpayPaymentDetails().getSelectedPaymentCard();
            PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor()
                    .d(pncpayPaymentCard.getCardId(), PncpayHttpClient.getHttpClientInstance(), ManageCreditLimitFragment::checkIncreaseSession)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitIncreaseEligibilityResponse>() {
                        @Override
                        public void onSuccess(PncpayManageCreditLimitIncreaseEligibilityResponse pncpayManageCreditLimitIncreaseEligibilityResponse) {
                            // On eligibility the response is changed in place before it is handed
                            // on, so CreditLimitIncomeFragment receives annual incomes already
                            // formatted as whole currency.
                            if (pncpayManageCreditLimitIncreaseEligibilityResponse.isIncreaseEligible()) {
                                PncpayManageCreditLimitInfo increaseLimitInfo = new PncpayManageCreditLimitInfo();

                                // Format annual incomes
                                if (pncpayManageCreditLimitIncreaseEligibilityResponse.getPrimaryCardHolder() != null &&
                                        pncpayManageCreditLimitIncreaseEligibilityResponse.getPrimaryCardHolder().getAnnualIncome() != null) {
                                    // Each holder is checked on its own, so a missing secondary
                                    // holder or income does not stop the primary income being
                                    // formatted.
                                    pncpayManageCreditLimitIncreaseEligibilityResponse.getPrimaryCardHolder().setAnnualIncome(FormatUtils.formatCurrencyWhole(pncpayManageCreditLimitIncreaseEligibilityResponse.getPrimaryCardHolder().getAnnualIncome()));
                                }
                                if (pncpayManageCreditLimitIncreaseEligibilityResponse.getSecondaryCardHolder() != null &&
                                        pncpayManageCreditLimitIncreaseEligibilityResponse.getSecondaryCardHolder().getAnnualIncome() != null) {
                                    pncpayManageCreditLimitIncreaseEligibilityResponse.getSecondaryCardHolder().setAnnualIncome(FormatUtils.formatCurrencyWhole(pncpayManageCreditLimitIncreaseEligibilityResponse.getSecondaryCardHolder().getAnnualIncome()));
                                }

                                increaseLimitInfo.setPncpayManageCreditLimitIncreaseEligibilityResponse(pncpayManageCreditLimitIncreaseEligibilityResponse);
                                increaseLimitInfo.setPncpayPaymentCard(pncpayPaymentCard);
                                NavigationEngine.newAction().push().page(CreditLimitIncomeFragment.class)
                                        .withData(increaseLimitInfo).navigate();
                            } else {
                                hideProcessing();
                                // Same fallback rule as the decrease flow, using the
                                // increase-specific text.
                                final String errorMsg = !TextUtils.isEmpty(pncpayManageCreditLimitIncreaseEligibilityResponse.getStatusMessage())
                                        ? pncpayManageCreditLimitIncreaseEligibilityResponse.getStatusMessage()
                                        : getContext().getString(R.string.pncpay_manage_credit_limit_increase_ineligible_fallback_msg);
                                PaymentDialogs.callSupportMessageDialog(getContext(),
                                        errorMsg, (dialog, w) -> callPnc(pncpayPaymentCard, dialog, w)).show();
                                // Uses the cli events where the decrease flow uses cld ones.
                                AdobeAnalytics.trackAction(CreditLimitEvent.cliSystemIneligible(null));
                            }
                        }

                        public final void callPnc(final PncpayPaymentCard pncpayPaymentCard,
                                                  final DialogInterface dialog, final int w) {
                            AdobeAnalytics.trackAction(CreditLimitEvent.cliSystemIneligibleCallBank(null));
                            PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getServicePhoneNumber(pncpayPaymentCard));
                        }

                        @Override
                        public void onError(Throwable e) {
                            navigateToHub();
                        }

                        @Override
                        public void onServiceError(Throwable e) {
                            navigateToHub();
                        }
                    });
        }
    }

    // Automatic Credit Limit Opt in Logic

    public final void fetchAutoEligibility() {
        // The opt-in block stays hidden until a successful reply fills it, so no label is shown
        // before the flag is known; after an error it stays hidden.
        binding.autoOptInLayout.setVisibility(View.GONE);
        PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor()
                .b(selectedCard.getCardId(), PncpayHttpClient.getHttpClientInstance(), ManageCreditLimitFragment::checkAutoIncreaseSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitAutoEligibilityResponse>() {
                    @Override
                    public void onSuccess(PncpayManageCreditLimitAutoEligibilityResponse pncpayManageCreditLimitAutoEligibilityResponse) {
                        // An eligible reply marks the card as opted in, so the button offers opt
                        // out with the opted-in description; a reply that is not eligible gives
                        // the opposite state.
                        if (pncpayManageCreditLimitAutoEligibilityResponse.isAutoIncreaseEligibility()) {
                            autoIncreaseOptedIn = true;
                            binding.manageCreditLimitOptInOut.setText(getContext().getString(R.string.pncpay_opt_out));
                            binding.optinoutDesc.setText(getContext().getResources().getString(R.string.pncpay_opt_in_manage_credit_limit));
                        } else {
                            autoIncreaseOptedIn = false;
                            binding.manageCreditLimitOptInOut.setText(getContext().getString(R.string.pncpay_opt_in));
                            binding.optinoutDesc.setText(getContext().getResources().getString(R.string.pncpay_opt_out_manage_credit_limit));
                        }

                        binding.autoOptInLayout.setVisibility(View.VISIBLE);
                        // The fade-in runs after the block is made visible, on each successful
                        // reply.
                        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pncpay_credit_limit_opt_in_fade_in_animation);
                        binding.autoOptInLayout.startAnimation(fadeInAnimation);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void showAutoIncreaseInfo() {
        AdobeAnalytics.trackAction(CreditLimitEvent.optInfotip(null));
        // Opt-out text is shown while opted in, opt-in text otherwise.
        String message = autoIncreaseOptedIn ?
                getContext().getString(R.string.pncpay_automatic_credit_increase_opt_out_message) :
                getContext().getString(R.string.pncpay_automatic_credit_increase_opt_in_message);

        // Touches outside do not close this dialog; the OK button goes through dismissInfoDialog,
        // which uses the reference stored here.
        this.infoDialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.pncpay_automatic_credit_increase_info_title)
                .setTitleLayoutType(0)
                .setMessage(message)
                .setPositiveButton(R.string.pncpay_transaction_history_help_ok, this::dismissInfoDialog)
                .setButtonOrientation(0)
                .setButtonMode(0)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public final void dismissInfoDialog(GenericDialog genericDialog) {
        // Dismisses the dialog stored by showAutoIncreaseInfo, not the one passed in.
        this.infoDialog.dismiss();
    }

    public void toggleAutoIncrease() {
        CreditLimitEvent creditLimitEvent;
        // The action is tracked when the confirmation opens, before the user confirms; the flag
        // itself changes only after a successful submit.
        if (autoIncreaseOptedIn) {
            showOptOutDialog();
            creditLimitEvent = CreditLimitEvent.optOut(null);
        } else {
            showOptInDialog();
            creditLimitEvent = CreditLimitEvent.optIn(null);
        }
        AdobeAnalytics.trackAction(creditLimitEvent);
    }

    // Opt in logic
    public final void showOptInDialog() {
        // Opt-in reuses an existing PaymentDialogs instance, while opt-out below always replaces
        // it.
        if (confirmDialog == null) {
            confirmDialog = new PaymentDialogs();
        }
        // Confirming this dialog leads through onOptInConfirmed to submitOptIn.
        confirmDialog.showDialog(PaymentDialogs.creditLimitOptInDialog(getContext(), this::onOptInConfirmed));
    }

    // Opt out logic
    public final void showOptOutDialog() {
        // A fresh instance on every opt-out; submitOptOut then shows its failure dialog through
        // this same one.
        confirmDialog = new PaymentDialogs();
        confirmDialog.showDialog(PaymentDialogs.creditLimitOptOutDialog(getContext(), this::onOptOutConfirmed));
    }

    public final void onOptOutConfirmed(final DialogInterface dialog, final int which) {
        submitOptOut();
    }

    public final void onOptInConfirmed(final DialogInterface dialog, final int which) {
        submitOptIn();
    }

    public final void submitOptOut() {
        // The button is swapped for the loader so it cannot be pressed again while the request
        // runs; both outcomes swap them back.
        binding.manageCreditLimitOptInOut.setVisibility(View.GONE);
        binding.manageCreditLimitOptInOutLoader.setVisibility(View.VISIBLE);

        // The request completes without a value; only the success callback changes the flag.
        PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().g(selectedCard.getCardId(),
                        PncpayHttpClient.getHttpClientInstance(), ManageCreditLimitFragment::checkOptOutSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseCompletableSubscriber() {
                    @Override
                    public void onError(final Throwable e) {
                        AdobeAnalytics.trackAction(CreditLimitEvent.optInOutError(null));
                        hideProcessing();
                        binding.manageCreditLimitOptInOutLoader.setVisibility(View.GONE);
                        binding.manageCreditLimitOptInOut.setVisibility(View.VISIBLE);
                        // The failure dialog goes through the instance set by showOptOutDialog,
                        // and the flag and labels keep their earlier state.
                        confirmDialog.showDialog(PaymentDialogs.simpleDialogWithOkOrDismiss(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_title), getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_message), false));
                    }

                    @Override
                    public void onSuccess() {
                        AdobeAnalytics.trackAction(CreditLimitEvent.optOutConfirm(null));
                        hideProcessing();

                        // The success dialog goes through a fresh PaymentDialogs instance, replaced
                        // only when one already exists.
                        if (confirmDialog != null) {
                            confirmDialog = new PaymentDialogs();
                        }
                        // After the server confirms, the flag, button text and description switch
                        // to the opted-out state together, matching what fetchAutoEligibility
                        // shows for a reply that is not eligible.
                        autoIncreaseOptedIn = false;
                        binding.manageCreditLimitOptInOutLoader.setVisibility(View.GONE);
                        binding.manageCreditLimitOptInOut.setVisibility(View.VISIBLE);
                        binding.manageCreditLimitOptInOut.setText(R.string.pncpay_opt_in);
                        binding.optinoutDesc.setText(getContext().getResources().getString(R.string.pncpay_opt_out_manage_credit_limit));
                        confirmDialog.showDialog(PaymentDialogs.simpleDialogWithOkOrDismiss(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_out_success_dialog_title), getContext().getString(R.string.pncpay_credit_limit_opt_out_success_dialog_message), true));
                    }
                });
    }

    public final void submitOptIn() {
        binding.manageCreditLimitOptInOut.setVisibility(View.GONE);
        // Same loader swap as the opt-out request.
        binding.manageCreditLimitOptInOutLoader.setVisibility(View.VISIBLE);

        PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().f(selectedCard.getCardId(),
                        PncpayHttpClient.getHttpClientInstance(), ManageCreditLimitFragment::checkOptInSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseCompletableSubscriber() {
                    @Override
                    public void onError(final Throwable e) {
                        AdobeAnalytics.trackAction(CreditLimitEvent.optInOutError(null));
                        binding.manageCreditLimitOptInOutLoader.setVisibility(View.GONE);
                        binding.manageCreditLimitOptInOut.setVisibility(View.VISIBLE);
                        // On failure the button returns with its earlier label and the flag is
                        // left unchanged.
                        confirmDialog.showDialog(PaymentDialogs.simpleDialogWithOkOrDismiss(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_title), getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_message), false));
                    }

                    @Override
                    public void onSuccess() {
                        AdobeAnalytics.trackAction(CreditLimitEvent.optInConfirm(null));
                        if (confirmDialog != null) {
                            confirmDialog = new PaymentDialogs();
                        }

                        // Mirrors the opt-out success: the flag becomes true, the button now
                        // offers opt out, and the opted-in description is shown.
                        autoIncreaseOptedIn = true;
                        binding.manageCreditLimitOptInOutLoader.setVisibility(View.GONE);
                        binding.manageCreditLimitOptInOut.setVisibility(View.VISIBLE);
                        binding.manageCreditLimitOptInOut.setText(R.string.pncpay_opt_out);
                        binding.optinoutDesc.setText(getContext().getResources().getString(R.string.pncpay_opt_in_manage_credit_limit));
                        confirmDialog.showDialog(PaymentDialogs.simpleDialogWithOkOrDismiss(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_in_success_dialog_title), getContext().getString(R.string.pncpay_credit_limit_opt_in_success_dialog_message), true));
                    }
                });
    }

    // Additional Session Storage checks on API calls
    public static Boolean checkAutoIncreaseSession() throws Throwable {
        // Each of these five checks returns whether the stored session is active. They are passed,
        // in order, to the interactor calls in fetchAutoEligibility, submitOptIn, submitOptOut,
        // startIncreaseFlow and startDecreaseFlow.
        return SessionStorageKt.getSessionStorage().isSessionActive();
    }
    public static Boolean checkOptInSession() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionActive();
    }
    public static Boolean checkOptOutSession() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionActive();
    }
    public static Boolean checkIncreaseSession() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionActive();
    }
    public static Boolean checkDecreaseSession() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionActive();
    }
}
