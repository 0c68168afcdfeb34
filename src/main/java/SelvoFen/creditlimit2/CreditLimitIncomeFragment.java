/*
 * Collects annual income for up to two card holders on a credit limit increase and passes a review
 * object to CreditLimitReviewFragment. onCreateView inflates the layout and wires the buttons and
 * the income tooltip. onAnimationPrepared takes the PncpayManageCreditLimitInfo page data and
 * calls bindData, which picks one holder as "displayable" (first entry, prefilled with the stored
 * income) and the other as "non-displayable" (second entry, left blank). Change listeners on both
 * entries decide whether Continue is enabled. goToReview compares the entries with the stored
 * incomes and builds PncpayManageCreditLimitReviewInfo. It reads the holder fields set by
 * bindData, so bindData must run first.
 */
package SelvoFen.creditlimit2;

import SelvoFen.analytics.CreditLimitEvent;
import androidx.annotation.Nullable;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.binding3.PncpayManageCreditLimitIncreaseBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitCardHolderInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;

import java.math.BigDecimal;

/**
 * Presenter for the income users input page.  From here they can navigate
 * to the <code>CreditLimitReviewFragment</code> to confirm their increase request or
 * they can cancel the request and return to the beginning of the flow.
 */
public class CreditLimitIncomeFragment extends ProcessingPage {
    /**
     * Assigned in onCreateView. Every other method dereferences it, so none may run before the
     * view is created.
     */
    public PncpayManageCreditLimitIncreaseBinding binding;
    public PncpayManageCreditLimitInfo      creditLimitInfo;
    /**
     * True when the primary card holder's income sits in the first entry. It is copied into the
     * review info, and the review page uses it to map the two entries back to primary and
     * secondary.
     */
    public boolean primaryUserDisplayable;
    /** User info DTO */
    public PncpayManageCreditLimitCardHolderInfo displayableUser = null;
    /**
     * Holder whose income is shown blank for fresh entry. It stays null when the eligibility
     * response has only a primary holder.
     */
    public PncpayManageCreditLimitCardHolderInfo nonDisplayableUser = null;

    @Override
    public void onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final Bundle savedInstanceState) {
        // Inflated without a parent. The root is stored in the inherited pageView field as the
        // page's content.
        binding = PncpayManageCreditLimitIncreaseBinding.inflate(layoutInflater);
        pageView = binding.getRoot();

        binding.horizontalButtonBar
                .getPositiveButton()
                .setOnClickListener(this::onContinueClicked);

        binding.horizontalButtonBar
                .getNegativeButton()
                .setOnClickListener(this::onCancelClicked);

        binding.totalIncomeHelpIcon.setOnClickListener(this::onInfoClicked);
        binding.totalIncomeHelpIcon.setToolTipTextViewFullViewClickListener(this::onInfoTooltipClicked);
        // The tooltip's inner views are removed from accessibility. A screen reader then announces
        // only the icon's own description: the two string resources joined by a space.
        binding.totalIncomeHelpIcon.getRightToolTip().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.totalIncomeHelpIcon.getTextView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.totalIncomeHelpIcon.getToolTipLayout().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.totalIncomeHelpIcon.setContentDescription(String.format("%s %s",
                getContext().getString(R.string.pncpay_total_annual_income),
                getContext().getString(R.string.more_information_accessibility)));
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean fromBackStack) {
        super.onAnimationPrepared(pageData, fromBackStack);

        // A null pageData casts to null and skips binding. Any other PageData type throws
        // ClassCastException.
        creditLimitInfo = (PncpayManageCreditLimitInfo) pageData;

        if (creditLimitInfo != null) {
            bindData();
        }
        // The page state is tracked even when no data was bound.
        AnalyticsTracker.trackState(ManageCreditLimitRoute.cliIncreaseLimit(null));
    }

    /**
     * Requires creditLimitInfo to be non-null. Its payment card and eligibility response are
     * dereferenced without checks.
     */
    private void bindData() {
        // A null account name or last four digits becomes "" before formatting.
        binding.cardNameNumber
                .setText(
                        AccountLabelFormatter
                                .format(getContext(),
                                        creditLimitInfo.getPncpayPaymentCard().accountName != null
                                                ? creditLimitInfo.getPncpayPaymentCard().accountName : "",
                                        creditLimitInfo.getPncpayPaymentCard().last4Digits != null
                                                ? creditLimitInfo.getPncpayPaymentCard().last4Digits : "",
                                        16, false, true));

        // Both sidebars are hidden before anything is bound.
        binding.primaryUserIncomeEntry.getSidebar().hide();
        binding.secondaryUserIncomeEntry.getSidebar().hide();
        PncpayManageCreditLimitIncreaseEligibilityResponse eligibilityResponse
                = creditLimitInfo.getPncpayManageCreditLimitIncreaseEligibilityResponse();
        binding.currentLimitVal.setText(FormatUtils.formatCurrency(
                new BigDecimal(creditLimitInfo.getPncpayPaymentCard().getCreditLimit())));

        // With two holders, only the secondary's flag is consulted. For example, a secondary with
        // isAnnualIncomeDisplayable() true fills the first entry, and the primary goes to the
        // blank second entry. If only a secondary holder exists, neither branch runs,
        // displayableUser stays null and no entry is shown.
        if (eligibilityResponse.getPrimaryCardHolder() != null
            && eligibilityResponse.getSecondaryCardHolder() != null) {
            // Determine which income value will be displayed
            if (!eligibilityResponse.getSecondaryCardHolder().isAnnualIncomeDisplayable()) {
                primaryUserDisplayable = true;
                displayableUser = eligibilityResponse.getPrimaryCardHolder();
                nonDisplayableUser = eligibilityResponse.getSecondaryCardHolder();
            } else {
                primaryUserDisplayable = false;
                displayableUser = eligibilityResponse.getSecondaryCardHolder();
                nonDisplayableUser = eligibilityResponse.getPrimaryCardHolder();
            }
        } else if (eligibilityResponse.getPrimaryCardHolder() != null) {
            // If there is no secondary user, the displayable user will be the primary
            // and there will be no non-displayable display
            primaryUserDisplayable = true;
            displayableUser = eligibilityResponse.getPrimaryCardHolder();
        }

        // The first entry is shown only for a named holder. It is prefilled with the stored annual
        // income string.
        if (displayableUser != null && displayableUser.getName() != null) {
            binding.primaryUserLayout.setVisibility(View.VISIBLE);
            // The label template's placeholder string resource is replaced by the holder's name.
            binding.primaryUserIncomeEntry.getLabelTextView()
                    .setText(getContext().getString(R.string.pncpay_user_total_annual_income)
                            .replace(
                                    getContext().getString(R.string.pncpay_manage_credit_limit_user),
                                    displayableUser.getName()));
            binding.primaryUserIncomeEntry.getEditText().setText(displayableUser.getAnnualIncome());

            // The "last updated" line appears only when a date exists. The date is formatted with
            // the app's date format and substituted into the template.
            if (displayableUser.getIncomeUpdateDate() != null) {
                binding.primaryUserIncomeEntry
                .setLastUpdated(getContext().getString(R.string.pncpay_user_annual_income_last_updated_date)
                        .replace(getContext().getString(R.string.pncpay_last_updated_date),
                                FormatUtils.getDateFormat(getContext())
                                .format(displayableUser.getIncomeUpdateDate())));
            }

            // Each edit re-evaluates Continue through updateDisplayableButtonState.
            binding.primaryUserIncomeEntry
                .setDataChangedListener(this::updateDisplayableButtonState);
        }

        if (nonDisplayableUser != null && nonDisplayableUser.getName() != null) {
            binding.secondaryUserLayout.setVisibility(View.VISIBLE);
            binding.secondaryUserIncomeEntry.getLabelTextView()
                    .setText(getContext().getString(R.string.pncpay_user_total_annual_income)
                            .replace(
                                    getContext().getString(R.string.pncpay_manage_credit_limit_user),
                                    nonDisplayableUser.getName()));

            final String hint = getContext().getResources().getString(R.string.pncpay_total_annual_income_hint);
            // The second entry is cleared, given a hint and put in edit mode. No stored income is
            // shown for this holder, so an income has to be typed.
            binding.secondaryUserIncomeEntry.getEditText().setText(null);
            binding.secondaryUserIncomeEntry.getEditText().setHint(hint);
            binding.secondaryUserIncomeEntry.setEditMode(true);

            if (nonDisplayableUser.getIncomeUpdateDate() != null) {
                binding.secondaryUserIncomeEntry
                .setLastUpdated(getContext().getString(R.string.pncpay_user_annual_income_last_updated_date)
                        .replace(getContext().getString(R.string.pncpay_last_updated_date),
                                FormatUtils.getDateFormat(getContext())
                                .format(nonDisplayableUser.getIncomeUpdateDate())));
            }

            binding.secondaryUserIncomeEntry
                    .setDataChangedListener(this::updateNonDisplayableButtonState);

        }
    }

    /**
     * Continue is enabled only when the first entry is neither empty nor exactly "$". For example,
     * "$" disables it, "" disables it and "$50,000" enables it. The second check repeats the "$"
     * test.
     */
    public final void updateDisplayableButtonState() {
        boolean isValidInput = true;
        boolean primaryEditTextFilled = false;

        if (binding.primaryUserIncomeEntry.getEditText().getText() != null
                && !"".equals(binding.primaryUserIncomeEntry.getEditText().getText().toString())
                && !"$".equalsIgnoreCase(binding.primaryUserIncomeEntry.getEditText().getText().toString())) {
            primaryEditTextFilled = true;
        }

        boolean primaryEditTextChanged = !"$".equalsIgnoreCase(binding.primaryUserIncomeEntry
                .getEditText().getText().toString());

        if (!primaryEditTextFilled || !primaryEditTextChanged) {
            isValidInput = false;
        }

        if (isValidInput) {
            binding.horizontalButtonBar.getPositiveButton().setEnabled(true);
        } else {
            binding.horizontalButtonBar.getPositiveButton().setEnabled(false);
        }

    }

    /**
     * Continue is enabled when the second entry is not exactly "$" and the first entry is filled.
     * An empty second entry still passes: first "$40,000" with second "" enables the button, but
     * second "$" disables it.
     */
    public final void updateNonDisplayableButtonState() {
        boolean isNonDisplayableEntryFilled = true;
        boolean primaryEditTextFilled = false;

        boolean secondaryEditTextChanged = !"$".equalsIgnoreCase(binding.secondaryUserIncomeEntry
                .getEditText().getText().toString());

        if (binding.primaryUserIncomeEntry.getEditText().getText() != null
                && !"".equals(binding.primaryUserIncomeEntry.getEditText().getText().toString())
                && !"$".equalsIgnoreCase(binding.primaryUserIncomeEntry.getEditText().getText().toString())) {
            primaryEditTextFilled = true;
        }

        if (!secondaryEditTextChanged || !primaryEditTextFilled) {
            isNonDisplayableEntryFilled = false;
        }

        if (isNonDisplayableEntryFilled) {
            binding.horizontalButtonBar.getPositiveButton().setEnabled(true);
        } else {
            binding.horizontalButtonBar.getPositiveButton().setEnabled(false);
        }
    }

    /**
     * Compares as strings after dropping "$" and "," from the stored value. Stored "$52,000" with
     * entered "52000" counts as unchanged, while "52000.00" counts as changed. An empty entry is
     * never a change; with no stored income any other entry is. displayableUser must be non-null.
     */
    public final boolean isAnnualIncomeChanged(String primaryIncome) {
        final String currentIncome = displayableUser.getAnnualIncome() != null
                ? displayableUser.getAnnualIncome().replaceAll("[$,]", "") : null;
        return !"".equals(primaryIncome) && (currentIncome == null || !currentIncome.equalsIgnoreCase(primaryIncome));
    }

    /**
     * Any non-empty text counts as entered, including a lone "$". This decides whether the second
     * holder is marked updated in goToReview.
     */
    public final boolean isNonDisplayableIncomeEntered() {
        return !"".equals(binding.secondaryUserIncomeEntry.getEditText().getText().toString());
    }


    /**
     * Handled the request to cancel the credit limit increase request
     * @param view the view that was passed in from the click listener
     */
    private void onCancelClicked(final View view) {
        goBack();
    }

    /**
     * Handles the request to continue with the credit limit increase request
     * @param view the view that was passed in from the click listener
     */
    private void onContinueClicked(final View view) {
        goToReview();
    }

    private void onInfoClicked(final View view) {
        showIncomeInfoDialog();
    }

    /**
     * Called when the income tooltip is clicked
     */
    public final void onInfoTooltipClicked() {
        showIncomeInfoDialog();
    }

    /**
     * End the flow and return to the start of the flow
     */
    public void goBack() {
            // Starts a fresh flow in a new task rather than popping back one page.
            PncpayFlowNavigator.getInstance().newFlowBuilder()
                .useNewTask()
                .show();
    }

    /**
    * Collects the entered incomes and moves on to the review page
    */
    public void goToReview() {
        String primaryIncome = binding.primaryUserIncomeEntry.getAmount();
        String secondaryIncome = binding.secondaryUserIncomeEntry.getAmount();
        // The displayable holder counts as updated only when the entry differs from the stored
        // income. With no displayable holder, it is never updated.
        boolean displayableUserUpdated = displayableUser != null && isAnnualIncomeChanged(primaryIncome);
        // The non-displayable holder counts as updated whenever its entry has any text, regardless
        // of stored income.
        boolean nonDisplayableUserUpdated = isNonDisplayableIncomeEntered();

        final PncpayManageCreditLimitReviewInfo reviewInfo = new PncpayManageCreditLimitReviewInfo();

        // If only one card holder to display, the displayable will be the primary, otherwise
        // follow the primary user is displayable boolean that was set during view binding
        reviewInfo.setPrimaryUserDisplayable(primaryUserDisplayable);

        if (displayableUser != null) {
            reviewInfo.setDisplayableUser(displayableUser);

            // When unchanged, the stored formatted string is kept for display and parsed for the
            // decimal, e.g. "$52,000" becomes "52000" and then 52000.0. Double.valueOf throws
            // NumberFormatException on any other non-numeric text, and nothing catches it here.
            // The decimal takes the double's exact binary value: whole dollars convert exactly,
            // while 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625.
            // With no stored income, only the not-updated flag is set, as for the second user.
            if (!displayableUserUpdated) {
                if (displayableUser.getAnnualIncome() != null) {
                    BigDecimal incomeDecimal = new BigDecimal(Double.valueOf(
                            displayableUser.getAnnualIncome()
                                    .replace("$", "")
                                    .replace(",", "")));
                    reviewInfo.setDisplayableUserIncome(displayableUser.getAnnualIncome());
                    reviewInfo.setDisplayableUserIncomeInDecimal(incomeDecimal);
                }
                reviewInfo.setDisplayableUserUpdated(false);
            } else {
                reviewInfo.setDisplayableUserUpdated(true);
                reviewInfo.setDisplayableUserIncome(primaryIncome);
                // The entered amount is trimmed and parsed as is. This relies on getAmount
                // returning plain decimal text, because BigDecimal(String) throws
                // NumberFormatException on "$" or ",".
                BigDecimal incomeDecimal = new BigDecimal(primaryIncome.trim());
                reviewInfo.setDisplayableUserIncomeInDecimal(incomeDecimal);
            }
        }

        if (nonDisplayableUser != null) {
            reviewInfo.setNonDisplayableUser(nonDisplayableUser);

            // This mirrors the displayable branch. An unchanged holder keeps the stored formatted
            // string, parsed through Double after removing "$" and ",". With no stored income,
            // only the not-updated flag is set.
            if (!nonDisplayableUserUpdated) {
                if (nonDisplayableUser.getAnnualIncome() != null) {
                    BigDecimal incomeDecimal = new BigDecimal(Double.valueOf(
                            nonDisplayableUser
                                    .getAnnualIncome()
                                    .replace("$", "")
                                    .replace(",", "")));
                    reviewInfo.setNonDisplayableUserIncomeInDecimal(incomeDecimal);
                    reviewInfo.setNonDisplayableUserIncome(nonDisplayableUser.getAnnualIncome());
                }
                reviewInfo.setNonDisplayableUserUpdated(false);
            } else {
                reviewInfo.setNonDisplayableUserUpdated(true);
                reviewInfo.setNonDisplayableUserIncome(secondaryIncome);
                // Same parse rule as the first entry: the trimmed text must be plain decimal.
                BigDecimal incomeDecimal = new BigDecimal(secondaryIncome.trim());
                reviewInfo.setNonDisplayableUserIncomeInDecimal(incomeDecimal);
            }
        }

        // The original card and eligibility data travel with the review info. The review page
        // reads the card and falls back to stored incomes from this object.
        reviewInfo.setPncpayManageCreditLimitInfo(creditLimitInfo);
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .setPresenterClass(CreditLimitReviewFragment.class)
                .setFlowData(reviewInfo)
                .show();
    }

    /**
     * Display an explanation on how to determine the income amount
     */
    public void showIncomeInfoDialog() {
        // The action is tracked before showing the dialog. The dialog ignores back and outside
        // touches, so only the Close button dismisses it.
        AnalyticsTracker.trackAction(CreditLimitEvent.cliInfotip(null));
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.pncpay_credit_limit_total_annual_income_info_title)
                .setMessage(PaymentTextUtil.toSpannedHtml(
                        getContext().getString(R.string.pncpay_credit_limit_total_annual_income_info_message)))
                .setMessageType(1)
                .setPositiveButton(R.string.close, GenericDialog::dismiss)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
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
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_increase_limit_page_title);
    }

    @Override
    public boolean isRootPage() {
        return false;
    }
}
