/*
 * Runs the screen that edits one stored pay day and forwards every field change, click and focus
 * event to a PayDayEditPresenter, which answers through the ViewV2 callbacks. The stored pay day
 * arrives through onAnimationPrepared, which fills the form and keeps the details for later
 * comparisons and requests. Validation runs in a loop: validateFields sends the form to the
 * presenter, which calls setSubmitEnabled. That passes the result back with the stored details,
 * and the presenter then calls setProgressVisible to switch the save button. Save and delete send
 * requests through the presenter; on success a confirmation dialog returns to the previous screen,
 * and analytics events are sent at each step.
 */
package SelvoFen.payday;

import androidx.annotation.Nullable;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.binding3.EditPayDayBinding;
import SelvoFen.dialog.DialogHelper;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.payday.PayDayContractV2.PresenterV2;
import SelvoFen.payday.PayDayContractV2.ViewV2;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;

import java.util.Set;

public class EditPayDayFragment extends PayDayBaseFragment implements ViewV2 {
    /**
     * The pay day being edited. It is set only when onAnimationPrepared receives VWPaydayDetails
     * on a reverse transition, and save, delete and the change check read it without a null check.
     */
    public VWPaydayDetails payDayDetails;
    public PresenterV2    presenter;
    public EditPayDayBinding binding;

    private void onSaveClicked( View view ) {
        savePayDay();
    }

    private void onDeleteClicked( View view ) {
        deletePayDay();
    }

    @Override
    public void validateFields() {
        // The presenter does not return a result here; it answers by calling setSubmitEnabled with
        // the outcome.
        presenter.validateForm(form.getPayDayNickname(),
                form.getAmount(),
                form.getNextOnDate(),
                form.getDayOfMonthValue(),
                form.getWeekOfMonthValue(),
                form.getDayOfWeekValue(),
                form.getPaymentFrequency());
    }

    @Override
    public void onFrequencyTypeChanged( String typeValue ) {
        // The custom-frequency builder is built unconditionally here, unlike the null-guarded
        // calls in setSubmitEnabled and savePayDay.
        presenter.onFrequencySelected(typeValue, form.getNextOnDate(), otherFrequencyBuilder.build());
    }

    @Override
    public void validateDaysOfMonth( Set<Integer> days ) {
        // Both day-of-month callbacks route to the same presenter check, which rejects days 28 to
        // 31.
        presenter.onDaysOfMonthSelected( days );
    }

    @Override
    public void onSubmitSelection( Set<Integer> days ) {
        presenter.onDaysOfMonthSelected( days );
    }

    @Override
    public void onFieldFocusChanged() {
        // Only the field that currently holds focus is validated; if neither the nickname nor the
        // amount field is focused, nothing happens.
        if ( binding.payDayForm.getPdNicknameEditTextView().hasFocus() ) {
            presenter.onNicknameChanged( form.getPayDayNickname() );
        }
        else if ( binding.payDayForm.getPdAmountView().hasFocus() ) {
            presenter.onAmountChanged( form.getAmount() );
        }
    }

    @Override
    public void setSubmitEnabled( boolean enable ) {
        // The presenter passes the form's validity here, so the delete button follows that
        // validity.
        binding.deleteButton.setEnabled(enable);
        // Hands the stored details and the current form values back to the presenter, which
        // enables saving only when the valid form also differs from what is stored.
        presenter.onSubmitSuccess(enable, payDayDetails, form.getPayDayNickname(), form.getAmount(), form.getNextOnDate(), form.getPaymentFrequency(), (null != otherFrequencyBuilder) ? otherFrequencyBuilder.build() : null);
    }

    @Override
    public void onClick( View view ) {
        // The presenter parses the current text with this display format and falls back to the
        // current date when the text is empty or unparsable.
        presenter.onDateSelected(
                form.getNextOnDate(),
                getContext().getString( R.string.vw_next_on_date_display_format ) );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean reverse ) {
        super.onAnimationPrepared( pageData, reverse );

        // The form is filled only on a reverse transition that carries pay day details; otherwise
        // the form and payDayDetails keep their earlier values.
        if ( reverse && pageData instanceof VWPaydayDetails ) {
            this.payDayDetails = (VWPaydayDetails) pageData;

            form.setPayDayNickname( payDayDetails.getNickname() );
            // A null, zero or negative estimated pay leaves the amount field untouched.
            if (payDayDetails.getEstimatedPay() != null && payDayDetails.getEstimatedPay().floatValue() > 0) {
                form.setAmount(payDayDetails.getEstimatedPay());
            }
            // The stored ISO date is reformatted into the display format so that the frequency
            // section shows it the same way the date picker reads it.
            presenter.onFrequencySelected(
                    payDayDetails.getFrequency(),
                    WalletUtils.reformatDate( payDayDetails.getNextOnDate(), getContext().getString( R.string.vw_next_on_date_display_format ) ),
                    payDayDetails.getOtherFrequency() );

            // Saving starts disabled because the freshly filled form still equals the stored pay
            // day.
            binding.saveButton.setEnabled(false);
        }
        // Click listeners and state tracking are bound on every call, whether or not the form was
        // filled.
        binding.saveButton.setOnClickListener( this::onSaveClicked );
        binding.deleteButton.setOnClickListener( this::onDeleteClicked );

        bindNavigation();
    }

    @Override
    public void showConfirmation() {
        hideKeyboard();
        // The delete-tracking call after show() runs as soon as the dialog appears, not when OK is
        // pressed.
        DialogHelper.createConfirmationDialog( getContext(),
                                               getContext().getString( R.string.vw_delete_pay_day_confirmation_title ),
                                               getContext().getResources().getString( R.string.vw_delete_pay_day_confirmation_body, form.getPayDayNickname() ),
                                               null,
                                               null,
                                               getContext().getString( R.string.vw_ok ),
                                               this::onDeleteConfirmed ).show();
        // Analytics
        navigateAfterDelete();
    }

    public final void onDeleteConfirmed( final Dialog dialog ) {
        // Confirming either dialog closes it and leaves the screen through onBackPressed.
        dialog.dismiss();
        onBackPressed();
    }

    public void deletePayDay() {
        clearFocus();
        // Deletion sends the stored values, not the form's edits, together with the id.
        presenter.onOnboardingUpdate( payDayDetails.getId(),
                                      payDayDetails.getEstimatedPay(),
                                      payDayDetails.getNickname(),
                                      payDayDetails.getNextOnDate(),
                                      payDayDetails.getFrequency(),
                                      payDayDetails.getOtherFrequency() );
    }

    public void savePayDay() {
        clearFocus();
        // The displayed date is converted to ISO and the frequency sent by enum name;
        // getPaymentFrequency must be non-null here.
        presenter.onSubmit( payDayDetails.getId(),
                            form.getAmount(),
                            form.getPayDayNickname(),
                            WalletUtils.convertLongDateToIso( form.getNextOnDate() ),
                            form.getPaymentFrequency().name(),
                            otherFrequencyBuilder != null ? otherFrequencyBuilder.build() : null );
    }

    @Override
    public void goBack() {
        hideKeyboard();
        DialogHelper.createConfirmationDialog( getContext(),
                                               getContext().getString( R.string.vw_edit_pay_day_confirmation_title ),
                                               getContext().getResources().getString( R.string.vw_edit_pay_day_confirmation_body, form.getPayDayNickname() ),
                                               null,
                                               null,
                                               getContext().getString( R.string.vw_ok ),
                                               this::onEditConfirmed ).show();
        // The edit-confirmed event is tracked when the dialog is shown, before the user presses
        // OK.
        navigateAfterEdit();
    }

    public final void onEditConfirmed( final Dialog dialog ) {
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public void setProgressVisible( boolean visible ) {
        // Despite the name, the presenter uses this flag to enable the save button once the form
        // is valid and changed.
        binding.saveButton.setEnabled(visible);
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.vw_edit_pay_day_title );
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        // binding, rootView, presenter and form are all dereferenced by later callbacks without
        // null checks, so they are assigned here before setupForm.
        binding = EditPayDayBinding.inflate( inflater );
        rootView = binding.getRoot();
        presenter = new PayDayEditPresenter( this );
        this.form = binding.payDayForm;
        setupForm();
    }

    public final void bindNavigation() {
        /*Analytics tracking*/
        AdobeAnalytics.trackState( CalendarRoute.editPayday() );
    }

    public final void navigateAfterDelete() {
        /* Analytics tracking */
        AdobeAnalytics.trackAction( CalendarEvent.editPaydayDeleted() );
    }

    public final void navigateAfterEdit() {
        /* Analytics tracking */
        AdobeAnalytics.trackAction( CalendarEvent.editPaydayConfirmed() );
    }
}
