/*
 * Shows a read-only review of the card, current limit, entered incomes and a numbered list of
 * disclosure items, then submits the increase request. onAnimationPrepared loads
 * PncpayManageCreditLimitReviewInfo from the flow data and calls bindReviewContent, which also
 * wires the buttons. On submit, the displayed income texts are mapped back to primary and
 * secondary holders using isPrimaryUserDisplayable. buildIncreaseRequest then parses them into a
 * PncpayManageCreditLimitIncreaseRequest, and the flow moves to CreditLimitRequestPage, or to
 * ServiceUnavailablePage when parsing fails. Cancel asks for confirmation, then drops the income
 * page from the stack and restarts the flow.
 */
package SelvoFen.creditlimit2;

import SelvoFen.analytics.CreditLimitEvent;
import androidx.annotation.Nullable;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.binding3.ManageCreditLimitIncreaseReviewBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.view.ViewUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitCardHolderInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * Presenter for the screen showing the user a review of their income entry(s).
 */
public class CreditLimitReviewFragment extends ProcessingPage {
    public static final String TAG = CreditLimitReviewFragment.class.getName();

    /**
     * Loaded from flow data in onAnimationPrepared. bindReviewContent, buildIncreaseRequest and
     * submitRequest all assume it is non-null.
     */
    public PncpayManageCreditLimitReviewInfo      reviewInfo;
    public ManageCreditLimitIncreaseReviewBinding binding;

    @Override
    public void onCreateView(
            final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final Bundle savedInstanceState) {
        // Inflated against the container without attaching. The root becomes the inherited
        // pageView.
        binding = ManageCreditLimitIncreaseReviewBinding.inflate(layoutInflater, viewGroup, false);
        pageView = binding.getRoot();
    }

    /**
     * A snapshot of the user's card and provided income(s) is presented for review
     */
    private void bindReviewContent() {
        final PncpayManageCreditLimitInfo creditLimitInfo = reviewInfo.getPncpayManageCreditLimitInfo();

        binding.pncpayCardNameNumber.setText(
                AccountLabelFormatter.format(getContext(),
                        creditLimitInfo.getPncpayPaymentCard().accountName != null
                                ? creditLimitInfo.getPncpayPaymentCard().accountName : "",
                        creditLimitInfo.getPncpayPaymentCard().last4Digits != null
                                ? creditLimitInfo.getPncpayPaymentCard().last4Digits : "", 16, false,
                        true));

        binding.pncpayCurrentLimitVal.setText(FormatUtils.formatCurrency(new BigDecimal(
                creditLimitInfo.getPncpayPaymentCard().getCreditLimit())));

        // The displayable income is rendered from the decimal value, not the string. A stored
        // "$52,000" parsed to 52000 is reformatted by formatIncome.
        if (reviewInfo.getDisplayableUser() != null && reviewInfo.getDisplayableUser().getName() != null) {
            binding.pncpayDisplayableUser.setText(
                    getContext().getString(R.string.pncpay_user_total_annual_income)
                            .replace(
                                    getContext().getString(R.string.pncpay_manage_credit_limit_user),
                                        reviewInfo.getDisplayableUser().getName()));

            binding.pncpayDisplayableUserLayout.setVisibility(View.VISIBLE);
            String income = FormatUtils.formatIncome(reviewInfo.getDisplayableUserIncomeInDecimal());
            binding.pncpayDisplayableUserTotalAnnualIncome.setText(income);
        }

        if (reviewInfo.getNonDisplayableUser() != null && reviewInfo.getNonDisplayableUser().getName() != null) {
            binding.pncpayNonDisplayableUser.setText(
                    getContext().getString(R.string.pncpay_user_total_annual_income)
                            .replace(
                                    getContext().getString(R.string.pncpay_manage_credit_limit_user),
                                    reviewInfo.getNonDisplayableUser().getName()));

            // The non-displayable income row is visible only when that holder typed an income.
            // Otherwise the row is gone, though the name label is still set.
            if (reviewInfo.isNonDisplayableUserUpdated()) {
                binding.pncpayNonDisplayableUserLayout.setVisibility(View.VISIBLE);
                String income = FormatUtils.formatIncome(reviewInfo.getNonDisplayableUserIncomeInDecimal());
                binding.pncpayNonDisplayableUserTotalAnnualIncome.setText(income);
            } else {
                binding.pncpayNonDisplayableUserLayout.setVisibility(View.GONE);
            }
        }

        // Each string in the array becomes one numbered row, with HTML applied to the text.
        final String[] infoList = getContext().getResources()
                .getStringArray(R.array.pncpay_manage_credit_limit_info_list);
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Existing rows are cleared first, so rebinding after a return from the back stack does
        // not duplicate the list.
        binding.pncpayManageCreditLimitInfoList.removeAllViews();

        // The counter advances only for rows actually inflated. Three strings yield " 1 ", " 2 "
        // and " 3 ", with no gaps if inflation is skipped.
        int i = 1;
        for (String s : infoList) {
            View item = null;
            if (inflater != null) {
                item = inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_review_content_item,
                        binding.pncpayManageCreditLimitInfoList, false);
            }

            if (item != null) {
                TextView itemNumber = item.findViewById(R.id.pncpay_item_num);
                TextView itemText = item.findViewById(R.id.pncpay_item_text);
                itemNumber.setText(String.format(" %s ", String.valueOf(i)));
                PaymentTextUtil.setHtmlText(itemText, s);

                binding.pncpayManageCreditLimitInfoList.addView(item);
                i++;
            }
        }

        // Buttons are wired here rather than in onCreateView, so they stay inert until content is
        // bound.
        binding.pncpayTnReviewItineraryButtons
                .getPositiveButton()
                .setOnClickListener(this::onSubmitClicked);

        binding.pncpayTnReviewItineraryButtons
                .getNegativeButton()
                .setOnClickListener(this::onCancelRequested);
        ViewUtils.setAccessibilityHeading(binding.pncpayIncreaseCreditLimitTitle, true);
        ViewUtils.setAccessibilityHeading(binding.pncpayIncreaseCreditLimitInfoListHeader, true);
    }

    /**
     * Takes the data the user provided and formats it for submission
     * @param displayableIncome   income value for the user whos income should be updated on the profile
     * @param nonDisplayableIncome income value for the secondary user (not updated on the profile)
     * @param displayableUserUpdated if the displayable user's value is changed
     * @param nonDisplayableUserUpdated if the non-displayable user's value is changed
     * @return DTO for the credit limit request, or null if an income can't be parsed
     */
    public final PncpayManageCreditLimitIncreaseRequest buildIncreaseRequest(
            final String displayableIncome,
            final String nonDisplayableIncome,
            final boolean displayableUserUpdated,
            final boolean nonDisplayableUserUpdated) {
        // Removes "$" and "," from both incomes. For example, "$52,000" becomes "52000".
        String formattedPrimaryIncome = PaymentTextUtil.removeSubstring(",",
                PaymentTextUtil.removeSubstring("$", displayableIncome));
        String formattedSecondaryIncome = PaymentTextUtil.removeSubstring(",",
                PaymentTextUtil.removeSubstring("$", nonDisplayableIncome));

        // Masked incomes fall back to the values stored on the card holders
        if (formattedPrimaryIncome != null && formattedPrimaryIncome.contains("X")) {
            formattedPrimaryIncome = reviewInfo.getPncpayManageCreditLimitInfo()
                    .getPncpayManageCreditLimitIncreaseEligibilityResponse().getPrimaryCardHolder().getAnnualIncome();
        }

        final PncpayManageCreditLimitCardHolderInfo secondaryUser = reviewInfo.getPncpayManageCreditLimitInfo()
                .getPncpayManageCreditLimitIncreaseEligibilityResponse().getSecondaryCardHolder();
        // A masked secondary income uses the stored value with "$" and "," removed. If no value is
        // stored, the secondary income is null and left off the request.
        if (secondaryUser != null && formattedSecondaryIncome != null
                && formattedSecondaryIncome.contains("X")) {
            if (secondaryUser.getAnnualIncome() != null) {
                formattedSecondaryIncome = secondaryUser
                        .getAnnualIncome().replaceAll("[$,]", "");
            } else {
                formattedSecondaryIncome = null;
            }
        }

        final PncpayManageCreditLimitIncreaseRequest incomeDto = new PncpayManageCreditLimitIncreaseRequest();

        // Both values pass through Double.valueOf after removing "$", "," and spaces. For example,
        // " $1,200 " becomes 1200.0. Any NumberFormatException yields null, which submitRequest
        // turns into the service-unavailable page.
        try {
            if (formattedPrimaryIncome != null) {
                final Double primaryIncomeDbl = Double.valueOf(formattedPrimaryIncome
                        .replaceAll("[$, ]", ""));
                incomeDto.setPrimaryAnnualIncome(primaryIncomeDbl);
                incomeDto.setPrimaryAnnualIncomeUpdated(displayableUserUpdated);
            }

            // The secondary income is set only when the eligibility response has a secondary
            // holder, even if the page displayed a second income.
            if (secondaryUser != null && formattedSecondaryIncome != null) {
                final Double secondaryIncome = Double
                        .valueOf(formattedSecondaryIncome.replaceAll("[$, ]", ""));
                incomeDto.setSecondaryAnnualIncome(secondaryIncome);
                incomeDto.setSecondaryAnnualIncomeUpdated(nonDisplayableUserUpdated);
            }
            return incomeDto;
        } catch (final NumberFormatException exception) {
            if (exception.getMessage() != null) {
                exception.getMessage();
            }
            return null;
        }
    }

    /**
     * Handles submission of the increase request
     * @param view the view that was passed in from the click listener
     */
    public final void onSubmitClicked(final View view) {
        submitRequest();
    }

    /**
     * Handles clicking the cancel button to present a confirmation dialog
     * @param view the view passed in from the click listener
     */
    public final void onCancelRequested(final View view) {
        showCancelDialog();
    }

    /**
     * Handles user confirmation to cancel the request and lose data
     * @param dialog  dialog calling this is currently not used
     * @param buttonId the button that was tapped in the dialog, currently not used
     */
    public final void onCancelConfirmed(final DialogInterface dialog, final int buttonId) {
        onEditIncome();
    }

    /**
     * Tracks the confirmed cancellation and navigates back to the start of the flow
     */
    private void onEditIncome() {
        AnalyticsTracker.trackAction(CreditLimitEvent.cliEnteredDataLostConfirm(null));
        navigateToIncomeEdit();
    }

    /**
     * The income page is removed from the navigation stack first. Then a new flow starts in a new
     * task, returning the user to the start.
     */
    private void navigateToIncomeEdit() {
        NavigationEngine.getInstance().removeFromStack(
                Collections.singletonList(CreditLimitIncomeFragment.class));

        PncpayFlowNavigator.getInstance().newFlowBuilder().useNewTask()
                .show();
    }

    /**
     * Displays a confirmation cancel request. If the user confirms the cancellation
     * of the request the user's input will be lost
     */
    public void showCancelDialog() {
        // The data-lost prompt is tracked. Confirming in the dialog calls onCancelConfirmed, which
        // tracks the confirmation and navigates.
        AnalyticsTracker.trackAction(CreditLimitEvent.cliEnteredDataLost(null));
        new PaymentDialogs().showDialog(
                PaymentDialogs.creditLimitCancelReviewDialog(getContext(), this::onCancelConfirmed));
    }

    /**
     * Handles the request submission to the api
     */
    public void submitRequest() {

        // Incomes are read from the rendered text views, not from the review info strings. When
        // the secondary holder is displayable, the primary income comes from the non-displayable
        // row and vice versa, along with the matching updated flags.
        String primaryUserIncome = null;
        String secondaryUserIncome = null;
        boolean primaryUserUpdated = false;
        boolean secondaryUserupdated = false;

        if (reviewInfo.isPrimaryUserDisplayable()) {
            primaryUserIncome = binding.pncpayDisplayableUserTotalAnnualIncome.getText().toString();
            secondaryUserIncome = binding.pncpayNonDisplayableUserTotalAnnualIncome.getText().toString();
            primaryUserUpdated = reviewInfo.isDisplayableUserUpdated();
            secondaryUserupdated = reviewInfo.isNonDisplayableUserUpdated();
        } else {
            primaryUserIncome = binding.pncpayNonDisplayableUserTotalAnnualIncome.getText().toString();
            secondaryUserIncome = binding.pncpayDisplayableUserTotalAnnualIncome.getText().toString();
            primaryUserUpdated = reviewInfo.isNonDisplayableUserUpdated();
            secondaryUserupdated = reviewInfo.isDisplayableUserUpdated();
        }

        final PncpayManageCreditLimitIncreaseRequest incomeDto = buildIncreaseRequest(
                primaryUserIncome,
                secondaryUserIncome,
                primaryUserUpdated,
                secondaryUserupdated);

        // The flow data is tagged with the request type string "INCREASE_REQUEST".
        final PncpayManageCreditLimitRequestData flowData = new PncpayManageCreditLimitRequestData("INCREASE_REQUEST");
        PncpayFlowNavigator.FlowBuilder flowBuilder;
        // On success the request and card go to CreditLimitRequestPage in the current task. A null
        // DTO sends the user to ServiceUnavailablePage with no flow data.
        if (incomeDto != null) {
            flowData.setIncreaseRequest(incomeDto);
            flowData.setCard(reviewInfo.getPncpayManageCreditLimitInfo().getPncpayPaymentCard());
            flowBuilder =
                    PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(
                            CreditLimitRequestPage.class).setFlowData(flowData).keepInTask();
        } else {
            flowBuilder =
                    PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(
                            ServiceUnavailablePage.class);
        }

        flowBuilder.show();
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
        return getContext().getString(R.string.pncpay_review_page_title);
    }

    @Override
    public void onAnimationPrepared(
            @Nullable final PageData pageData, final boolean fromBackStack) {
        super.onAnimationPrepared(pageData, fromBackStack);

        // The page binds on first display or when returning from the back stack, reloading
        // reviewInfo from the flow data each time.
        if (fromBackStack || reviewInfo == null) {
            reviewInfo = (PncpayManageCreditLimitReviewInfo) getFlowData();
            bindReviewContent();
        }
        AnalyticsTracker.trackState(ManageCreditLimitRoute.cliReview(null));
    }

    @Override
    public boolean isRootPage() {
        return false;
    }

}
