/*
 * Drives the credit limit screen for one payment card. When navigation delivers page data, it
 * shows the selected card's name, masked number, lock badge, balance and limit. On an animated
 * arrival it also asks the network interactor whether automatic increases are active before
 * revealing the opt-in section. The increase and decrease buttons each fetch an eligibility
 * response, then either navigate to the matching detail page with a PncpayManageCreditLimitInfo or
 * show an ineligible dialog, and service failures route to the service-unavailable page. The
 * optedIn flag, set by the eligibility load and by opt-in/opt-out results, picks which
 * confirmation dialog, button label and help text appear, while selectedCard, assigned only in
 * bindCardDetails, supplies the card id for those requests.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.CreditLimitActionEvent;
import com.sytarix.analytics.pageviews.CreditLimitEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.MessageDialog;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.CurrencyFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.base.BasePageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

import java.math.BigDecimal;

public class PncpayManageCreditLimitPageController extends BasePageController {

    @BindView(R.id.card_image)
    ImageView mCardImageView;
    @BindView(R.id.card_name)
    TextView mCardName;
    @BindView(R.id.card_number)
    TextView mCardNumber;
    @BindView(R.id.card_locked_button)
    TextView mCardLockedStatus;
    @BindView(R.id.pncpay_current_balance_val)
    TextView mCurrentBalance;
    @BindView(R.id.pncpay_current_limit_val)
    TextView mCurrentLimit;
    @BindView(R.id.pncpay_manage_credit_limit_opt_in_out)
    RippleButton mOptInOutButton;
    @BindView(R.id.pncpay_manage_credit_limit_opt_in_out_loader)
    PncpayDotLoadingBar mDotLoadingBar;
    @BindView(R.id.credit_limit_auto_opt_in_layout)
    LinearLayout creditLimitOptInLayout;
    @BindView(R.id.opt_in_out_desc_text)
    TextView optInOutDescriptionText;

    /**
     * Page delivered by onNavigatedTo; while it is null the increase and decrease handlers send no
     * request.
     */
    private PncpayPaymentCardPageData pageData;
    /**
     * Cached by bindCardDetails; its cardId feeds the opt-in, opt-out and auto-eligibility
     * requests, so those must run after a page with data has been bound.
     */
    private PncpayPaymentCard selectedCard;
    /**
     * Created lazily by showOptInConfirmation, always replaced by showOptOutConfirmation, and
     * swapped for a fresh instance before a success result is shown.
     */
    protected ConfirmDialog dialogHelper;
    /**
     * Whether automatic increases are on; starts false until the auto-eligibility response or an
     * opt-in/opt-out success sets it, and is read by the opt-in/out click and the help icon.
     */
    protected boolean optedIn = false;
    /**
     * Kept so the help dialog's OK button can dismiss the same instance it opened.
     */
    private MessageDialog helpDialog;

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getContentLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the framework attaches rootView itself.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_manage_credit_limit_page, container, false);
        // Binding must come before the loader setup below, because mDotLoadingBar is one of the
        // bound fields.
        ButterKnife.bind(this, rootView);
        // The dot loader takes the opt-in button's place while an opt-in or opt-out request runs;
        // its colours and size are set once here.
        mDotLoadingBar.setActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_color));
        mDotLoadingBar.setInActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_page_indicator_light));
        mDotLoadingBar.setDotMargin(20);
        mDotLoadingBar.setDotRadius(4);
    }

    @Override
    public void onNavigatedTo(Page page, boolean animated) {
        super.onNavigatedTo(page, animated);
        // Clears any loader still showing, such as one started by the increase or decrease
        // handler, whose eligible path navigates away without hiding it.
        hideLoading();
        // The page must be a PncpayPaymentCardPageData or the cast throws; a null page skips all
        // binding.
        pageData = (PncpayPaymentCardPageData) page;
        if (pageData != null) {
            bindCardDetails();
            // Only animated arrivals reload auto-eligibility; a non-animated arrival leaves the
            // opt-in section and optedIn as they were.
            if (animated) {
                loadAutoIncreaseEligibility();
            }
        }
        // The page view is tracked even when there was no page data to bind.
        AnalyticsTracker.track(CreditLimitEventFactory.pageViewed(null));
    }

    protected void showServiceUnavailable() {
        // Shared by both eligibility handlers' error callbacks; the flow stack is cleared as the
        // service-unavailable page opens.
        PncpayFlowNavigator.getInstance().begin().open(PncpayCreditLimitServiceUnavailableController.class).clearStack().start();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_manage_credit_limit_page_title);
    }

    @OnClick(R.id.pncpay_auto_credit_limit_help_icon)
    void onClickAutoCreditimitHelpIcon() {
        AnalyticsTracker.track(CreditLimitActionEvent.helpIconClicked(null));
        // When not opted in the help explains opting in, otherwise opting out, so the text always
        // matches the button's current action.
        String message = !optedIn ? getContext().getString(R.string.pncpay_automatic_credit_increase_opt_in_message) : getContext().getString(R.string.pncpay_automatic_credit_increase_opt_out_message);
        // The dialog cannot be cancelled by back or an outside touch, so only the OK button closes
        // it, through dismissHelpDialog.
        helpDialog = new MessageDialog.Builder(getContext())
                .setTitle(R.string.pncpay_automatic_credit_increase_info_title)
                .setMessage(message)
                .setPositiveButton(R.string.pncpay_transaction_history_help_ok, () -> dismissHelpDialog())
                .setIconResource(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @OnClick(R.id.pncpay_manage_credit_limit_opt_in_out)
    void onClickOptInOut() {
        CreditLimitActionEvent event;
        // Only a confirmation is shown here; the network request starts when the user confirms,
        // through onOptOutConfirmed or onOptInConfirmed.
        if (optedIn) {
            showOptOutConfirmation();
            event = CreditLimitActionEvent.optOutClicked(null);
        } else {
            showOptInConfirmation();
            event = CreditLimitActionEvent.optInClicked(null);
        }
        AnalyticsTracker.track(event);
    }

    @OnClick(R.id.pncpay_decrease_credit_limit_btn)
    void onDecreaseCreditLimit() {
        // The loader appears before the request; the ineligible branch hides it, the eligible
        // branch leaves it up while navigating, and errors replace the page.
        showLoading();
        if (pageData != null) {
            // The card is read fresh from the page data and kept final so the callbacks and the
            // dialog listener use the same card.
            final PncpayPaymentCard paymentCard = pageData.getPncpayPaymentDetails().getSelectedPaymentCard();
            PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().getManageCreditLimitDecreaseEligibility(paymentCard.cardId)
                    .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitDecreaseEligibilityResponse>() {
                        @Override
                        public void onSuccess(PncpayManageCreditLimitDecreaseEligibilityResponse infoResponse) {
                            // Eligible: the response and card are packed into a
                            // PncpayManageCreditLimitInfo and handed to the decrease page as its
                            // data.
                            if (infoResponse.isDecreaseEligible()) {
                                final PncpayManageCreditLimitInfo creditLimitInfo = new PncpayManageCreditLimitInfo();
                                creditLimitInfo.setPncpayManageCreditLimitDecreaseEligibilityResponse(infoResponse);
                                creditLimitInfo.setPncpayPaymentCard(paymentCard);
                                Navigator.getInstance().newRequest().toPage(PncpayManageCreditLimitDecreasePageController.class).withData(creditLimitInfo).navigate();
                            } else {
                                hideLoading();
                                // A null or empty status message from the service falls back to
                                // the local decrease-ineligible string.
                                String msg = TextUtils.isEmpty(infoResponse.getStatusMessage()) ? getContext()
                                        .getString(R.string.pncpay_manage_credit_limit_decrease_ineligible_fallback_msg) : infoResponse.getStatusMessage();
                                // The dialog's action button tracks the click and launches an
                                // intent built from the card's mapped data; showing the dialog is
                                // tracked separately just after.
                                ConfirmDialog.createIneligibleDialog(getContext(), msg, paymentCard, (dialog, which) -> {
                                    AnalyticsTracker.track(CreditLimitActionEvent.decreaseIneligibleActionClicked(null));
                                    IntentLauncher.launch(getContext(), CardDataMapper.map(paymentCard));
                                }).present();
                                AnalyticsTracker.track(CreditLimitActionEvent.decreaseIneligibleShown(null));
                            }
                        }

                        @Override
                        public void onServiceError(Throwable throwable) {
                            // Service errors and general errors both end on the
                            // service-unavailable page.
                            showServiceUnavailable();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showServiceUnavailable();
                        }
                    });
        }
    }

    @OnClick(R.id.pncpay_increase_credit_limit_btn)
    void onIncreaseCreditLimit() {
        showLoading();
        if (pageData != null) {
            final PncpayPaymentCard paymentCard = pageData.getPncpayPaymentDetails().getSelectedPaymentCard();
            PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().getManageCreditLimitIncreaseEligibility(paymentCard.cardId)
                    .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitIncreaseEligibilityResponse>() {
                        @Override
                        public void onSuccess(PncpayManageCreditLimitIncreaseEligibilityResponse infoResponse) {
                            if (infoResponse.isIncreaseEligible()) {
                                final PncpayManageCreditLimitInfo creditLimitInfo = new PncpayManageCreditLimitInfo();
                                // Each holder's annual income is reformatted in place with
                                // CurrencyFormatter, so the increase page receives display
                                // strings; a missing holder or income is left untouched.
                                if (infoResponse.getPrimaryCardHolder() != null && infoResponse.getPrimaryCardHolder().getAnnualIncome() != null) {
                                    infoResponse.getPrimaryCardHolder().setAnnualIncome(CurrencyFormatter.format(infoResponse.getPrimaryCardHolder().getAnnualIncome()));
                                }
                                if (infoResponse.getSecondaryCardHolder() != null && infoResponse.getSecondaryCardHolder().getAnnualIncome() != null) {
                                    infoResponse.getSecondaryCardHolder().setAnnualIncome(CurrencyFormatter.format(infoResponse.getSecondaryCardHolder().getAnnualIncome()));
                                }
                                creditLimitInfo.setPncpayManageCreditLimitIncreaseEligibilityResponse(infoResponse);
                                creditLimitInfo.setPncpayPaymentCard(paymentCard);
                                Navigator.getInstance().newRequest().toPage(PncpayManageCreditLimitIncreasePageController.class).withData(creditLimitInfo).navigate();
                            } else {
                                hideLoading();
                                // A null or empty status message falls back to the local
                                // increase-ineligible string.
                                String msg = TextUtils.isEmpty(infoResponse.getStatusMessage()) ? getContext()
                                        .getString(R.string.pncpay_manage_credit_limit_increase_ineligible_fallback_msg) : infoResponse.getStatusMessage();
                                ConfirmDialog.createIneligibleDialog(getContext(), msg, paymentCard, (dialog, which) -> {
                                    AnalyticsTracker.track(CreditLimitActionEvent.increaseIneligibleActionClicked(null));
                                    IntentLauncher.launch(getActivity(), CardDataMapper.map(paymentCard));
                                }).present();
                                AnalyticsTracker.track(CreditLimitActionEvent.increaseIneligibleShown(null));
                            }
                        }

                        @Override
                        public void onServiceError(Throwable throwable) {
                            showServiceUnavailable();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showServiceUnavailable();
                        }
                    });
        }
    }

    private void showOptInConfirmation() {
        // An existing dialogHelper is reused; only the first opt-in prompt creates one.
        if (dialogHelper == null) {
            dialogHelper = new ConfirmDialog();
        }
        dialogHelper.show(ConfirmDialog.createOptInDialog(getContext(), (dialogInterface, i) -> onOptInConfirmed(dialogInterface, i)));
    }

    private void optInCreditLimit() {
        // The button is swapped for the dot loader for the whole request, which also blocks a
        // second tap until a callback restores it.
        mOptInOutButton.setVisibility(View.GONE);
        mDotLoadingBar.setVisibility(View.VISIBLE);
        PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().manageCreditLimitOptIn(selectedCard.cardId)
                .subscribe(new PncpayBaseSubscriber<Void>() {

                    @Override
                    public void onSuccess(Void aVoid) {
                        AnalyticsTracker.track(CreditLimitActionEvent.optInSucceeded(null));
                        // A helper that already exists is replaced with a fresh instance before
                        // the success result dialog is shown.
                        if (dialogHelper != null) {
                            dialogHelper = new ConfirmDialog();
                        }
                        // optedIn flips only on success, so the next button press offers opting
                        // out and the help text follows.
                        optedIn = true;
                        mDotLoadingBar.setVisibility(View.GONE);
                        mOptInOutButton.setVisibility(View.VISIBLE);
                        mOptInOutButton.setText(R.string.pncpay_opt_out);
                        optInOutDescriptionText.setText(getContext().getResources().getString(R.string.pncpay_opt_in_manage_credit_limit));
                        dialogHelper.show(ConfirmDialog.createResultDialog(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_in_success_dialog_title),
                                getContext().getString(R.string.pncpay_credit_limit_opt_in_success_dialog_message), true));
                    }

                    @Override
                    public void onError(Throwable th) {
                        // On failure optedIn, the button label and the description stay as they
                        // were; only the button comes back and a failure dialog is shown.
                        AnalyticsTracker.track(CreditLimitActionEvent.optInOutFailed(null));
                        mDotLoadingBar.setVisibility(View.GONE);
                        mOptInOutButton.setVisibility(View.VISIBLE);
                        dialogHelper.show(ConfirmDialog.createResultDialog(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_title),
                                getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_message), false));
                    }
                });
    }

    private void showOptOutConfirmation() {
        // Unlike opt-in, a new helper is always created here, so dialogHelper is never null when
        // the opt-out callbacks run.
        dialogHelper = new ConfirmDialog();
        dialogHelper.show(ConfirmDialog.createOptOutDialog(getContext(), (dialogInterface, i) -> onOptOutConfirmed(dialogInterface, i)));
    }

    private void optOutCreditLimit() {
        mOptInOutButton.setVisibility(View.GONE);
        mDotLoadingBar.setVisibility(View.VISIBLE);
        PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().manageCreditLimitOptOut(selectedCard.cardId)
                .subscribe(new PncpayBaseSubscriber<Void>() {

                    @Override
                    public void onSuccess(Void aVoid) {
                        AnalyticsTracker.track(CreditLimitActionEvent.optOutSucceeded(null));
                        // Besides swapping the dot loader back, both opt-out callbacks also clear
                        // the page-level loader through hideLoading.
                        hideLoading();
                        if (dialogHelper != null) {
                            dialogHelper = new ConfirmDialog();
                        }
                        // Set to false only after the service confirms, mirroring the opt-in
                        // success path.
                        optedIn = false;
                        mDotLoadingBar.setVisibility(View.GONE);
                        mOptInOutButton.setVisibility(View.VISIBLE);
                        mOptInOutButton.setText(R.string.pncpay_opt_in);
                        optInOutDescriptionText.setText(getContext().getResources().getString(R.string.pncpay_opt_out_manage_credit_limit));
                        dialogHelper.show(ConfirmDialog.createResultDialog(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_out_success_dialog_title),
                                getContext().getString(R.string.pncpay_credit_limit_opt_out_success_dialog_message), true));
                    }

                    @Override
                    public void onError(Throwable th) {
                        AnalyticsTracker.track(CreditLimitActionEvent.optInOutFailed(null));
                        hideLoading();
                        mDotLoadingBar.setVisibility(View.GONE);
                        mOptInOutButton.setVisibility(View.VISIBLE);
                        dialogHelper.show(ConfirmDialog.createResultDialog(getContext(), getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_title),
                                getContext().getString(R.string.pncpay_credit_limit_opt_in_out_failure_dialog_message), false));
                    }
                });
    }

    private void dismissHelpDialog() {
        // Relies on onClickAutoCreditimitHelpIcon having assigned helpDialog before its OK button
        // can call this.
        helpDialog.dismiss();
    }

    private void onOptOutConfirmed(DialogInterface dialogInterface, int which) {
        // The dialog and button index are ignored; these adapters just let the confirmation
        // listeners reach the request methods.
        optOutCreditLimit();
    }

    private void onOptInConfirmed(DialogInterface dialogInterface, int which) {
        optInCreditLimit();
    }

    private void bindCardDetails() {
        // Assigns selectedCard, which the auto-eligibility load and the opt-in/opt-out requests
        // then read.
        selectedCard = pageData.getPncpayPaymentDetails().getSelectedPaymentCard();
        CardImageLoader.load(mCardImageView, selectedCard);
        if (selectedCard != null) {
            mCardName.setText(selectedCard.accountName.trim());
            // The card-number template has its text token removed and its number token replaced by
            // last4Digits, so only the number part with the last four digits remains.
            mCardNumber.setText(getContext().getString(R.string.pncpay_card_number).replace(getContext().getString(R.string.pncpay_card_text_token), "").replace(getContext().getString(R.string.pncpay_card_number_token), selectedCard.last4Digits));
            // The lock badge shows only when the card reports itself locked.
            mCardLockedStatus.setVisibility(selectedCard.isLocked() ? View.VISIBLE : View.GONE);
        }
        mCurrentBalance.setText(CurrencyFormatter.format(selectedCard.getCardBalance().getAmount()));
        // The credit limit is wrapped in a BigDecimal so it goes through the same
        // CurrencyFormatter as the balance.
        mCurrentLimit.setText(CurrencyFormatter.format(new BigDecimal(selectedCard.getCreditLimit())));
    }

    private void loadAutoIncreaseEligibility() {
        // Hidden first so the section appears only once a response has set the matching label and
        // text.
        creditLimitOptInLayout.setVisibility(View.GONE);
        PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor().getAutoIncrementEligibility(selectedCard.cardId)
                .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitAutoEligibilityResponse>() {

                    @Override
                    public void onSuccess(PncpayManageCreditLimitAutoEligibilityResponse pncpayManageCreditLimitAutoEligibilityResponse) {
                        // An eligible response means automatic increases are on, so the button
                        // offers opting out; otherwise it offers opting in.
                        if (pncpayManageCreditLimitAutoEligibilityResponse.isAutoIncreaseEligibility()) {
                            optedIn = true;
                            mOptInOutButton.setText(getContext().getString(R.string.pncpay_opt_out));
                            optInOutDescriptionText.setText(getContext().getResources().getString(R.string.pncpay_opt_in_manage_credit_limit));
                        } else {
                            optedIn = false;
                            mOptInOutButton.setText(getContext().getString(R.string.pncpay_opt_in));
                            optInOutDescriptionText.setText(getContext().getResources().getString(R.string.pncpay_opt_out_manage_credit_limit));
                        }
                        // Shown only on success and faded in with the opt-in animation.
                        creditLimitOptInLayout.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pncpay_credit_limit_opt_in_fade_in_animation);
                        creditLimitOptInLayout.startAnimation(anim);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The opt-in section stays hidden when eligibility cannot be loaded.
                    }
                });
    }
}
