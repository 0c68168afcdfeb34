/*
 * Shows a screen saying the credit-limit service can't be reached. onCreateView inflates the
 * layout and binds the OK button. A service-unavailable analytics event is tracked each time the
 * page is navigated to. OK finishes the whole current navigation flow rather than stepping back
 * one page.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.UnavailableEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayCreditLimitServiceUnavailableController extends PncpayBaseController {
	private void trackScreen() {
		// The event is built with a null argument, so no extra detail is attached.
		AnalyticsTracker.track(UnavailableEventFactory.createServiceUnavailableEvent(null));
	}
	
	@Override
	public boolean allowsBackNavigation() {
		// Back navigation is turned off for this page, which leaves the OK button as the exit this
		// class offers.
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
		mBalanceDiposable = (ViewGroup) inflater.inflate(R.layout.pncpay_credit_limit_service_unavailable_screen, container, false);
		// Binding must follow inflation, because it looks the OK button up inside the view group
		// just inflated.
		ButterKnife.bind(this, mBalanceDiposable);
	}
	
	@Override
	public void onNavigatedTo(Page previousPage, boolean newInstance) {
		super.onNavigatedTo(previousPage, newInstance);
		trackScreen();
	}

	@Override
	public String getTitle() {
		return getHostActivity().getString(R.string.pncpay_app_service_unavailable);
	}
	
	@OnClick(R.id.pncpay_service_unavailable_ok_button)
	void onClickOk() {
		Navigator.getCurrent().getFlow().finish();
	}
}
