/*
 * Lets the user enter a lower credit limit for a card and checks it before the review page.
 * onNavigatedTo clears the form, takes the card data from the page passed in, fills the labels and
 * tracks a page event. The amount field's change listener switches Continue on and off as the user
 * types. Continue parses the amount and runs four checks in order, showing the first failing
 * message and tracking its analytics event. A valid amount is wrapped with the card data in a
 * review object and passed to the review page, while Cancel clears the form and goes back.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.CreditLimitActionEventFactory;
import com.sytarix.analytics.screens.CreditLimitEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;

import java.math.BigDecimal;

public class PncpayManageCreditLimitDecreasePageController extends PncpayBaseController {

	/**
	 * Log tag used when the entered amount can't be parsed as a number.
	 */
	private static final String TAG = PncpayManageCreditLimitDecreasePageController.class.getCanonicalName();
	
	@BindView(R.id.pncpay_card_name_number)
    TextView mCardName;

    @BindView(R.id.pncpay_current_limit_val)
    TextView mCurrentLimit;

    @BindView(R.id.pncpay_current_balance_val)
    TextView mCurrentBalance;

    @BindView(R.id.pncpay_requested_limit_edit_text)
    PncpayAmountEntryView mRequestLimitEditText;

    @BindView(R.id.pncpay_requested_limit_edit_text_error)
    TextView mRequestLimitEditTextError;
    
    @BindView(R.id.pncpay_horizontal_button_bar_positive)
	RippleButton mContinue;
    
    /**
     * Set in onNavigatedTo from the previous page. When it is null, the labels are left unfilled.
     */
    private PncpayManageCreditLimitInfo creditLimitInfo;
    
    /**
     * Takes a string resource id rather than text. The label is made visible because resetForm
     * hides it.
     */
    private void showError(int error) {
        mRequestLimitEditTextError.setText(error);
        // make sure error label is visible
        if (mRequestLimitEditTextError.getVisibility() != View.VISIBLE) {
        	mRequestLimitEditTextError.setVisibility(View.VISIBLE);
        }
    }
    
    private void populateViews() {
        // A null account name or null last four digits is replaced by an empty string before
        // formatting.
        mCardName.setText(AccountLabelFormatter.formatAccountLabel(getHostContext(),
						(creditLimitInfo.getPncpayPaymentCard().accountName !=null?creditLimitInfo.getPncpayPaymentCard().accountName:""),
                        (creditLimitInfo.getPncpayPaymentCard().last4Digits!=null?creditLimitInfo.getPncpayPaymentCard().last4Digits:""), 16, false, true));
        mRequestLimitEditText.setLabel(R.string.pncpay_requested_limit);
		mRequestLimitEditText.getSidebar().hide();
		mRequestLimitEditText.getEditText().setHint(getHostContext().getResources().getString(R.string.pncpay_total_annual_income_hint));
		// Every change to the amount re-runs updateContinueState, so Continue tracks the field's
		// current text.
		mRequestLimitEditText.setDataChangedListener(PncpayManageCreditLimitDecreasePageController.this::updateContinueState);
		// The credit limit is wrapped in a BigDecimal for the formatter, while the balance amount
		// is passed as it comes.
		mCurrentLimit.setText(AnnualIncomeFormatter.formatCurrency(new BigDecimal(creditLimitInfo.getPncpayPaymentCard().getCreditLimit())));
		String cardBalance = AnnualIncomeFormatter.formatCurrency(creditLimitInfo.getPncpayPaymentCard().getCardBalance().getAmount());
		mCurrentBalance.setText(cardBalance);
    }

    /**
     * Leaves an empty amount, Continue disabled and no error. It runs on every arrival and on
     * Cancel, so an old amount or message is not carried over.
     */
    private void resetForm() {
    	mRequestLimitEditText.clear();
        mContinue.setEnabled(false);
        mRequestLimitEditTextError.setVisibility(View.GONE);
    }

	@Override
	public boolean allowsBackNavigation() {
		// Back navigation is turned off here, and Cancel is this page's way back.
		return false;
	}
	
	@Override
	public int getNavigationStyle() {
		return 2;
	}

	@Override
	public int getLayoutMode() {
		return 2;
	}
	
	@Override
	public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBalanceDiposable = (ViewGroup) inflater.inflate(R.layout.pncpay_manage_credit_limit_decrease_page, container, false);
        ButterKnife.bind(this, mBalanceDiposable);
	}

	@Override
	public void onNavigatedTo(Page previousPage, boolean newInstance) {
		super.onNavigatedTo(previousPage, newInstance);
		// The form is cleared on every arrival, whether or not the instance is new.
		resetForm();
		// The previous page object itself is cast to the credit-limit info, so any other Page type
		// throws ClassCastException. A null page passes the cast and skips filling the views.
		creditLimitInfo = (PncpayManageCreditLimitInfo) previousPage;
		if(null != creditLimitInfo) {
			populateViews();
		}
		AnalyticsTracker.track(CreditLimitEventFactory.createDecreasePageEvent(null));
	}
	
	/**
	 * Enables Continue only when the text is non-null and is not empty, not a lone "$" in any
	 * case, and not exactly "$0.00". For example, "$1,500.00" enables it, while "" and "$0.00"
	 * disable it.
	 */
	void updateContinueState() {
		boolean enabled = mRequestLimitEditText.getEditText().getText() != null && !"".equals(mRequestLimitEditText.getEditText().getText().toString()) && !"$".equalsIgnoreCase(mRequestLimitEditText.getEditText().getText().toString()) && !"$0.00".equals(mRequestLimitEditText.getEditText().getText().toString());
		if (enabled) {
			mContinue.setEnabled(true);
		}
		else {
			mContinue.setEnabled(false);
		}
	}

	@Override
	public String getTitle() {
		return getHostContext().getString(R.string.pncpay_decrease_limit_page_title);
	}
	
	/**
	 * Parses the plain amount as a double, and a value that doesn't parse is only logged, with no
	 * message shown. Only the first failing check is reported. Example with balance 800, limit
	 * 5000 and minimum 500: 700 fails the balance check, 5000 fails the limit check, 1250 fails
	 * the hundreds check, and 1200 passes. With balance 100, 400 fails the minimum check.
	 */
	@OnClick(R.id.pncpay_horizontal_button_bar_positive)
	protected void onPositiveButton() {
		try{
			String requestedLimit = mRequestLimitEditText.getAmount();
			// Built up front but filled in only when every check passes.
			PncpayManageCreditLimitReviewInfo reviewInfo = new PncpayManageCreditLimitReviewInfo();
			Double requestedLimitDouble = Double.valueOf(requestedLimit);
			CreditLimitActionEventFactory analyticsEvent = null;
			// verify amount is not below the current balance
			if(requestedLimitDouble < creditLimitInfo.getPncpayPaymentCard().getCardBalance().getAmount().doubleValue()) {
				showError(R.string.pncpay_manage_credit_limit_err_must_above_current_balance);
				analyticsEvent = CreditLimitActionEventFactory.createBelowBalanceErrorEvent(null);
			}
			// verify amount is below the current credit limit
			else if(requestedLimitDouble >= Double.valueOf(ViewTextUtils.stripSymbol("$", Double.toString(creditLimitInfo.getPncpayPaymentCard().getCreditLimit()).replaceAll(",", "")))) {
				showError(R.string.pncpay_manage_credit_limit_err_below_current_limit);
				analyticsEvent = CreditLimitActionEventFactory.createNotBelowLimitErrorEvent(null);
			}
			// verify that amount is not less than minimum decrease amount.
			else if(requestedLimitDouble < Double.valueOf(ViewTextUtils.stripSymbol("$", creditLimitInfo.getPncpayManageCreditLimitDecreaseEligibilityResponse().getMinimumAmount().replaceAll(",", "")))) {
				showError(R.string.pncpay_manage_credit_limit_err_less_than_500);
				analyticsEvent = CreditLimitActionEventFactory.createBelowMinimumErrorEvent(null);
			}
			// verify amount is increments of 100
			else if(requestedLimitDouble % 100 != 0) {
				showError(R.string.pncpay_manage_credit_limit_err_100_increments);
				analyticsEvent = CreditLimitActionEventFactory.createNotHundredIncrementErrorEvent(null);
			}
			else {
				reviewInfo.setPncpayManageCreditLimitInfo(creditLimitInfo);
				// Stored as a BigDecimal. The review page formats it and later sends its double
				// value in the request.
				reviewInfo.setRequestedDecreaseLimit(new BigDecimal(requestedLimitDouble));
				mRequestLimitEditTextError.setVisibility(View.GONE);
				PncpayNavigator.getInstance().navigate().to(PncpayManageCreditLimitDecreaseReviewPageController.class).with(reviewInfo).commit();
				// Returning here skips the tracking call below, which exists only to report a
				// validation error.
				return;
			}
			
			// Each error branch above sets analyticsEvent before reaching this call.
			AnalyticsTracker.track(analyticsEvent);
		}
		catch(NumberFormatException nfe) {
			Log.e(TAG,nfe.getMessage());
		}
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_negative)
	protected void onNegativeButton() {
		resetForm();
		// The form is reset before leaving, so the next visit starts clean even if onNavigatedTo
		// is not reached first.
		PncpayNavigator.getInstance().navigate().back().commit();
	}
}
