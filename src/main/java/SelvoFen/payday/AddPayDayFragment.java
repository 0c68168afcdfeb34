/*
 * Lets the user add a recurring pay day through a form page that works with AddPayDayPresenter.
 * onCreateView inflates the layout and creates the presenter. From then on the page forwards form
 * events (field changes, date taps, frequency and day choices, submit) to the presenter, which
 * answers through View2 callbacks such as setSubmitEnabled, showConfirmation and onError. On
 * success a confirmation dialog appears. Dismissing it passes the next-on date and the origin
 * account identifier back to the presenter, which either goes back or completes onboarding.
 */
package SelvoFen.payday;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.binding3.AddPayDayBinding;
import com.sytarix.mbl.vwallet.ui.dialog.VWAlertDialogs;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.virtualwallet.bbva.freebalance.AccountIdentifierModalPageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.sytarix.ecommerce.mobile.R;

import java.util.Set;

public class AddPayDayFragment extends PayDayFormPage implements PayDayContract.View2 {
    public PayDayContract.Presenter presenter;
    public AddPayDayBinding binding;
    /**
     * Account identifier taken from the page data that opened this page. It stays null unless that
     * data was an AccountIdentifierModalPageData, and it is handed to the presenter on
     * confirmation.
     */
    public String origin = null;

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_add_pay_day_title);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean hasAnimation) {
        super.onAnimationPrepared(pageData, hasAnimation);
        updateToolbar(pageData);
        if (pageData instanceof AccountIdentifierModalPageData) {
            origin = ((AccountIdentifierModalPageData) pageData).getAccountIdentifier();
        }

        // The submit listener is set here rather than in onCreateView, so this class gives the
        // button no save handler until the page animation is prepared.
        binding.submitButton.setOnClickListener(this::onSaveButtonClicked);
    }

    @Override
    public void validateForm() {
        // Arguments follow the presenter's parameter order: nickname, amount, next-on date,
        // day-of-month value, week-of-month value, day-of-week value and frequency. The presenter
        // answers by enabling or disabling submit.
        presenter.validateForm(payDayForm.getPayDayNickname(), payDayForm.getAmount(),
                payDayForm.getNextOnDate(), payDayForm.getDayOfMonthValue(), payDayForm.getWeekOfMonthValue(),
                payDayForm.getDayOfWeekValue(), payDayForm.getPaymentFrequency());
    }

    @Override
    public void onSubmitSelection(Set<Integer> daysOfMonth) {
        presenter.onDaysOfMonthSelected(daysOfMonth);
    }

    public final void updateToolbar(PageData pageData) {
        // Uses the navigation data when the page data carries it; otherwise analytics gets link
        // data with no source.
        java.util.Map<String, Object> linkData = pageData instanceof NavigationContext
                ? ((NavigationContext) pageData).getNavigationData()
                : InternalLinkData.noSourceLinkData();
        AdobeAnalytics.trackState(CalendarRoute.addPayday(linkData));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public void showConfirmation() {
        hideProgress();
        // The dialog's only button is OK, and its callback, onConfirmationDismissed, is what moves
        // the flow on.
        VWAlertDialogs.create(getContext(),
                getContext().getString(R.string.vw_pay_day_added_confirmation_title),
                getContext().getResources().getString(R.string.vw_pay_day_added_confirmation_body, payDayForm.getPayDayNickname()),
                null,
                null,
                getContext().getString(R.string.vw_ok),
                this::onConfirmationDismissed
        ).show();
        // Runs right after the dialog is shown rather than when it closes, and only records the
        // add-pay-day confirmed analytics action.
        navigateBackToList();
    }

    public final void savePayDay() {
        showProgress();
        // The next-on date goes to the presenter in ISO form and the frequency by its enum name,
        // together with the custom frequency built by frequencyBuilder.
        presenter.onSubmit(payDayForm.getAmount(), payDayForm.getPayDayNickname(),
                WalletUtils.convertLongDateToIso(payDayForm.getNextOnDate()),
                payDayForm.getPaymentFrequency().name(), frequencyBuilder.build());
    }

    public final void navigateBackToList() {
        AdobeAnalytics.trackAction(CalendarEvent.addPaydayConfirmed());
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void applySelectedDays(Set<Integer> days) {
        // Handled the same way as onSubmitSelection: both pass the chosen days to the presenter's
        // check for days 28 to 31.
        presenter.onDaysOfMonthSelected(days);
    }

    private void onSaveButtonClicked(View view) {
        savePayDay();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // binding, presenter and payDayForm are all set here, and the form is set up (its listeners,
        // frequency options and date field), as the edit page sets up its form. Later callbacks rely on them.
        binding = AddPayDayBinding.inflate(inflater);
        childContainer = binding.getRoot();
        presenter = new AddPayDayPresenter(this);
        payDayForm = binding.payDayForm;

        clearContentPadding();
        setupForm();
    }

    @Override
    public void onClick(View v) {
        // The presenter parses the field text with the display format from resources and writes
        // the date back through setNextOnDate. It falls back to today when the text is empty or
        // cannot be parsed.
        presenter.onDateSelected(
                payDayForm.getNextOnDate(),
                getContext().getString(R.string.vw_next_on_date_display_format));
    }

    @Override
    public void onError(@NonNull String errorMessage) {
        hideProgress();
        // The dialog is not cancelable, so it closes only through OK, which runs
        // onErrorDialogDismissed.
        new AlertDialog.Builder(getContext())
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(getContext().getString(R.string.vw_ok), (dialog, id) -> onErrorDialogDismissed(dialog, id))
                .show();
    }

    @Override
    public void onFrequencyTypeSelected(String frequencyId) {
        presenter.onFrequencySelected(frequencyId, payDayForm.getNextOnDate(), frequencyBuilder.build());
    }

    @Override
    public void onFormChanged() {
        // Only the field that has focus is validated. If neither nickname nor amount has focus, no
        // validation message is updated.
        if (binding.payDayForm.getPdNicknameEditTextView().hasFocus()) {
            presenter.onNicknameChanged(payDayForm.getPayDayNickname());
        } else if (binding.payDayForm.getPdAmountView().hasFocus()) {
            presenter.onAmountChanged(payDayForm.getAmount());
        }
    }

    public final void onConfirmationDismissed(Dialog dialog) {
        dialog.dismiss();
        // origin may be null here; the presenter uses it as the account identifier only on the
        // onboarding path.
        presenter.onConfirmClicked(payDayForm.getNextOnDate(), origin);
    }

    public static void onErrorDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // While onboarding is active, an error ends it: the flag is cleared and the navigation
        // engine's pending action is started.
        if (AppSessionState.getInstance().isPncpayOnboarding()) {
            AppSessionState.getInstance().setPncpayOnboarding(false);
            NavigationEngine.newAction().getPendingAction().start();
        }
    }
}
