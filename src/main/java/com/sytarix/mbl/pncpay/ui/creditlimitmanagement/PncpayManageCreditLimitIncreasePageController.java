/*
 * Shows the credit limit increase form for one payment card: the card label, its current limit,
 * and up to two annual income fields for the card holders, and then hands the entries to the
 * review page. onPageShown casts the page data to PncpayManageCreditLimitInfo and, when it is
 * non-null, populateView chooses which holder's stored income is shown in the first field and
 * which holder gets the empty masked second field, then attaches change listeners. Those listeners
 * enable or disable Continue, and onPositiveButton reads both fields, marks each holder as updated
 * or not, and passes a PncpayManageCreditLimitReviewInfo to the review page. The holder fields set
 * in populateView are read later by onPositiveButton and isIncomeChanged, so populateView must run
 * before Continue is pressed.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.AnalyticsEvents5;
import com.sytarix.analytics.states.CreditLimitEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitCardHolderInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;

import java.math.BigDecimal;

public class PncpayManageCreditLimitIncreasePageController extends PncpayBaseController {
    @BindView(R.id.pncpay_card_name_number)
    TextView mCardName;
    @BindView(R.id.pncpay_current_limit_val)
    TextView mCurrentLimit;
    @BindView(R.id.pncpay_primary_user_layout)
    LinearLayout mFirstIncomeLayout;
    @BindView(R.id.pncpay_secondary_user_layout)
    LinearLayout mSecondIncomeLayout;
    @BindView(R.id.pncpay_horizontal_button_bar_positive)
    RippleButton mContinue;
    @BindView(R.id.pncpay_primary_user_total_annual_income_edit_text)
    PncpayAmountEntryView mDisplayableUserTotalAnnualIncomeEditText;
    @BindView(R.id.pncpay_secondary_user_total_annual_income_edit_text)
    PncpayAmountEntryView mMaskedUserTotalAnnualIncomeEditText;

    /**
     * Page data from onPageShown, null until then; it is also handed on unchanged inside the
     * review info.
     */
    private PncpayManageCreditLimitInfo limitInfo;
    /**
     * Taken from limitInfo in populateView and dereferenced there without a null check, so the
     * page data must carry one.
     */
    private PncpayManageCreditLimitIncreaseEligibilityResponse eligibilityResponse;
    /**
     * Dialog from the latest help icon click, which dismissHelpDialog closes.
     */
    private Dialog2 helpDialog;

    /**
     * True when the primary holder fills the first (displayable) field, false when the secondary
     * does; copied into the review info.
     */
    protected boolean primaryUserDisplayable;
    /**
     * populateView only assigns these and never clears them: with only a primary holder the masked
     * holder is not set, and with no primary holder neither is set.
     */
    protected PncpayManageCreditLimitCardHolderInfo displayableCardHolder = null, maskedCardHolder = null;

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
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // ButterKnife.bind fills the @BindView fields and click handlers through the matching
        // _ViewBinding class, so it has to follow the inflate.
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_page, parent, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onPageShown(Page newPage, boolean initialShow) {
        super.onPageShown(newPage, initialShow);
        // Any Page type other than PncpayManageCreditLimitInfo throws ClassCastException here; a
        // null page skips populating, but the analytics event below is still tracked.
        limitInfo = (PncpayManageCreditLimitInfo) newPage;
        if (limitInfo != null) {
            populateView();
        }
        AnalyticsTracker.track(CreditLimitEventFactory.increasePageEvent(null));
    }

    private void populateView() {
        // A missing account name or last four digits becomes an empty string, so the label
        // formatter is never given null for either.
        String accName = limitInfo.getPncpayPaymentCard().accountName != null ?
                limitInfo.getPncpayPaymentCard().accountName : "";
        String accNum = limitInfo.getPncpayPaymentCard().last4Digits != null ?
                limitInfo.getPncpayPaymentCard().last4Digits : "";
        mCardName.setText(AccountLabelFormatter.format(getContext(), accName, accNum,
                16, false, true));

        mDisplayableUserTotalAnnualIncomeEditText.getSidebar().hide();
        mMaskedUserTotalAnnualIncomeEditText.getSidebar().hide();

        eligibilityResponse = limitInfo.getPncpayManageCreditLimitIncreaseEligibilityResponse();
        mCurrentLimit.setText(AnnualIncomeFormatter.formatAmount(
                new BigDecimal(limitInfo.getPncpayPaymentCard().getCreditLimit())));
        // With both holders, the secondary goes in the first field when its income is displayable,
        // otherwise the primary does; for example, a displayable secondary gives
        // primaryUserDisplayable false and masks the primary. With only a primary holder it takes
        // the first field whatever its own flag says.
        if (eligibilityResponse.getPrimaryCardHolder() != null
            && eligibilityResponse.getSecondaryCardHolder() != null) {
            if (eligibilityResponse.getSecondaryCardHolder().isAnnualIncomeDisplayable()) {
                primaryUserDisplayable = false;
                displayableCardHolder = eligibilityResponse.getSecondaryCardHolder();
                maskedCardHolder = eligibilityResponse.getPrimaryCardHolder();
            } else {
                primaryUserDisplayable = true;
                displayableCardHolder = eligibilityResponse.getPrimaryCardHolder();
                maskedCardHolder = eligibilityResponse.getSecondaryCardHolder();
            }
        } else if (eligibilityResponse.getPrimaryCardHolder() != null) {
            primaryUserDisplayable = true;
            displayableCardHolder = eligibilityResponse.getPrimaryCardHolder();
        }
        // A holder with no name leaves its layout's visibility as it was and gets no change
        // listener from here.
        if (displayableCardHolder != null && displayableCardHolder.getName() != null) {
            mFirstIncomeLayout.setVisibility(View.VISIBLE);
            // The label is a template string in which the placeholder text from another string
            // resource is replaced by the holder's name.
            mDisplayableUserTotalAnnualIncomeEditText.getLabelTextView().setText(getContext()
                    .getString(R.string.pncpay_user_total_annual_income)
                    .replace(getContext().getString(R.string.pncpay_manage_credit_limit_user),
                            displayableCardHolder.getName()));
            // The stored income is shown as-is, so this field starts filled with the existing
            // value.
            mDisplayableUserTotalAnnualIncomeEditText.getEditText().setText(displayableCardHolder.getAnnualIncome());
            // Last-updated text is set only when the holder has an update date, formatted with
            // AnnualIncomeFormatter's date format and substituted into its template.
            if (displayableCardHolder.getIncomeUpdateDate() != null) {
                mDisplayableUserTotalAnnualIncomeEditText.setLastUpdated(
                        getContext().getString(R.string.pncpay_user_annual_income_last_updated_date)
                                .replace(getContext().getString(R.string.pncpay_last_updated_date),
                                        AnnualIncomeFormatter.getDateFormat(getContext())
                                                .format(displayableCardHolder.getIncomeUpdateDate())));
            }
            mDisplayableUserTotalAnnualIncomeEditText.setDataChangedListener(this::onDisplayableIncomeChanged);
        }
        if (maskedCardHolder != null && maskedCardHolder.getName() != null) {
            mSecondIncomeLayout.setVisibility(View.VISIBLE);
            mMaskedUserTotalAnnualIncomeEditText.getLabelTextView().setText(getContext()
                    .getString(R.string.pncpay_user_total_annual_income)
                    .replace(getContext().getString(R.string.pncpay_manage_credit_limit_user),
                            maskedCardHolder.getName()));
            String hint = getContext().getResources().getString(R.string.pncpay_total_annual_income_hint);
            // Unlike the first field, this one starts empty with a hint and masking on; the stored
            // income is never written into it.
            mMaskedUserTotalAnnualIncomeEditText.getEditText().setText((String) null);
            mMaskedUserTotalAnnualIncomeEditText.getEditText().setHint(hint);
            mMaskedUserTotalAnnualIncomeEditText.setMasked(true);
            if (maskedCardHolder.getIncomeUpdateDate() != null) {
                mMaskedUserTotalAnnualIncomeEditText.setLastUpdated(
                        getContext().getString(R.string.pncpay_user_annual_income_last_updated_date)
                                .replace(getContext().getString(R.string.pncpay_last_updated_date),
                                        AnnualIncomeFormatter.getDateFormat(getContext())
                                                .format(maskedCardHolder.getIncomeUpdateDate())));
            }
            mMaskedUserTotalAnnualIncomeEditText.setDataChangedListener(this::onMaskedIncomeChanged);
        }
    }

    /**
     * Listener for the displayable income box: enables the Continue button
     * based on check for values in both the displayable and masked income edit boxes.
     */
    void onDisplayableIncomeChanged() {
        // The first box counts as filled when its text is non-null, not empty and not just "$".
        // The masked box is only tested against "$", so empty masked text still counts as present:
        // "$60,000" with an empty masked box enables Continue, while a masked box holding "$"
        // disables it.
        boolean isDataPresentInDisplayableIncomeBox = mDisplayableUserTotalAnnualIncomeEditText
                .getEditText().getText() != null && !"".equals(mDisplayableUserTotalAnnualIncomeEditText
                .getEditText().getText().toString()) && !"$".equalsIgnoreCase(mDisplayableUserTotalAnnualIncomeEditText
                .getEditText().getText().toString());
        boolean isDataPresentInMaskedIncomeBox = !"$".equalsIgnoreCase(mMaskedUserTotalAnnualIncomeEditText
                .getEditText().getText().toString());
        if (isDataPresentInDisplayableIncomeBox && isDataPresentInMaskedIncomeBox) {
            mContinue.setEnabled(true);
        } else {
            mContinue.setEnabled(false);
        }
    }

    /**
     * Listener for the masked income box: enables the Continue button
     * based on check for values in both the displayable and masked income edit boxes.
     */
    void onMaskedIncomeChanged() {
        // Same test as onDisplayableIncomeChanged in the other order; both listeners have to stay
        // in step so either one leaves the button in the same state.
        boolean isDataPresentInMaskedIncomeBox = !"$".equalsIgnoreCase(mMaskedUserTotalAnnualIncomeEditText
                .getEditText().getText().toString());
        boolean isDataPresentInDisplayableIncomeBox = mDisplayableUserTotalAnnualIncomeEditText
                .getEditText().getText() != null && !"".equals(mDisplayableUserTotalAnnualIncomeEditText
                .getEditText().getText().toString()) && !"$".equalsIgnoreCase(mDisplayableUserTotalAnnualIncomeEditText
                .getEditText().getText().toString());
        if (isDataPresentInMaskedIncomeBox && isDataPresentInDisplayableIncomeBox) {
            mContinue.setEnabled(true);
        } else {
            mContinue.setEnabled(false);
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_increase_limit_page_title);
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onNegativeButton() {
        // Goes back without building any review info, so entered amounts are not passed on.
        PncpayNavigator.getInstance().getRouter().back().execute();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onPositiveButton() {
        String displayableIncome = mDisplayableUserTotalAnnualIncomeEditText.getAmount();
        String nonDisplayableIncome = mMaskedUserTotalAnnualIncomeEditText.getAmount();
        // The first field is edited when its amount differs from the stored income; the masked
        // field counts as edited whenever its text is not empty, since it starts empty.
        boolean isDisplayableIncomeEdited = isIncomeChanged(displayableIncome);
        boolean isNonDisplayableIncomeIncomeEdited = hasMaskedIncomeEntered();
        PncpayManageCreditLimitReviewInfo reviewInfo = new PncpayManageCreditLimitReviewInfo();
        reviewInfo.setPrimaryUserDisplayable(primaryUserDisplayable);
        if(displayableCardHolder!=null) {
            reviewInfo.setDisplayableUser(displayableCardHolder);
            if(!isDisplayableIncomeEdited) {
                // When unchanged, the review carries the stored string and its numeric value after
                // stripping "$" and ",", e.g. "$50,000" becomes 50000. With no stored income they
                // are left unset, as for the masked holder.
                if(displayableCardHolder.getAnnualIncome()!=null) {
                    // Going through double means a fractional amount such as 50000.10 becomes that
                    // double's exact binary expansion rather than exactly 50000.10.
                    BigDecimal existingIncomeVal = new BigDecimal(Double.valueOf(displayableCardHolder.getAnnualIncome().replace("$", "").
                            replace(",", "")).doubleValue());
                    reviewInfo.setDisplayableUserIncome(displayableCardHolder.getAnnualIncome());
                    reviewInfo.setDisplayableUserIncomeInDecimal(existingIncomeVal);
                }
                reviewInfo.setDisplayableUserUpdated(false);
            } else {
                reviewInfo.setDisplayableUserUpdated(true);
                reviewInfo.setDisplayableUserIncome(displayableIncome);
                // The entered amount must parse as a number; otherwise BigDecimal throws
                // NumberFormatException.
                reviewInfo.setDisplayableUserIncomeInDecimal(new BigDecimal(displayableIncome));
            }
        }

        if(maskedCardHolder!=null) {
            reviewInfo.setNonDisplayableUser(maskedCardHolder);
            // Mirrors the first holder's handling, with the edit decided by hasMaskedIncomeEntered
            // instead of a comparison with the stored value.
            if(!isNonDisplayableIncomeIncomeEdited) {
                if(maskedCardHolder.getAnnualIncome()!=null) {
                    BigDecimal existingIncomeVal = new BigDecimal(Double.valueOf(maskedCardHolder.getAnnualIncome().replace("$", "").
                            replace(",", "")).doubleValue());
                    reviewInfo.setNonDisplayableUserIncomeInDecimal(existingIncomeVal);
                    reviewInfo.setNonDisplayableUserIncome(maskedCardHolder.getAnnualIncome());
                }

                reviewInfo.setNonDisplayableUserUpdated(false);

            } else {
                reviewInfo.setNonDisplayableUserUpdated(true);
                reviewInfo.setNonDisplayableUserIncome(nonDisplayableIncome);
                // nonDisplayableIncome has to be numeric text here, or the BigDecimal constructor
                // throws NumberFormatException.
                reviewInfo.setNonDisplayableUserIncomeInDecimal(new BigDecimal(nonDisplayableIncome));

            }
        }
        // The original page data travels with the incomes to the review page.
        reviewInfo.setPncpayManageCreditLimitInfo(limitInfo);
        PncpayNavigator.getInstance().getRouter().goTo(
                PncpayManageCreditLimitIncreaseReviewPageController.class
        ).withData(reviewInfo).execute();
    }

    /**
     * Strips every "$" and "," from the stored income and compares it case-insensitively with the
     * entered amount. An empty entry is never a change, and any non-empty entry is a change when
     * nothing is stored; for example, stored "$50,000" with entry "50000" is unchanged, while
     * "55000" is changed. Requires displayableCardHolder to be non-null.
     */
    private boolean isIncomeChanged(final String displayableIncome) {
        String currentIncome = displayableCardHolder.getAnnualIncome() != null ? displayableCardHolder.getAnnualIncome().replaceAll("[$,]","") : null;
        return !"".equals(displayableIncome) && (currentIncome == null || !currentIncome.equalsIgnoreCase(displayableIncome));
    }

    private boolean  hasMaskedIncomeEntered() {


        // Any non-empty text counts as entered, even a lone "$".
        return !("").equals(mMaskedUserTotalAnnualIncomeEditText.getEditText().getText().toString());
    }
    @OnClick(R.id.pncpay_total_annual_income_help_icon)
    void onclickHelpIcon() {
        // The help click is tracked before the dialog is built.
        AnalyticsTracker.track(AnalyticsEvents5.annualIncomeHelpClick(null));
        // The dialog closes only through its OK button, since cancelling and outside touches are
        // both turned off; each click builds a new dialog and replaces the stored reference.
        helpDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.pncpay_credit_limit_total_annual_income_info_title)
                .setMessage(ViewTextUtils.formatText(getContext().getString(R.string.pncpay_credit_limit_total_annual_income_info_message)))
                .setMessageStyle(1)
                .setPositiveButton(R.string.pncpay_transaction_history_help_ok, this::dismissHelpDialog)
                .setButtonStyle(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }
    private void dismissHelpDialog() {
        // Closes only the most recently built help dialog.
        helpDialog.dismiss();
    }
}
