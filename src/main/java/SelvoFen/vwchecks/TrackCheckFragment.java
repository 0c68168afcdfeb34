/*
 * Hosts the track-a-check form as a page and acts as the view for NextCheckNumberPresenter.
 * onCreatePageView inflates the binding, sets the inherited page and form views and creates the
 * presenter. onAnimationPrepared then logs the state, asks for the next check number and wires the
 * track button to createCheck, so the presenter exists before any callback uses it. Each text edit
 * re-validates the whole form to toggle the button and validates only the focused field for its
 * message. After a successful create, a confirmation dialog shows the entered check number, and
 * its OK button closes the dialog and goes back.
 */
package SelvoFen.vwchecks;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import androidx.annotation.Nullable;
import SelvoFen.dialog.DialogHelper;
import SelvoFen.binding3.VwAddCheckLayoutBinding;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.CalendarRoute;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import java.util.List;

public class TrackCheckFragment extends CheckFormFragment implements CheckContract2.View2 {
    /**
     * Passed as the third validation argument in every presenter call made from this fragment.
     */
    public static final String NO_CHECK_NUMBER = "-1";
    public VwAddCheckLayoutBinding binding;
    public CheckContract2.Presenter presenter;

    ///region CheckContract2.View2 interface

    @Override
    public void showCheckAddedConfirmation() {
        // The body is formatted with the check number currently in the form, read when the dialog
        // is built.
        DialogHelper.createConfirmationDialog(getContext(), getContext().getString(R.string.vw_check_added_confirmation_title),
                getContext().getString(R.string.vw_check_added_confirmation_body, formView.getCheckNumber()),
                null, null, getContext().getString(R.string.vw_ok), this::dismissAndGoBack).show();
        // The confirmation action is logged when the dialog is shown, not when it is dismissed.
        logScreenView();
    }

    public final void dismissAndGoBack(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public void setCheckNumber(long checkNumber) {
        formView.setCheckNumber(checkNumber);
        // Writing a number re-validates it at once, so a seeded or fetched number also gets a
        // field message.
        presenter.validateCheckNumber(String.valueOf(checkNumber), checkList, NO_CHECK_NUMBER);
    }

    @Override
    public void setSaveEnabled(boolean status) {
        binding.trackButton.setEnabled(status);
    }

    @Override
    public void showMessage(String message) {
        /* No op */
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog3();
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void setCheckList(List<VWCheckDetails> allChecks) {
        // Stored for the duplicate-number checks in setCheckNumber and onTextEdited.
        this.checkList = allChecks;
    }

    @Override
    public void onTextEdited() {
        // The whole form is checked on every edit to toggle the track button, whichever field
        // changed.
        presenter.validateForm(formView.getRecipientName(), formView.getAmount(),
                formView.getCheckNumber(), checkList, NO_CHECK_NUMBER);

        // Only the focused field gets a message, checked in the order recipient, check number,
        // amount; with no field focused, only the button state updates.
        if (formView.getCywRecipientEditTextView().hasFocus()) {
            presenter.validateRecipient(formView.getRecipientName());
        } else if (formView.getCywCheckNumberEditTextView().hasFocus()) {
            presenter.validateCheckNumber(formView.getCheckNumber(), checkList, NO_CHECK_NUMBER);
        } else if (formView.getCywAmountView().hasFocus()) {
            presenter.validateAmount(formView.getAmount());
        }
    }

    ///end region

    ///region Presenter data setup

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_track_check_title);
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
        binding = VwAddCheckLayoutBinding.inflate(inflater);
        this.pageView = binding.getRoot();
        this.formView = binding.checkFormView;
        // The presenter is created here, before onAnimationPrepared and setCheckNumber use it.
        presenter = new NextCheckNumberPresenter(this);
        setupTextListener();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldAnimate) {
        logTransaction(pageData);
        // This may set the check number synchronously from the page data or start a network
        // lookup.
        presenter.loadNextCheckNumber(pageData);
        binding.trackButton.setOnClickListener(this::onSubmit);
    }

    ///end region

    ///region Listeners

    private void onSubmit(View v) {
        submit();
    }

    private void submit() {
        presenter.createCheck(formView.getRecipientName(), formView.getAmount(), formView.getCheckNumber());
    }

    ///end region

    /// Logging

    public final void logTransaction(final PageData pageData) {
        // Uses the page's navigation data as the link source when it is a NavigationContext, and
        // otherwise the no-source link data.
        AdobeAnalytics.trackState(CalendarRoute.addCheck(pageData instanceof NavigationContext
                ? ((NavigationContext) pageData).getNavigationData()
                : InternalLinkData.noSourceLinkData()));
    }

    public final void logScreenView() {
        AdobeAnalytics.trackAction(CalendarEvent.addCheckConfirmed());
    }
}
