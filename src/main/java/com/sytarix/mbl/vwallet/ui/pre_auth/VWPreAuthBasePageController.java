/*
 * Shared base for pre-authorized payment pages that use the common form view. Text, focus and
 * switch events from the form come to this class. Text changes go to onFormInputChanged and focus
 * changes to onFieldFocusChanged, both supplied by subclasses. It maps error codes to form error
 * messages and shows or hides the frequency section as the recurring switch changes. It also opens
 * a calendar picker page whose selection is written back into the form. Subclasses must set
 * rootView and bind resources before calling bindFormView.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.ux.global.CalendarDatePickerPageController;
import com.sytarix.mbl.functionality.ux.global.CalendarPickerConfig;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.pre_auth.view.VWPreAuthFormView;

import java.util.List;

import org.e.a.k;

public abstract class VWPreAuthBasePageController extends VWBasePageController implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set by subclasses in onCreateView. It serves as both root and content view, and bindFormView
     * searches it for the form.
     */
    ViewGroup rootView;

    @BindView(R.id.vw_pre_auth_form)
    VWPreAuthFormView preAuthFormView;

    /**
     * Options handed to the form's frequency chooser in bindFormView.
     */
    @BindArray(R.array.vw_payment_frequency_options)
    String[] paymentFrequencyOptions;

    @BindString(R.string.vw_monthly)
    String monthly;

    @BindString(R.string.vw_ok)
    String ok;

    @BindString(R.string.vw_undo)
    String undo;

    @BindString(R.string.vw_next_on_date_display_format)
    String nextOnDateDisplayFormat;

    @BindString(R.string.vw_pre_auth_edited_confirmation_title)
    String preAuthEditedConfirmationTitle;

    @BindString(R.string.vw_pre_auth_removed_confirmation_title)
    String preAuthRemovedConfirmationTitle;

    @BindString(R.string.vw_pre_auth_next_on_date)
    String nextOnDateText;

    @BindString(R.string.vw_amount_empty)
    String amountEmptyError;

    @BindString(R.string.vw_amount_less_than_min)
    String amountLessThanMinError;

    @BindString(R.string.vw_pre_auth_date_instruction)
    String preAuthDateSelectionInstruction;

    @BindString(R.string.vw_payee_empty)
    String payeeEmptyError;

    @BindString(R.string.vw_pre_auth_added_confirmation_title)
    String preAuthAddedConfirmationTitle;

    /**
     * Given to the form's setCharsToBlockOnPayee in bindFormView.
     */
    @BindString(R.string.vw_chars_to_block_on_payee_name)
    String preAuthCharsToBlockOnPayeeName;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change hook acts, so the handler sees the text once each edit is
        // complete.
        onFormInputChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        onFieldFocusChanged(v, hasFocus);
    }

    @Override
    public boolean onBackPressed() {
        // Removes this page class from the navigator before going back, so the page is not kept on
        // the stack after leaving.
        Navigator.getInstance().removePage(getClass());
        Navigator.getInstance();
        Navigator.navigate().back().go();
        // Returning true marks the back press as handled here.
        return true;
    }

    abstract void onFieldFocusChanged(View view, boolean hasFocus);

    @Override
    public int getFeatureLocation() {
        // Both locations are fixed at 2 for every pre-auth page.
        return 2;
    }

    @Override
    public int getDisplayLocation() {
        return 2;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    /**
     * Error codes not listed below fall through with no change, but the focus listener is still
     * re-attached afterwards.
     */
    public void showValidationError(String error) {
        // detached while the error is shown so that updating the field does not re-trigger validation
        preAuthFormView.setFocusChangeListener(null);
        // A null error would throw here, because a switch on a String calls its hashCode.
        switch (error) {
        case "AMOUNT_EMPTY":
            preAuthFormView.setAmountError(amountEmptyError);
            break;
        case "AMOUNT_LESS_THAN_MIN":
            preAuthFormView.setAmountError(amountLessThanMinError);
            break;
        case "PAYEE_EMPTY":
            preAuthFormView.setPayeeError(payeeEmptyError);
            break;
        case "AMOUNT_IS_VALID":
            preAuthFormView.setAmountError(null);
            break;
        case "PAYEE_IS_VALID":
            preAuthFormView.setPayeeError(null);
            break;
        default:
        }
        preAuthFormView.setFocusChangeListener(this);
    }

    /**
     * Turning recurring off only hides the frequency section and leaves the switch unchanged.
     */
    public void showRecurringState(boolean isRecurring, VWPreAuthFrequency frequency) {
        if (isRecurring) {
            preAuthFormView.setRecurringSwitchChecked(true);
            preAuthFormView.setPaymentFrequencyVisibility(View.VISIBLE);
            preAuthFormView.setPaymentFrequency(frequency);
        } else {
            preAuthFormView.setPaymentFrequencyVisibility(View.GONE);
        }
    }

    abstract void onFormInputChanged();

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When switched on with an empty frequency, MONTHLY is preselected. A frequency chosen
        // earlier is kept.
        if (isChecked) {
            preAuthFormView.setPaymentFrequencyVisibility(View.VISIBLE);
            if ((preAuthFormView.getPaymentFrequency() == null) || (preAuthFormView.getPaymentFrequency().length() == 0)) {
                preAuthFormView.setPaymentFrequency(VWPreAuthFrequency.MONTHLY);
            }
        } else {
            preAuthFormView.setPaymentFrequencyVisibility(View.GONE);
        }
    }

    /**
     * Must run after ButterKnife has bound this class, because it reads
     * preAuthCharsToBlockOnPayeeName and paymentFrequencyOptions. It registers this controller as
     * the form's focus, text, switch and date-click listener.
     */
    void bindFormView() {
        preAuthFormView = rootView.findViewById(R.id.vw_pre_auth_form);
        preAuthFormView.setCharsToBlockOnPayee(preAuthCharsToBlockOnPayeeName);
        preAuthFormView.setFocusChangeListener(this);
        preAuthFormView.setTextChangeListener(this);
        preAuthFormView.setCheckChangedListener(this);
        preAuthFormView.setNextOnDateClickListener(this);
        preAuthFormView.setupPaymentFrequency(paymentFrequencyOptions, null, false, true);
    }

    void openDatePicker(k nextOnDate, boolean isRecurring) {
        // The minimum date passed is k.a().d(1L). Hint, maximum date and available days are null,
        // and previous days are hidden.
        CalendarPickerConfig pageData = buildCalendarPage(nextOnDate,
                selectedDate -> applyNextOnDate(selectedDate), nextOnDateText,
                preAuthDateSelectionInstruction, null, k.a().d(1L), null,
                null, false, isRecurring);

        CalendarDatePickerPageController controller = ControllerFactory.create(CalendarDatePickerPageController.class);
        controller.setConfig(pageData);
        // The picker is pushed forward as a new page, and its selection comes back through
        // applyNextOnDate.
        Navigator.navigate().forward().page(controller).animated(true).go();
    }

    private void applyNextOnDate(k selectedDate) {
        // The picked value goes through nextOnDateDisplayFormat before it is written to the form.
        // The picker page is then dismissed, which brings the form back into view.
        preAuthFormView.setNextOnDate(selectedDate.a(org.e.a.b.b_2.a(nextOnDateDisplayFormat)));
        Navigator.getInstance().dismissPage(CalendarDatePickerPageController.class);
    }

    /**
     * Thin wrapper over DatePickerPageDataBuilder that passes each argument to its matching setter
     * unchanged.
     */
    private static CalendarPickerConfig buildCalendarPage(k date, CalendarDatePickerPageController.DateSelectionListener listener,
                                                          String primaryHeaderTitle, String secondaryHeaderTitle, String hint, k minDate,
                                                          k maxDate, List<String> availableDays, boolean showPreviousDays, boolean isRecurringEnabled) {
        return new CalendarPickerConfig.DatePickerPageDataBuilder(primaryHeaderTitle, secondaryHeaderTitle)
                .setDate(date)
                .setDateSelectionListener(listener)
                .setHint(hint)
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setAvailableDays(availableDays)
                .setShowPreviousDays(showPreviousDays)
                .setRecurringEnabled(isRecurringEnabled)
                .build();
    }
}
