package SelvoFen.payday;

import SelvoFen.customtabs.PhoneUtils;

import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

import java.util.Set;

/**
 * Base of the pay-day pages that talk to a PayDayContractV2 presenter (the edit page). It keeps the
 * form handling of PayDayFormPage under the names these pages use: {@code form} is the form view,
 * {@code otherFrequencyBuilder} the frequency builder (the presenter's view callbacks that show
 * frequency details, day options and errors are answered by PayDayFormPage from the form).
 */
public abstract class PayDayBaseFragment extends PayDayFormPage {
    /** The pay-day form; set by the subclass from its binding before setupForm runs. */
    public VWPayDayFormView form;
    /** The same builder as frequencyBuilder, under the name these pages use. */
    public VWOtherFrequency.Builder otherFrequencyBuilder = frequencyBuilder;
    /** The page's root view, set by the subclass from its binding. */
    public View rootView;

    /** Validates the form through the presenter. */
    public abstract void validateFields();

    /** Hands a chosen frequency type on to the presenter. */
    public abstract void onFrequencyTypeChanged(String typeValue);

    /** Hands the restored or chosen days of the month on to the presenter. */
    public abstract void validateDaysOfMonth(Set<Integer> days);

    /** Called when a form field changes or loses focus. */
    public abstract void onFieldFocusChanged();

    @Override
    public void validateForm() {
        validateFields();
    }

    @Override
    public void onFormChanged() {
        onFieldFocusChanged();
    }

    @Override
    public void onFrequencyTypeSelected(String selectedType) {
        onFrequencyTypeChanged(selectedType);
    }

    @Override
    public void applySelectedDays(Set<Integer> selectedDays) {
        validateDaysOfMonth(selectedDays);
    }

    @Override
    public void setupForm() {
        // The base form code works on payDayForm: it is the same view as form.
        payDayForm = form;
        super.setupForm();
    }

    @Override
    public ViewGroup getPageView() {
        return rootView instanceof ViewGroup ? (ViewGroup) rootView : super.getPageView();
    }

    /** Hides the soft keyboard of the host activity. */
    public void hideKeyboard() {
        PhoneUtils.hideKeyboard(getActivity());
    }

    /** Takes the focus off the form's fields, so that their last edits are handed on. */
    public void clearFocus() {
        if (form != null) {
            View focused = form.findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
        }
    }
}
