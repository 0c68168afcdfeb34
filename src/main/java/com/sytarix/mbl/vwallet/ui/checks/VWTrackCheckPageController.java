/*
 * Runs the screen where a user records a check to track. The page inflates the check form, binds
 * its views with ButterKnife and creates a presenter that takes this controller as its view. Edits
 * and focus changes send the form's amount and check number, along with the check details the
 * presenter supplied, back to the presenter for validation. The presenter answers through view
 * callbacks such as setSubmitEnabled, setCheckNumber and showCheckAddedConfirmation. onCreateView
 * must run first, because every other method depends on the presenter and the bound views it sets
 * up.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.PreAuthAnalyticsEvents;
import com.sytarix.tracking.events.ScreenNavigationHelper;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCheckDetails;
import SelvoFen.dialogs.DialogBuilder;

import java.util.List;

public class VWTrackCheckPageController extends VWCheckBasePageController implements TermsContract.AccountsSummaryView {

    @BindView(R.id.vw_cyw_track_button)
    RippleButton trackButton;
    private TermsContract.PersonalInfoPresenter presenter;
    @BindString(R.string.vw_ok_)
    String ok_text;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot means the container only supplies layout params. The host
        // attaches rootView later.
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_add_check_layout, container, false);
        // Binding must happen before the presenter and listeners are set up, because both use the
        // bound views through the inherited form view.
        ButterKnife.bind(this, rootView);
        presenter = new PayFlowEditView(this);
        // This runs last, so the listeners can only fire after the presenter exists. Form
        // callbacks call presenter methods directly.
        this.bindFormListeners();
    }

    @Override
    public void onNavigatedTo(Page page, boolean isBackNavigation) {
        // The analytics event is logged before the presenter reacts, so it is recorded even if
        // onPageShown changes the page.
        trackNavigation(page);
        presenter.onPageShown(page);
    }

    private void trackNavigation(Page page) {
        // A page that implements NavigationSource supplies its own category. Any other page, or a
        // null page, falls back to the analytics default category.
        String eventCategory = page instanceof NavigationSource
                ? ((NavigationSource) page).getEventCategory()
                : AnalyticsDefaults.defaultEventCategory();
        AnalyticsTracker.track(ScreenNavigationHelper.navigationEvent(eventCategory));
    }

    @Override
    public void setCheckDetails(List<VWCheckDetails> vwCheckDetails) {
        // Only the reference is stored. validateForm and validateCheckNumber later receive this
        // same list for comparison.
        checkDetailList = vwCheckDetails;
    }

    @Override
    public void setCheckNumber(long checkNumber) {
        checkFormView.setCheckNumber(checkNumber);
    }

    @Override
    public void hideLoading() {
        return;
    }

    @Override
    public void showLoading() {
        return;
    }

    @Override
    public void handleNextPage(String nextAuthPage) {
        return;
    }

    @Override
    public String getTitle() {
        return trackCheckTitle;
    }

    @Override
    void onFormChanged() {
        // Each edit revalidates the whole form. It passes the same "-1" argument that the focus
        // handler passes to validateCheckNumber.
        presenter.validateForm(checkFormView.getAmount(), checkFormView.getCheckNumber(), checkDetailList, "-1");
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        trackButton.setEnabled(isEnabled ? true : false);
    }

    @Override
    public void showCheckAddedConfirmation() {
        // The arguments are the title, a body formatted with the current check number, two null
        // slots and the ok label. The last argument is a listener that closes the dialog and
        // leaves the page.
        DialogBuilder.create(getActivity(),
                checkAddedConfirmationTitle,
                getActivity().getResources().getString(R.string.vw_check_added_confirmation_body, checkFormView.getCheckNumber()),
                null,
                null,
                ok,
                dialog -> this.dismissConfirmation(dialog)).show();
        // Analytics is logged right after the dialog is shown, before the user taps OK.
        trackConfirmation();
    }

    private void trackConfirmation() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.checkAddedEvent());
    }

    private void dismissConfirmation(final Dialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed before going back, so it does not outlive the page it belongs
        // to.
        handleBack();
    }

    @Override
    void onFieldFocusChanged(View editText, boolean hasFocus) {
        // Fields are validated only when they lose focus. Views other than the check number and
        // amount entries are ignored.
        if (!hasFocus) {
            switch (editText.getId()) {
                case R.id.vw_cyw_check_number_entry:
                    presenter.validateCheckNumber(
                            checkFormView.getCheckNumber(),
                            checkDetailList,
                            "-1");
                    break;
                case R.id.vw_cyw_amount_entry:
                    presenter.validateAmount(checkFormView.getAmount());
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.vw_cyw_track_button)
    public void onSubmitButtonClicked() {
        // Submission sends the recipient, amount and check number. The presenter decides what
        // happens next.
        presenter.trackCheck(checkFormView.getRecipientName(),
                checkFormView.getAmount(),
                checkFormView.getCheckNumber());
    }
}
