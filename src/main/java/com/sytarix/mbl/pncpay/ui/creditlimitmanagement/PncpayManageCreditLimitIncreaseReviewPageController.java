/*
 * Shows the review step of a credit limit increase and sends the request once the user approves
 * it. When the page is shown, the review data is taken from the page data and the views are filled
 * in: the card label, the current limit, one income row per cardholder and numbered info bullets
 * from a string array. The positive button reads the incomes back out of the income text views and
 * maps them to primary and secondary by which user is displayable. It strips currency marks, swaps
 * masked values for the incomes from the eligibility response, and parses them into the request
 * for the processing page. The negative button, the back key and the toolbar left icon all open a
 * cancel confirmation, and confirming returns to the increase page.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.AnalyticsEvents5;
import com.sytarix.analytics.pages.CreditLimitEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitCardHolderInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

import java.math.BigDecimal;
import java.util.Arrays;

public class PncpayManageCreditLimitIncreaseReviewPageController extends PncpayBaseController {

    private static final String logTag = PncpayManageCreditLimitDecreasePageController.class.getName();

    /**
     * Set from the page data in onPageShown and null until then; populateViews and
     * onPositiveButton both dereference it, so they rely on the page having been shown first.
     */
    private PncpayManageCreditLimitReviewInfo reviewInfo;

    @BindView(R.id.pncpay_manage_credit_limit_info_list)
    LinearLayout mManageCreditLimitInfoLayout;
    @BindView(R.id.pncpay_card_name_number)
    TextView mcardNameNumber;
    @BindView(R.id.pncpay_current_limit_val)
    TextView mCurrentCreditLimit;
    @BindView(R.id.pncpay_displayable_user)
    TextView mDisplayableUser;
    @BindView(R.id.pncpay_non_displayable_user)
    TextView mNonDisplayableUser;
    @BindView(R.id.pncpay_displayable_user_total_annual_income)
    TextView mDisplayableUserAnnualIncome;
    @BindView(R.id.pncpay_non_displayable_user_total_annual_income)
    TextView mNonDisplayableUserAnnualIncome;
    @BindView(R.id.pncpay_displayable_user_layout)
    RelativeLayout mDisplayableUserLayout;
    @BindView(R.id.pncpay_non_displayable_user_layout)
    RelativeLayout mNonDisplayableUserLayout;

    /**
     * Consumes the back press by returning true, so the page closes only after the cancel dialog
     * is confirmed.
     */
    @Override
    public boolean onBackPressed() {
        onNegativeButton();
        return true;
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mView = (ViewGroup) inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_review_page, container, false);
        ButterKnife.bind(this, mView);
    }

    @Override
    public void onSetupToolbar(Toolbar toolbar, Page page) {
        super.onSetupToolbar(toolbar, page);
        // Routes the toolbar left icon through onBackClicked, so it leads to the same cancel
        // confirmation as the back key.
        toolbar.getLeftIconView().setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onPageShown(Page page, boolean wasJustShown) {
        super.onPageShown(page, wasJustShown);

        // Reloads and repopulates only on a fresh show or when nothing is loaded yet, so returning
        // to the page keeps the values already displayed; a page data object of another type fails
        // the cast.
        if (wasJustShown || reviewInfo == null) {
            reviewInfo = (PncpayManageCreditLimitReviewInfo) getData();
            populateViews();
        }

        // Tracked on every show, including repeat shows that skip repopulating.
        AnalyticsTracker.track(CreditLimitEventFactory.reviewPageShown(null));
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_review_page_title);
    }

    private void onBackClicked(View view) {
        // getLeftIconType returns the constant 2, so this check passes unless that method is
        // overridden.
        if (getLeftIconType() == 2)
            onNegativeButton();
    }

    private void populateViews() {
        PncpayManageCreditLimitInfo pncpayManageCreditLimitInfo = reviewInfo.getPncpayManageCreditLimitInfo();

        // A null account name or last-4 value is passed to the formatter as an empty string.
        mcardNameNumber.setText(AccountLabelFormatter.format(getContext(),
                pncpayManageCreditLimitInfo.getPncpayPaymentCard().accountName != null ? pncpayManageCreditLimitInfo.getPncpayPaymentCard().accountName : "",
                pncpayManageCreditLimitInfo.getPncpayPaymentCard().last4Digits != null ? pncpayManageCreditLimitInfo.getPncpayPaymentCard().last4Digits : "",
                16, false, true));

        mCurrentCreditLimit.setText(AnnualIncomeFormatter.formatCurrency(new BigDecimal(pncpayManageCreditLimitInfo.getPncpayPaymentCard().getCreditLimit())));

        // The label is built by replacing the user placeholder string inside the income template
        // with the user's name; this row's layout visibility is changed only here, so without a
        // name it keeps the visibility set in the layout.
        if (reviewInfo.getDisplayableUser() != null && reviewInfo.getDisplayableUser().getName() != null) {
            mDisplayableUser.setText(getContext().getString(R.string.pncpay_user_total_annual_income).replace(getContext().getString(R.string.pncpay_manage_credit_limit_user), reviewInfo.getDisplayableUser().getName()));
            mDisplayableUserLayout.setVisibility(View.VISIBLE);

            String displayableAnnualIncome = AnnualIncomeFormatter.formatIncome(reviewInfo.getDisplayableUserIncomeInDecimal());

            mDisplayableUserAnnualIncome.setText(displayableAnnualIncome);
        }

        // The name label is set even when the row is then hidden; a hidden row's income view keeps
        // whatever text it already had, and onPositiveButton still reads that text.
        if (reviewInfo.getNonDisplayableUser() != null && reviewInfo.getNonDisplayableUser().getName() != null) {
            mNonDisplayableUser.setText(getContext().getString(R.string.pncpay_user_total_annual_income).replace(getContext().getString(R.string.pncpay_manage_credit_limit_user), reviewInfo.getNonDisplayableUser().getName()));

            if (reviewInfo.isNonDisplayableUserUpdated()) {
                mNonDisplayableUserLayout.setVisibility(View.VISIBLE);

                String nonDisplayableAnnualIncome = AnnualIncomeFormatter.formatIncome(reviewInfo.getNonDisplayableUserIncomeInDecimal());

                mNonDisplayableUserAnnualIncome.setText(nonDisplayableAnnualIncome);
            } else {
                mNonDisplayableUserLayout.setVisibility(View.GONE);
            }
        }

        String[] info = getContext().getResources().getStringArray(R.array.pncpay_manage_credit_limit_info_list);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clears earlier bullets so that calling populateViews again does not add duplicate rows.
        mManageCreditLimitInfoLayout.removeAllViews();

        // Numbering starts at 1 and rises only when a row is added, so the numbers stay
        // contiguous; if no inflater is available, no bullets are shown.
        int count = 1;

        for (String text : info) {
            View view;

            if (inflater != null) {
                view = inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_review_content_item, mManageCreditLimitInfoLayout, false);

                TextView itemNum = view.findViewById(R.id.pncpay_item_num);
                TextView itemText = view.findViewById(R.id.pncpay_item_text);

                //set the bullet number
                String str = String.format(" %s ", String.valueOf(count));
                // For example, the third item gets the text " 3 ", with one space on each side.
                itemNum.setText(str);

                //set the bullet text
                ViewTextUtils.setHtmlText(itemText, text);

                mManageCreditLimitInfoLayout.addView(view);
                count++;
            }
        }
    }

    /**
     * Bound to the negative button by the view binding, and also reached from the back key and the
     * left icon.
     */
    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onNegativeButton() {
        AnalyticsTracker.track(AnalyticsEvents5.cancelClicked(null));
        // Only the listener given here leads on to navigation; the page stays put unless the
        // dialog calls it.
        new ConfirmDialog().show(ConfirmDialog.cancelConfirmation(getContext(), this::onDialogConfirmed));
    }

    /**
     * Ignores which dialog and button fired and always cancels back to the increase page.
     */
    private void onDialogConfirmed(DialogInterface dialog, int whichButton) {
        confirmAndNavigate();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onPositiveButton() {

        String primaryIncome;
        String secondaryIncome;
        boolean isPrimaryIncomeUpdated;
        boolean isSecondaryIncomeUpdated;

        // Primary and secondary are cardholder roles, and displayable and non-displayable are
        // screen rows; this maps one pair onto the other, both for the incomes and for their
        // updated flags.
        if (reviewInfo.isPrimaryUserDisplayable()) {
            primaryIncome = mDisplayableUserAnnualIncome.getText().toString();
            secondaryIncome = mNonDisplayableUserAnnualIncome.getText().toString();
            isPrimaryIncomeUpdated = reviewInfo.isDisplayableUserUpdated();
            isSecondaryIncomeUpdated = reviewInfo.isNonDisplayableUserUpdated();
        } else {
            primaryIncome = mNonDisplayableUserAnnualIncome.getText().toString();
            secondaryIncome = mDisplayableUserAnnualIncome.getText().toString();
            isPrimaryIncomeUpdated = reviewInfo.isNonDisplayableUserUpdated();
            isSecondaryIncomeUpdated = reviewInfo.isDisplayableUserUpdated();
        }

        PncpayManageCreditLimitIncreaseRequest pncpayManageCreditLimitIncreaseRequest = buildIncreaseRequest(primaryIncome, secondaryIncome, isPrimaryIncomeUpdated, isSecondaryIncomeUpdated);

        // The string passed to the constructor marks this request data as an increase request.
        PncpayManageCreditLimitRequestData creditLimitRequestData = new PncpayManageCreditLimitRequestData("INCREASE_REQUEST");

        PncpayNavigator.Transition transition;

        // The request is null only when an income could not be parsed, and that case goes to the
        // service-unavailable page.
        if (pncpayManageCreditLimitIncreaseRequest != null) {
            creditLimitRequestData.setIncreaseRequest(pncpayManageCreditLimitIncreaseRequest);
            creditLimitRequestData.setCard(reviewInfo.getPncpayManageCreditLimitInfo().getPncpayPaymentCard());
            transition = PncpayNavigator.getInstance().newTransition().to(PncpayManageCreditLimitProcessingController.class)
                    .withData(creditLimitRequestData).build();
        } else {
            transition = PncpayNavigator.getInstance().newTransition().to(PncpayCreditLimitServiceUnavailableController.class);
        }
        transition.execute();
    }

    private PncpayManageCreditLimitIncreaseRequest buildIncreaseRequest(String primaryIncome, String secondaryIncome, boolean isPrimaryIncomeUpdated, boolean isSecondaryIncomeUpdated) {

        // Removes "$" and then ",", so "$75,000" becomes "75000"; a masked value keeps its X
        // characters and is caught below.
        primaryIncome = ViewTextUtils.remove(",", ViewTextUtils.remove("$", primaryIncome));
        secondaryIncome = ViewTextUtils.remove(",", ViewTextUtils.remove("$", secondaryIncome));

        // masked incomes fall back to the values from the eligibility response
        if (primaryIncome != null && primaryIncome.contains("X")) {
            // The fallback value is used as stored; the replaceAll before parsing later strips any
            // "$", commas or spaces from it.
            primaryIncome = reviewInfo.getPncpayManageCreditLimitInfo().getPncpayManageCreditLimitIncreaseEligibilityResponse().getPrimaryCardHolder().getAnnualIncome();
        }

        PncpayManageCreditLimitCardHolderInfo secondaryCardHolder = reviewInfo.getPncpayManageCreditLimitInfo().getPncpayManageCreditLimitIncreaseEligibilityResponse().getSecondaryCardHolder();

        // Masked secondary text is resolved only when the eligibility response has a secondary
        // cardholder; without one, the secondary income is left out of the request whatever the
        // text says.
        if (secondaryCardHolder != null) {
            if (secondaryIncome != null && secondaryIncome.contains("X")) {
                if (secondaryCardHolder.getAnnualIncome() != null) {
                    secondaryIncome = secondaryCardHolder.getAnnualIncome().replaceAll("[$,]", "");
                } else {
                    // A masked secondary income with no stored value is left out of the request
                    // instead of failing to parse.
                    secondaryIncome = null;
                }
            }
        }

        PncpayManageCreditLimitIncreaseRequest pncpayManageCreditLimitIncreaseRequest = new PncpayManageCreditLimitIncreaseRequest();

        // Double.valueOf throws NumberFormatException for any non-numeric text, for example an
        // empty income view, and one bad value makes the whole request null.
        try {
            if (primaryIncome != null) {
                // For example, "75000" parses to 75000.0, and the updated flag is set only along
                // with an income value.
                pncpayManageCreditLimitIncreaseRequest.setPrimaryAnnualIncome(Double.valueOf(primaryIncome.replaceAll("[$, ]", "")));
                pncpayManageCreditLimitIncreaseRequest.setPrimaryAnnualIncomeUpdated(isPrimaryIncomeUpdated);
            }

            if (secondaryCardHolder != null && secondaryIncome != null) {
                pncpayManageCreditLimitIncreaseRequest.setSecondaryAnnualIncome(Double.valueOf(secondaryIncome.replaceAll("[$, ]", "")));
                pncpayManageCreditLimitIncreaseRequest.setSecondaryAnnualIncomeUpdated(isSecondaryIncomeUpdated);
            }

            return pncpayManageCreditLimitIncreaseRequest;
        } catch (NumberFormatException e) {

            Log.e(logTag, e.getMessage());

            return null;
        }
    }

    private void confirmAndNavigate() {
        // The cancel is tracked before navigation begins.
        AnalyticsTracker.track(AnalyticsEvents5.cancelConfirmed(null));
        navigateToIncreasePage();
    }

    private void navigateToIncreasePage() {
        // Names the increase page as the back target, so the following back transition heads for
        // that page rather than just the previous one.
        Navigator.getInstance().setBackTargets(Arrays.asList(PncpayManageCreditLimitIncreasePageController.class));
        PncpayNavigator.getInstance().newTransition().back().execute();
    }
}
