/*
 * Collects a lower credit limit for a card and checks it before the review step.
 * onAnimationPrepared resets the form, takes the card's limit info from the page data, and fills
 * in the card label, current limit and balance. Typing in the amount field enables the submit
 * button unless the text is empty, "$" or "$0.00". On submit the amount is checked against the
 * balance, the current limit, the minimum from the decrease eligibility response and a multiple of
 * 100, in that order. The first failure shows an inline error and sends an analytics event; a pass
 * opens DecreaseLimitReviewPage with the amount, and cancel clears the form and steps back.
 */
package SelvoFen.creditlimit2;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.ManageCreditLimitDecreaseBinding;
import SelvoFen.analytics.CreditLimitEvent;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;

import java.math.BigDecimal;

/**
 * Decrease Limit Page
 */
public class DecreaseLimitPage extends ProcessingPage {

    /**
     * Log tag used when the entered amount cannot be parsed.
     */
    public static final String TAG = "SelvoFen.jC.f";
    /**
     * Texts the amount field can hold without a usable amount; updateSubmitButtonState treats them
     * like an empty field.
     */
    public static final String ZERO_AMOUNT = "$0.00";
    public static final String CURRENCY_SYMBOL = "$";
    /**
     * Set from the page data in onAnimationPrepared; populateFields runs only when it is non-null.
     */
    public PncpayManageCreditLimitInfo creditLimitInfo;
    public ManageCreditLimitDecreaseBinding binding;

    /**
     * A missing account name or last four digits falls back to an empty string before the card
     * label is formatted.
     */
    private void populateFields() {
        // Card display
        binding.cardNameNumber.setText(AccountLabelFormatter.format(
                getContext(),
                creditLimitInfo.getPncpayPaymentCard().accountName != null ? creditLimitInfo.getPncpayPaymentCard().accountName : "",
                creditLimitInfo.getPncpayPaymentCard().last4Digits != null ? creditLimitInfo.getPncpayPaymentCard().last4Digits : "",
                16,
                false,
                true));

        // Requested Limit input
        binding.requestedLimitEditText.setLabel(R.string.pncpay_requested_limit);
        binding.requestedLimitEditText.getSidebar().hide();
        // Accessibility settings for labels
        binding.requestedLimitEditText.getLabelTextView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.requestedLimitEditText.getEditText().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Pairs the label with the edit text so accessibility services announce the label for the
        // field.
        binding.requestedLimitEditText.getLabelTextView().setLabelFor(binding.requestedLimitEditText.getEditText().getId());
        binding.requestedLimitEditText.getEditText().setHint(getContext().getResources().getString(R.string.pncpay_total_annual_income_hint));


        // Each data change re-evaluates the submit button, which resetForm leaves disabled.
        binding.requestedLimitEditText.setDataChangedListener(this::updateSubmitButtonState);

        // Current Limit
        binding.currentLimitVal.setText(FormatUtils.formatCurrency(BigDecimal.valueOf(creditLimitInfo.getPncpayPaymentCard().getCreditLimit())));

        // Current Balance
        String currentBalance = FormatUtils.formatCurrency(
                creditLimitInfo.getPncpayPaymentCard().getCardBalance().getAmount());
        binding.currentBalanceVal.setText(currentBalance);

        // Submit/Cancel buttons
        binding.buttonBar.getPositiveButton().setOnClickListener(this::onSubmitClicked);
        binding.buttonBar.getNegativeButton().setOnClickListener(this::onCancelClicked);
        // The accessibility node gets an empty hint text, so the visible hint set above is not
        // passed to accessibility services.
        ViewCompat.setAccessibilityDelegate(binding.requestedLimitEditText.getEditText(), new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHintText("");
            }
        });
    }

    private void updateSubmitButtonState() {
        Editable editable = binding.requestedLimitEditText.getEditText().getText();
        // For example, "$" or "$0.00" keeps the button disabled, while any other text such as "12"
        // enables it.
        boolean inActive = (editable == null ||
                editable.toString().isEmpty() ||
                CURRENCY_SYMBOL.equals(editable.toString()) ||
                ZERO_AMOUNT.equals(editable.toString()));
        binding.buttonBar.getPositiveButton().setEnabled(!inActive);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public final void onSubmitClicked(View submitView) {
        submitDecreaseRequest();
    }


    public final void onCancelClicked(View cancelView) {
        cancelAndGoBack();
    }

    /**
     * The form is cleared before going back, so the field, the error and the disabled button are
     * all reset if this page is shown again.
     */
    public final void cancelAndGoBack() {
        resetForm();

        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .back()
                .navigate();
    }

    public final void submitDecreaseRequest() {
        try {
            // getAmount must yield a plain number for Double.parseDouble. Otherwise the
            // NumberFormatException is logged, and nothing is shown or tracked.
            final String amount = binding.requestedLimitEditText.getAmount();
            final PncpayManageCreditLimitReviewInfo reviewInfo = new PncpayManageCreditLimitReviewInfo();
            CreditLimitEvent creditLimitEvent;
            // The checks run in order and the first failure wins. With balance 800, limit 3000 and
            // minimum 1000: 700 fails the balance check, 3000 fails the limit check, 900 fails the
            // minimum, 1250 fails the 100 step (1250 % 100 is 50), and 1200 passes.
            if (Double.parseDouble(amount) < creditLimitInfo.getPncpayPaymentCard().getCardBalance().getAmount().doubleValue()) {
                    showError(R.string.pncpay_manage_credit_limit_err_must_above_current_balance);
                    creditLimitEvent = CreditLimitEvent.cldErrorMustBeAboveCurrentBalance(null);
                } else if (Double.parseDouble(amount) >= creditLimitInfo.getPncpayPaymentCard().getCreditLimit()) {
                    showError(R.string.pncpay_manage_credit_limit_err_below_current_limit);
                    creditLimitEvent = CreditLimitEvent.cldErrorMustBeBelowCreditLimit(null);
                } else if (Double.parseDouble(amount) < Double.parseDouble(
                        PaymentTextUtil.stripCurrencySymbols(creditLimitInfo.getPncpayManageCreditLimitDecreaseEligibilityResponse()
                                .getMinimumAmount()))) {
                    // The minimum arrives as text in the eligibility response. Currency symbols
                    // are stripped before parsing, and a parse failure there is caught by the same
                    // handler below.
                    showError(R.string.pncpay_manage_credit_limit_err_less_than_500);
                    creditLimitEvent = CreditLimitEvent.cldErrorRequestLessThan500(null);
                } else {
                    // Only whole hundreds pass. The success path returns before the analytics
                    // call, so only errors are tracked here.
                    if (Double.parseDouble(amount) % 100 == 0) {
                        reviewInfo.setPncpayManageCreditLimitInfo(creditLimitInfo);
                        reviewInfo.setRequestedDecreaseLimit(new BigDecimal(Double.parseDouble(amount)));
                        // Hides any error left from an earlier attempt before moving on to review.
                        binding.requestedLimitEditTextError.setVisibility(View.GONE);
                        PncpayFlowNavigator.getInstance().newFlowBuilder()
                                .page(DecreaseLimitReviewPage.class)
                                .data(reviewInfo)
                                .navigate();

                        return;
                    }
                    showError(R.string.pncpay_manage_credit_limit_err_100_increments);
                    creditLimitEvent = CreditLimitEvent.cldError100Increment(null);
                }
            AdobeAnalytics.trackAction(creditLimitEvent);

        } catch (NumberFormatException e) {
            SelvoFen.zM.b.q(TAG).e(e);
        }
    }

    /**
     * Also called on every onAnimationPrepared, so the page always opens with an empty field and a
     * disabled submit button.
     */
    public final void resetForm() {
        binding.requestedLimitEditText.clear();
        binding.buttonBar.getPositiveButton().setEnabled(false);
        binding.requestedLimitEditTextError.setVisibility(View.GONE);
    }

    /**
     * Show error for given string resource ID
     *
     * @param errorResId string resource ID
     */
    public final void showError(int errorResId) {
        binding.requestedLimitEditTextError.setText(errorResId);
        binding.requestedLimitEditTextError.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);
        resetForm();

        // The cast requires the page data to be a PncpayManageCreditLimitInfo or null.
        creditLimitInfo = (PncpayManageCreditLimitInfo) pageData;

        if (creditLimitInfo != null) {
            populateFields();
        }
        // The page state is tracked even when no data arrived.
        AdobeAnalytics.trackState(ManageCreditLimitRoute.cldDecreaseLimit(null));
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_decrease_limit_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        binding = ManageCreditLimitDecreaseBinding.inflate(inflater);
        pageView = binding.getRoot();
    }
}
