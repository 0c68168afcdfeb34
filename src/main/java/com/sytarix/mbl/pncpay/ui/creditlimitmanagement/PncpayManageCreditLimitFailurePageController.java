/*
 * Shows that a credit-limit change could not be submitted, for increase and decrease requests
 * alike. The request data comes from the page passed in. Its type picks which failure analytics
 * events are tracked, both on arrival and when the call button dials the service phone number
 * taken from the current session's customer info. OK finishes the current navigation flow.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.CreditLimitActionEventFactory;
import com.sytarix.analytics.screens.CreditLimitEventFactory;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayManageCreditLimitFailurePageController extends PncpayBaseController {
	/**
	 * Null when no page was passed in, in which case both analytics calls are skipped.
	 */
	PncpayManageCreditLimitRequestData requestData;
	@Override
	public boolean allowsBackNavigation() {
		return false;
	}

	@Override
	public int getNavigationStyle() {
		return 3;
	}

	@Override
	public int getLayoutMode() {
		return 2;
	}

	@Override
	public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBalanceDiposable = (ViewGroup) inflater.inflate(R.layout.pncpay_manage_credit_limit_failure_page, container, false);
		ButterKnife.bind(this, mBalanceDiposable);
	}
	
	@Override
	public void onNavigatedTo(Page previousPage, boolean newInstance) {
		super.onNavigatedTo(previousPage, newInstance);
		// The previous page object itself is cast to the request data.
		requestData = (PncpayManageCreditLimitRequestData)previousPage;
		if (requestData != null) {
			// Only a type exactly equal to "INCREASE_REQUEST" counts as an increase;
			// "DECREASE_REQUEST" and any other value count as a decrease.
			AnalyticsTracker.track(requestData.getRequestType().equals("INCREASE_REQUEST")?
							CreditLimitEventFactory.createIncreaseFailureEvent(null):
							CreditLimitEventFactory.createDecreaseFailureEvent(null)
			);
		}
	}

	@Override
	public String getTitle() {
		return getHostContext().getString(R.string.pncpay_manage_credit_limit_unable_to_submit);
	}

	@OnClick(R.id.pncpay_call_pnc_btn)
	void onTapCallPnc() {
		// The number is dialled even when requestData is null; only the tracking depends on it.
		IntentLauncher.dialPhoneNumber(getHostActivity(), CardDataMapper.getServicePhoneNumber(SessionManager.getInstance().getCustomerInfo()));
		if (requestData != null) {
			AnalyticsTracker.track(requestData.getRequestType().equals("INCREASE_REQUEST")?
							CreditLimitActionEventFactory.createIncreaseFailureCallEvent(null):
							CreditLimitActionEventFactory.createDecreaseFailureCallEvent(null)
			);
		}
	}

	@OnClick(R.id.pncpay_ok_btn)
	void onTapOk() {
		// Ends the whole flow rather than stepping back one page.
		Navigator.getCurrent().getFlow().finish();
	}
}
