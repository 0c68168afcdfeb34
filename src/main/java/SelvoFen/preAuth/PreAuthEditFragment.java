/*
 * Edits one existing pre-auth: the form is filled from details handed over by navigation, each
 * input change is validated through the presenter, and save or delete send requests whose results
 * come back as confirmation dialogs. Delete and the undo of a delete use the stored details, not
 * the form, so the removed entry can be re-added with its original values. Save is enabled only
 * when the form is valid and differs from the stored details, while delete needs only validity.
 * Analytics are tracked on entry and after an edit, a delete and an undo.
 */
package SelvoFen.preAuth;

import SelvoFen.navigation.PageData;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.dialog.DialogHelper;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.binding3.VwEditPreAuthBinding;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.model.VWPreAuthData;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;

import java.time.OffsetDateTime;

/**
 * Responsible for managing pre-auth edit fragment UI and pre-auth edit functionality.
 */
public class PreAuthEditFragment extends PreAuthFormBaseFragment implements PreAuthContract.View,
        TextWatcher, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public VwEditPreAuthBinding binding;
    public PreAuthContract.Presenter presenter;
    /**
     * Stored copy of the pre-auth under edit; it is set on entry and replaced by the server copy
     * when an undo returns one.
     */
    public VWPreAuthDetails preAuthDetails;

    /**
     * Returns true when any field differs from the stored copy. Payee is compared by string
     * equality and amount by BigDecimal.equals, which also compares scale, so 10.0 and 10.00 count
     * as different. The date is compared as ISO text against the start date for a one-time
     * pre-auth, or against the next-on date otherwise, and frequency by enum name against the
     * stored text.
     */
    private boolean hasChanges() {
        boolean sameName = formView.getPayee().equals(preAuthDetails.getPayee());
        boolean sameAmount = !formView.getAmount().equals(preAuthDetails.getAmount());
        String date = WalletUtils.convertLongDateToIso(formView.getNextOnDate());
        boolean sameDate = !date.equals(
                VWPreAuthFrequency.getFrequencyByName(preAuthDetails.getFrequency()) == VWPreAuthFrequency.NONE
                        ? preAuthDetails.getStartDate()
                        : preAuthDetails.getNextOnDate());
        boolean sameFrequency = !formView.getFrequency().name().equals(preAuthDetails.getFrequency());

        return !sameName || sameAmount || sameDate || sameFrequency;
    }

    private void onUpdateClicked(View v) {
        updatePreAuth();
    }

    private void onRemoveClicked(View v) {
        removePreAuth();
    }

    /**
     * Undo action of the removed dialog: it re-creates the pre-auth from the stored details, and
     * the answer arrives in showPreAuthDetails.
     */
    public final void onRestoreConfirmed(Dialog dialog) {
        dialog.dismiss();
        showLoading();
        presenter.saveNewPreAuth(// re-adds the removed pre-auth to undo the removal
                preAuthDetails.getId(),
                preAuthDetails.getPayee(),
                preAuthDetails.getAmount(),
                preAuthDetails.getStartDate(),
                preAuthDetails.getFrequency());

    }

    public final void onRemoveDismissed(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    public final void onEditDismissed(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    public final void navigateAfterEdit() {
        AdobeAnalytics.trackAction(CalendarEvent.editPreAuthConfirmed());
    }

    public final void navigateAfterRemove() {
        AdobeAnalytics.trackAction(CalendarEvent.editPreAuthDeleted());
    }

    public final void navigateAfterAdd() {
        AdobeAnalytics.trackAction(CalendarEvent.editPreAuthDeleteUndone());
    }

    public final void openInfoScreen() {
        AdobeAnalytics.trackState(CalendarRoute.list());
    }

    /**
     * Sends the stored values rather than the form, so unsaved edits are not part of the removal
     * request.
     */
    public void removePreAuth() {
        showLoading();
        presenter.removePreAuth(
                preAuthDetails.getId(),
                preAuthDetails.getPayee(),
                preAuthDetails.getAmount(),
                preAuthDetails.getStartDate(),
                preAuthDetails.getFrequency());
    }

    /**
     * The form's next-on date is sent as the start date after conversion to ISO, and the frequency
     * is sent as its upper-cased enum name.
     */
    public void updatePreAuth() {
        showLoading();
        presenter.updatePreAuth(
                preAuthDetails.getId(),
                formView.getPayee(),
                formView.getAmount(),
                WalletUtils.convertLongDateToIso(formView.getNextOnDate()),
                formView.getFrequency().name().toUpperCase());
    }

    /**
     * Does nothing when no details were delivered. Otherwise, calling onFrequencyChanged lets the
     * presenter show or hide the frequency row through showPaymentFrequency.
     */
    public final void fillFormFromDetails() {
        if (preAuthDetails != null) {
            formView.setPayee(preAuthDetails.getPayee());
            formView.setAmount(preAuthDetails.getAmount());

            VWPreAuthFrequency frequency = VWPreAuthFrequency.getFrequencyByName(preAuthDetails.getFrequency());
            presenter.onFrequencyChanged(frequency);
            // one-time pre-auths show the start date, recurring ones the next occurrence
            formView.setNextOnDate(WalletUtils.reformatDate(
                    frequency == VWPreAuthFrequency.NONE
                            ? preAuthDetails.getStartDate()
                            : preAuthDetails.getNextOnDate(),
                    getContext().getString(R.string.vw_next_on_date_display_format)));
            // Save starts disabled because the form now matches the stored details.
            binding.saveButton.setEnabled(false);
        }
    }

    @Override
    public void onFrequencyChanged() {
        presenter.validateAll(formView.getAmount(), formView.getPayee(), formView.getNextOnDate());
    }

    @Override
    public void onFormInputChanged() {
        // Overall validity drives the buttons, while only the focused field gets its own
        // validation message.
        presenter.validateAll(formView.getAmount(), formView.getPayee(), formView.getNextOnDate());
        if (binding.preAuthForm.getPapAmountView().hasFocus()) {
            presenter.validateAmount(formView.getAmount());
        } else if (binding.preAuthForm.getPapPayeeEditTextView().hasFocus()) {
            presenter.validatePayee(formView.getPayee());
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean animated) {
        super.onAnimationPrepared(data, animated);
        VWPreAuthData preAuthData;
        // The form is filled only for an animated entry that carries pre-auth data; the click
        // listeners are attached in every case.
        if (animated && data instanceof VWPreAuthData) {
            preAuthData = (VWPreAuthData) data;
            preAuthDetails = preAuthData.preAuth();
            fillFormFromDetails();
        }
        binding.saveButton.setOnClickListener(this::onUpdateClicked);
        binding.deleteButton.setOnClickListener(this::onRemoveClicked);

        openInfoScreen();
    }

    @Override
    public void showPaymentFrequency(boolean visibility, VWPreAuthFrequency frequency) {
        if (visibility) {
            formView.setRecurringSwitchChecked(true);
            formView.setPaymentFrequencyVisibility(View.VISIBLE);
            formView.setPaymentFrequency(frequency);
        } else {
            formView.setPaymentFrequencyVisibility(View.GONE);
        }
    }

    @Override
    public void showEditedConfirmation() {
        hideLoading();
        Context context = getContext();
        DialogHelper.createConfirmationDialog(context,
                context.getString(R.string.vw_pre_auth_edited_confirmation_title),
                context.getString(R.string.vw_pre_auth_edited_confirmation_body, formView.getPayee()),
                null,
                null,
                context.getString(R.string.vw_ok),
                this::onEditDismissed).show();

        navigateAfterEdit();
    }

    @Override
    public void showRemovedConfirmation() {
        hideLoading();
        Context context = getContext();
        // Offers Undo, which re-adds the pre-auth, and OK, which leaves the screen.
        DialogHelper.createConfirmationDialog(context,
                context.getString(R.string.vw_pre_auth_removed_confirmation_title),
                context.getString(R.string.vw_pre_auth_removed_confirmation_body, formView.getPayee()),
                context.getString(R.string.vw_undo),
                this::onRestoreConfirmed,
                context.getString(R.string.vw_ok),
                this::onRemoveDismissed).show();

        navigateAfterRemove();
    }

    @Override
    public void setSaveEnabled(boolean enable) {
        // Save also requires an actual change against the stored details; delete depends on
        // validity alone.
        binding.saveButton.setEnabled(enable && hasChanges());
        binding.deleteButton.setEnabled(enable);
    }

    @Override
    public void setNextOnDate(OffsetDateTime nextOnDate, boolean isDefault) {
        // The presenter calls this from parseNextOnDate, so the picker opens at the typed date, or
        // at the current time when isDefault is true.
        openNextOnDateDialog(nextOnDate, isDefault);
    }

    @Override
    public void showPreAuthDetails(VWPreAuthDetails preAuth) {
        if (preAuth != null) {
            // A null argument, sent after a local re-add, keeps the current details.
            preAuthDetails = preAuth;//Pre-auth was re-added
        }
        hideLoading();
        navigateAfterAdd();
    }


    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_edit_pre_auth_title);
    }

    @Override
    public void onClick(View v) {
        // Opens the date picker indirectly: the presenter parses the displayed date and answers
        // through setNextOnDate.
        presenter.parseNextOnDate(formView.getNextOnDate(), getContext().getString(R.string.vw_next_on_date_display_format));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding, presenter and form view are assigned before setupViews runs, and the presenter
        // is created with this fragment as its view.
        binding = VwEditPreAuthBinding.inflate(inflater);
        rootView = binding.getRoot();
        presenter = new PreAuthPresenter(this);
        formView = binding.preAuthForm;
        setupViews();
    }
}
