/*
 * Runs the page where a user enters a tracked pre-authorized payment. It inflates and binds the
 * form, then passes every form event to an enrollment presenter. The presenter answers through
 * this class's view methods to set the date hint, enable or disable submit, show the learn-more
 * dialog or report success. The presenter is created in createView, so that must run before any
 * focus, click or navigation callback. Learn-more details passed to showLearnMoreDialog are kept
 * in dynamicModalDetails, so a later tap can reopen the dialog without another request. Analytics
 * events are sent on navigation, on learn-more taps and after a successful submit.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PreAuthAnalyticsEvents;
import com.sytarix.analytics.screens.ScreenNavigationHelper;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWDynamicModalDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialog3.ModalDialog;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;

import org.e.a.k;

public class VWTrackPreAuthPageController extends VWPreAuthBasePageController
	implements EnrollmentContract.EnrollmentView {
	
	@BindView(R.id.vw_track_preauth_submit_button) RippleButton trackButton;
	@BindString(R.string.vw_track_preauth_title) String pageTitle;
	@BindString(R.string.vw_pre_auth_learn_more_body) String defaultPreAuthLearnMoreBody;
	@BindString(R.string.vw_pre_auth_learn_more_title) String defaultpreAuthLearnMoreTitle;
	
	private VWDynamicModalDetails dynamicModalDetails;
	private EnrollmentContract.EnrollmentPresenter presenter;
	
	@Override
	public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(R.layout.vw_track_pre_auth_payment_layout, container, false);
		
		// Binding has to follow inflation, because the views are looked up inside rootView.
		ButterKnife.bind(this, rootView);
		
		presenter = new EnrollmentPresenterImpl(this);
		
		bindFormView();
		
		// The form starts as monthly, so a submit with no other change sends the frequency name
		// "MONTHLY".
		preAuthFormView.setPaymentFrequency(VWPreAuthFrequency.MONTHLY);
	}
	
	@Override
	void onFieldFocusChanged(View view, boolean hasFocus) {
		// Fields are validated only when they lose focus, and each field goes to its own presenter
		// check. Ids other than the amount, payee and date entries are ignored.
		if (!hasFocus) {
			switch (view.getId()) {
				case R.id.vw_pap_estimated_amount_entry:
					presenter.validateAmount(preAuthFormView.getAmount());
					break;
				case R.id.vw_pap_payee_entry:
					presenter.validatePayee(preAuthFormView.getPayee());
					break;
				case R.id.vw_pap_date_entry:
					presenter.validateDate(preAuthFormView.getNextOnDate());
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	public void onNavigated(Page page, boolean goingForward) {
		super.onNavigated(page, goingForward);
		
		trackNavigation(page);
		
		// The presenter is refreshed every time the page is reached, whether navigation went
		// forward or back.
		refreshPresenter();
	}
	
	@Override
	public void applyNextOnDate(k nextOnDate) {
		// The presenter's date is formatted with the shared CalendarDateUtils formatter and shown
		// only as the field's hint.
		preAuthFormView.setNextOnDateHint(CalendarDateUtils.formatter.format(nextOnDate));
	}
	
	@Override
	public void onDateFieldClicked(k date, boolean isTracking) {
		openDatePicker(date, isTracking);
	}
	
	@Override
	public void setSubmitEnabled(boolean enabled) {
		trackButton.setEnabled(enabled);
	}
	
	@Override
	public void showLearnMoreDialog(boolean isConditional, VWDynamicModalDetails dynamicModalDetails) {
		String body;
		String title;
		
		if (!isConditional) {
			body = defaultPreAuthLearnMoreBody;
			title = defaultpreAuthLearnMoreTitle;
		} else {
			title = dynamicModalDetails.description();
			body = dynamicModalDetails.text();
		}
		
		this.dynamicModalDetails = dynamicModalDetails;
		
		View bodyWebView = LayoutInflater.from(getContext()).inflate(R.layout.infotip_web_view_dialog_body, null);
		WebView body_webview = (WebView) bodyWebView.findViewById(R.id.webview_body);
		// The body string is rendered as UTF-8 HTML with no base URL.
		body_webview.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
		ModalDialog learn_more_dialog = new ModalDialog.Builder(getContext())
			.setTitle(title)
			.setView(bodyWebView)
			.setButton(R.string.vw_close, VWTrackPreAuthPageController::dismissDialog)
			.build();
		// This hides the loading indicator that onLearnAboutButtonClicked showed before its fetch.
		hideLoading();
		learn_more_dialog.create().show();
	}
	
	@Override
	void onFormInputChanged() {
		presenter.formChanged(preAuthFormView.getAmount(), preAuthFormView.getPayee(), preAuthFormView.getNextOnDate());
	}
	
	@Override
	public String getTitle() {
		return pageTitle;
	}
	
	@Override
	public void onClick(View v) {
		// Every click routed here is treated as a date-field tap. The current date, its hint and
		// the display format go to the presenter, which answers through onDateFieldClicked.
		presenter.dateClicked(preAuthFormView.getNextOnDate(), preAuthFormView.getNextOnDateHint(), nextOnDateDisplayFormat);
	}
	
	@OnClick(R.id.vw_track_preauth_submit_button)
	public void onSubmitButtonClicked() {
		// Loading stays visible until showSuccess hides it. The date is converted with toApiDate,
		// and the frequency is sent as its enum name.
		showLoading();
		presenter.submit(
			preAuthFormView.getPayee(),
			preAuthFormView.getAmount(),
			CalendarDateUtils.toApiDate(preAuthFormView.getNextOnDate()),
			preAuthFormView.getFrequency().name()
		);
	}
	
	@OnClick(R.id.vw_track_preauth_header_link_tv)
	public void onLearnAboutButtonClicked() {
		// With no cached details, loading is shown and the presenter fetches content from the path
		// stored in the URL resource. With cached details, the dialog opens straight away. The
		// analytics event is tracked in both branches.
		if (dynamicModalDetails == null) {
			showLoading();
			presenter.openLearnMore(PNCApplication.instance().getString(R.string.vw_pre_auth_learn_more_url_path));
		} else {
			showLearnMoreDialog(true, dynamicModalDetails);
		}
		
		trackLearnMoreEvent();
	}
	
	private void refreshPresenter() {
		presenter.refresh();
	}
	
	@Override
	public void showSuccess() {
		hideLoading();
		
		// The confirmation body has the payee filled into its format string. Its OK action goes
		// through dismissAndClose, which closes the dialog and then navigates back.
		DialogBuilder.create(getContext(), preAuthAddedConfirmationTitle, getContext().getResources()
			.getString(R.string.vw_pre_auth_added_confirmation_body, preAuthFormView.getPayee()), null, null, ok, this::dismissAndClose).show();
		
		trackSubmitEvent();
	}
	
	private void trackSubmitEvent() {
		AnalyticsTracker.track(PreAuthAnalyticsEvents.submitEvent());
	}
	
	private void trackLearnMoreEvent() {
		AnalyticsTracker.track(PreAuthAnalyticsEvents.learnMoreEvent());
	}
	
	private void dismissAndClose(Dialog dialog) {
		dialog.dismiss();
		
		onBackPressed();
	}
	
	private void trackNavigation(Page page) {
		// The source is read from the page when the page implements NavigationSource; otherwise
		// the analytics default is used.
		String source = page instanceof NavigationSource ? ((NavigationSource) page).source() : AnalyticsDefaults.defaultSource();
		
		AnalyticsTracker.track(ScreenNavigationHelper.navigationEvent(source));
	}
	
	/**
	 * Being static, this can serve as the dialog button's method reference without capturing the
	 * controller.
	 */
	private static void dismissDialog(Dialog dialog) {
		dialog.dismiss();
	}
}
