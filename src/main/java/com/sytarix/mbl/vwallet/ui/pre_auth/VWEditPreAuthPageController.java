/*
 * Drives the screen for editing an existing pre-authorized payment. It inflates the layout, binds
 * views, creates a PreAuthPresenter with itself as the view, and hooks up the shared form through
 * bindFormView. When shown going forward from a page that is a VWPreAuthData, it takes the
 * pre-auth details from that page and fills the form. Form edits, focus loss and date clicks are
 * forwarded to the presenter. Save and delete show a loading state and call the presenter, and the
 * contract callbacks hide loading, show a confirmation dialog and log analytics.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PreAuthAnalyticsEvents;
import com.sytarix.analytics.screens.ScreenNavigationHelper;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import com.sytarix.mbl.vwallet.model.VWPreAuthData;
import SelvoFen.dialogs.DialogBuilder;

import org.e.a.k;

public class VWEditPreAuthPageController extends VWPreAuthBasePageController implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, PreAuthContract.View {

    @BindView(R.id.vw_edit_preauth_save_button)
    RippleButton saveButton;

    @BindView(R.id.vw_edit_preauth_delete_button)
    RippleButton deleteButton;

    @BindString(R.string.vw_edit_pre_auth_title)
    String pageTitle;

    /**
     * Set only in onShow from a VWPreAuthData page. Delete, save and undo all dereference it, so
     * they require onShow to have loaded it first.
     */
    private VWPreAuthDetails preAuth;

    private PreAuthContract.Presenter presenter;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before bindFormView, which finds the form inside it.
        this.rootView = (ViewGroup) inflater.inflate(R.layout.vw_edit_pre_auth_payment_layout, container, false);
        ButterKnife.bind(this, rootView);
        presenter = new PreAuthPresenter(this);
        // Runs after ButterKnife.bind, so bound resources such as paymentFrequencyOptions and the
        // blocked payee characters are ready when the form is configured.
        bindFormView();
    }

    @Override
    public void onShow(Page previousPage, boolean forward) {
        super.onShow(previousPage, forward);
        // Only forward navigation reloads the form. When the page is shown with forward false, the
        // form keeps whatever it currently holds.
        if (forward && previousPage != null) {
            if (previousPage instanceof VWPreAuthData) {
                preAuth = ((VWPreAuthData) previousPage).preAuth();
                populateForm();
            }
        }
        // The screen load is tracked on every show, in either direction.
        reportPageLoad();
    }

    @Override
    void onFormInputChanged() {
        // Called after every text change through afterTextChanged in the base class, and sends the
        // three current field values together.
        presenter.validateForm(preAuthFormView.getAmount(), preAuthFormView.getPayee(),
                preAuthFormView.getNextOnDate());
    }

    @Override
    public void onClick(View v) {
        // bindFormView registers this listener only on the next-on date field, so every click is
        // treated as a request about that date.
        presenter.onNextOnDateClicked(preAuthFormView.getNextOnDate(), nextOnDateDisplayFormat);
    }

    @Override
    void onFieldFocusChanged(View v, boolean hasFocus) {
        // Validation runs when a field loses focus, not when it gains it. Other ids fall through
        // to the empty default.
        if (!hasFocus) {
            switch (v.getId()) {
            case R.id.vw_pap_payee_entry:
                presenter.validatePayee(preAuthFormView.getPayee());
                break;
            case R.id.vw_pap_estimated_amount_entry:
                presenter.validateAmount(preAuthFormView.getAmount());
                break;
            case R.id.vw_pap_date_entry:
                presenter.validateNextOnDate(preAuthFormView.getNextOnDate());
                break;
            default:
            }
        }
    }

    @OnClick(R.id.vw_edit_preauth_delete_button)
    public void onDeleteButtonClicked() {
        // onPreAuthRemoved and onServiceError each hide this loading state again.
        showLoading();
        presenter.deletePreAuth(preAuth.id());
    }

    @OnClick(R.id.vw_edit_preauth_save_button)
    public void onSaveButtonClicked() {
        showLoading();
        // The date is sent in service format and the frequency as its upper-cased enum name, so
        // MONTHLY is sent as "MONTHLY".
        presenter.updatePreAuth(preAuth.id(), preAuthFormView.getPayee(), preAuthFormView.getAmount(),
                CalendarDateUtils.toServiceDate(preAuthFormView.getNextOnDate()),
                preAuthFormView.getFrequency().name().toUpperCase());
    }

    @Override
    public void showDatePicker(k nextOnDate, boolean isRecurring) {
        openDatePicker(nextOnDate, isRecurring);
    }

    @Override
    public void onPreAuthRemoved() {
        hideLoading();
        // The dialog offers two actions. Undo restores the pre-auth through confirmEditDialog, and
        // ok leaves the page through closeRemovedDialog. The payee name in the body is read from
        // the form at this point.
        DialogBuilder.build(getContext(), preAuthRemovedConfirmationTitle, getContext().getResources()
                        .getString(R.string.vw_pre_auth_removed_confirmation_body, preAuthFormView.getPayee()), undo,
                dialog -> confirmEditDialog(dialog), ok, dialog -> closeRemovedDialog(dialog)).show();
        reportRemoved();
    }

    @Override
    public void onPreAuthEdited() {
        hideLoading();
        // No second action is passed, so the only choice is ok, which returns to the previous
        // page.
        DialogBuilder.build(getContext(), preAuthEditedConfirmationTitle, getContext().getResources()
                        .getString(R.string.vw_pre_auth_edited_confirmation_body, preAuthFormView.getPayee()), null,
                null, ok, dialog -> closeEditedDialog(dialog)).show();
        reportEdited();
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public void setButtonsEnabled(boolean show) {
        // Save and delete are toggled together, so disabling one always disables the other.
        saveButton.setEnabled(show);
        deleteButton.setEnabled(show);
    }

    @Override
    public void showRecurringState(boolean isRecurring, VWPreAuthFrequency frequency) {
        if (isRecurring) {
            preAuthFormView.setRecurringSwitchChecked(true);
            preAuthFormView.setPaymentFrequencyVisibility(View.VISIBLE);
            preAuthFormView.setPaymentFrequency(frequency);
        } else {
            preAuthFormView.setPaymentFrequencyVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceError() {
        // Hiding loading here leaves the page usable after a failed call.
        hideLoading();
        reportServiceError();
    }

    private void populateForm() {
        if (null != preAuth) {
            preAuthFormView.setPayee(preAuth.payee());
            preAuthFormView.setAmount(preAuth.amount());
            // The service's frequency text is mapped to VWPreAuthFrequency and given to the
            // presenter rather than set on the form directly.
            VWPreAuthFrequency frequency = VWPreAuthFrequency.getFrequency(preAuth.frequency());
            presenter.setFrequency(frequency);
            // one-time payments show their start date, recurring ones the next payment date
            preAuthFormView.setNextOnDate(CalendarDateUtils.toDisplayDate(
                    (VWPreAuthFrequency.NONE == frequency) ? preAuth.startDate() : preAuth.nextOnDate()));
        }
    }

    private void reportPageLoad() {
        AnalyticsTracker.track(ScreenNavigationHelper.editPreAuthScreen());
    }

    private void reportServiceError() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.serviceError());
    }

    private void reportRemoved() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.preAuthRemoved());
    }

    private void reportEdited() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.preAuthEdited());
    }

    private void closeEditedDialog(Dialog dialog) {
        // The dialog is dismissed before leaving, so it is not left showing over the page being
        // removed.
        dialog.dismiss();
        onBackPressed();
    }

    // undo of a removal: recreates the pre-authorization from the originally loaded details
    private void confirmEditDialog(Dialog dialog) {
        // Uses startDate rather than nextOnDate, and the frequency string as loaded, not the
        // edited form values.
        dialog.dismiss();
        showLoading();
        presenter.restorePreAuth(preAuth.id(), preAuth.payee(), preAuth.amount(), preAuth.startDate(),
                preAuth.frequency());
    }

    private void closeRemovedDialog(Dialog dialog) {
        // Same as closeEditedDialog. onBackPressed also removes this page class from the
        // navigator.
        dialog.dismiss();
        onBackPressed();
    }
}
