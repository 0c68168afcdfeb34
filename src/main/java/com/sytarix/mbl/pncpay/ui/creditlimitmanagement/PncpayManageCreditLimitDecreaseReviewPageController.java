/*
 * Shows the card, its current limit and balance, and the requested lower limit for confirmation,
 * then sends the request on to submission. Review data is read from getNavigationData when the
 * instance is new or none is held yet. Confirm builds a decrease request from the requested limit
 * and the card, and replaces this page with the submit page. Cancel, the device back button and
 * the toolbar back icon all open a confirm dialog. Accepting it tracks an event, removes the
 * decrease page from history and goes back.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.content.DialogInterface;
import android.os.Bundle;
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
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitInfo;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitReviewInfo;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

import java.math.BigDecimal;
import java.util.Arrays;

public class PncpayManageCreditLimitDecreaseReviewPageController extends PncpayBaseController {

    @BindView(R.id.pncpay_card_name_number)
    TextView mcardNameNumber;
	
    @BindView(R.id.pncpay_current_limit_val)
    TextView mCurrentCreditLimit;
	
    @BindView(R.id.pncpay_current_balance_val)
    TextView mCurrentBalance;

	@BindView(R.id.pncpay_requested_limit_val)
	TextView mRequestedCreditLimit;

	/**
	 * Kept across navigations and replaced only when onNavigatedTo sees a new instance or still
	 * finds it null.
	 */
	private PncpayManageCreditLimitReviewInfo reviewInfo;
	
	/**
	 * The dialog and button id are ignored, and any call of this callback cancels the review.
	 */
	private void onDialogConfirmed(DialogInterface dialog, int buttonId) {
        onReviewCancelled();
    }
	
	private void onToolbarBack(View v) {
		// getNavigationStyle returns 2 in this class, so the toolbar back icon always goes through
		// the cancel dialog.
		if (getNavigationStyle() == 2) {
			onNegativeButton();
        }
	}

	private void populateReview() {
		PncpayManageCreditLimitInfo id = reviewInfo
				.getPncpayManageCreditLimitInfo();

		// A null account name or null last four digits becomes an empty string before formatting.
		mcardNameNumber.setText(AccountLabelFormatter.formatAccountLabel(getHostContext(), id
				.getPncpayPaymentCard().accountName != null ? id
				.getPncpayPaymentCard().accountName : "", id
				.getPncpayPaymentCard().last4Digits != null ? id
				.getPncpayPaymentCard().last4Digits : "", 16, false, true));

		mCurrentCreditLimit.setText(AnnualIncomeFormatter.formatCurrency(
				new BigDecimal(id.getPncpayPaymentCard()
				.getCreditLimit())));
		
		mCurrentBalance.setText(AnnualIncomeFormatter.formatCurrency(id
				.getPncpayPaymentCard().getCardBalance().getAmount()));

		// This is the BigDecimal that the decrease page set after its checks passed.
		String requestedLimit = AnnualIncomeFormatter
				.formatCurrency(reviewInfo.getRequestedDecreaseLimit());
		mRequestedCreditLimit.setText(requestedLimit);
	}

    private void onReviewCancelled() {
    	AnalyticsTracker.track(CreditLimitActionEventFactory.createDecreaseCancelConfirmedEvent(null));
        navigateBackToDecrease();
    }
    
	private void navigateBackToDecrease() {
		// The decrease page is taken out of history first, and only then is back committed.
		Navigator.getInstance().removeFromHistory(
				Arrays.asList(PncpayManageCreditLimitDecreasePageController.class));
		PncpayNavigator.getInstance().navigate().back().commit();
	}
	
    @Override
	public boolean onBackPressed() {
    	// Sends the device back button to the same confirm dialog. Returning true reports the
    	// press as handled.
    	onNegativeButton();
		return true;
	}

	@Override
	public boolean allowsBackNavigation() {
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
		mBalanceDiposable = (ViewGroup) inflater.inflate(R.layout.pncpay_manage_credit_limit_decrease_review_page, container, false);
        ButterKnife.bind(this, mBalanceDiposable);
	}
	
	@Override
	public void onCreateToolbar(Toolbar toolbar, Page page) {
		super.onCreateToolbar(toolbar, page);
		
        final PncpayManageCreditLimitDecreaseReviewPageController controller = this;
        // The left toolbar icon is replaced so that it goes through onToolbarBack instead of its
        // default action.
        toolbar.getLeftIconView().setOnClickListener(v -> controller.onToolbarBack(v));
	}
	
	@Override
	public void onNavigatedTo(Page previousPage, boolean newInstance) {
		super.onNavigatedTo(previousPage, newInstance);
		// A reused instance keeps its data and filled views, so the data is reloaded only when the
		// instance is new or nothing is held.
		if (newInstance || reviewInfo == null) {
			reviewInfo = (PncpayManageCreditLimitReviewInfo) getNavigationData();
			populateReview();
		}
		AnalyticsTracker.track(CreditLimitEventFactory.createDecreaseReviewPageEvent(null));
	}
	
	@Override
	public String getTitle() {
		return getHostContext().getString(R.string.pncpay_review_page_title);
	}
	
    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onNegativeButton() {
    	// The cancel event is tracked when the dialog opens, and the confirmed event only in
    	// onReviewCancelled. The two counts therefore differ by the cancels that were abandoned.
    	AnalyticsTracker.track(CreditLimitActionEventFactory.createDecreaseCancelEvent(null));
    	final PncpayManageCreditLimitDecreaseReviewPageController controller = this;
        new ConfirmDialog().show(ConfirmDialog.createCancelRequestDialog(getHostContext(), (dialog, which) -> controller.onDialogConfirmed(dialog, which)));
    }

	@OnClick(R.id.pncpay_horizontal_button_bar_positive)
	protected void onPositiveButton() {
		
		PncpayManageCreditLimitDecreaseRequest request= new PncpayManageCreditLimitDecreaseRequest();
		// The BigDecimal requested limit is sent as a double.
		request.setCreditLimit(reviewInfo.getRequestedDecreaseLimit().doubleValue());
		
		// The failure page treats any request type other than "INCREASE_REQUEST", such as this
		// one, as a decrease.
		PncpayManageCreditLimitRequestData data = new PncpayManageCreditLimitRequestData("DECREASE_REQUEST");
		data.setDecreaseRequest(request);
		data.setCard(reviewInfo.getPncpayManageCreditLimitInfo().getPncpayPaymentCard());
		
		// The submit page takes this page's place rather than being pushed on top of it.
		PncpayNavigator.getInstance().navigate().to(PncpayManageCreditLimitSubmitController.class).with(data).replacingCurrent().commit();
	}
}
