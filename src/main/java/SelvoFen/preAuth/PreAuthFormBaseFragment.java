package SelvoFen.preAuth;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import com.sytarix.mbl.vwallet.ui.pre_auth.view.VWPreAuthFormView;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Shared behaviour for pre-auth form pages. The fragment itself listens to the form's text,
 * recurring switch and next-on-date field, and subclasses supply onFormInputChanged and
 * onFrequencyChanged. rootView must be set before setupViews or the page-view getters run.
 */
public abstract class PreAuthFormBaseFragment extends BasePage
        implements TextWatcher,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

    public VWPreAuthFormView formView;

    public ViewGroup rootView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public @NonNull
    ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        // The navigation stack is cleaned up to this page's class first, and only then is the
        // backward action started.
        NavigationEngine.getInstance().popAndCleanUntil(getClass());
        NavigationEngine.newAction()
                .backward()
                .start();
        return true;
    }

    /**
     * When the checkbox is checked or unchecked
     *
     * @param compoundButton the checkbox or switch view whose state has changed
     * @param isChecked      the new checked state of buttonView
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Turning the switch on shows the frequency picker and fills an empty frequency with
        // MONTHLY, so a visible picker is never blank. Turning it off only hides the picker and
        // keeps the earlier choice.
        if (isChecked) {
            formView.setPaymentFrequencyVisibility(View.VISIBLE);
            // default to monthly when showing
            if (formView.getPaymentFrequency() == null ||
                    formView.getPaymentFrequency().length() == 0) {
                formView.setPaymentFrequency(VWPreAuthFrequency.MONTHLY);
            }
        } else {
            formView.setPaymentFrequencyVisibility(View.GONE);
        }
        // This runs for both switch states, so subclasses react to on and off alike.
        onFrequencyChanged();
    }

    /**
     * Bind the form view and attach its listeners
     */
    public void setupViews() {

        // rootView must already be inflated here. Text, switch and date-field events from the form
        // all come back to this fragment.
        formView = rootView.findViewById(R.id.vw_pre_auth_form);
        formView.setTextChangeListener(this);
        formView.setCheckChangedListener(this);
        formView.setNextOnDateClickListener(this);
        formView.setFrequencyOptions(getContext()
                .getResources()
                .getStringArray(R.array.vw_payment_frequency_options), null, false, true);
        // pay frequency selection listener
        formView.setOnPaymentFrequencySelectedListener((frequency) -> onPaymentFrequencySelected(frequency));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * This triggers when the edit text values are changed
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * This triggers after the edit text values are changed
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Only this callback reacts to edits, so validation runs once per edit and sees the final
        // text. The two earlier text callbacks are left empty.
        onFormInputChanged();
    }

    /**
     * On form input changed
     */
    public abstract void onFormInputChanged();

    /**
     * When the frequency changed
     */
    public abstract void onFrequencyChanged();

    /**
     * On payment frequency selected
     */
    private void onPaymentFrequencySelected(final String selectedData) {
        onFormInputChanged();
    }

    /**
     * Open next on date dialog
     *
     * @param currentDate          current date or start date
     * @param isDynamicPlaceHolder flag passed on to the date picker query
     */
    public void openNextOnDateDialog(final OffsetDateTime currentDate,
                                     final boolean isDynamicPlaceHolder) {
        // currentDate only sets the date the picker opens on. The from date is always one day
        // after now, so opening on the 14th gives the 15th as from date.
        final StatementQuery data = createPreAuth(currentDate,
                this::onNextOnDateSelected,
                getContext().getString(R.string.vw_pre_auth_next_on_date),
                getContext().getString(R.string.vw_pre_auth_date_instruction),
                // must add one day to initial select date
                OffsetDateTime.now().plusDays(1),
                isDynamicPlaceHolder);

        final PaymentDatePickerFragment statementFragment;
        // The picker is taken from the plugin registry and bound with the query before it is
        // pushed as a modal.
        statementFragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        statementFragment.bindModel(data);
        NavigationEngine.newAction()
                .forward()
                .target(statementFragment)
                .modal(true)
                .start();
    }

    /**
     * On Next On Date Selected
     *
     * @param selectedOnDate the date picked in the dialog
     */
    private void onNextOnDateSelected(final OffsetDateTime selectedOnDate) {
        // get next on date to show in the field
        formView.setNextOnDate(selectedOnDate.format(DateTimeFormatter.ofPattern(getContext()
                .getString(R.string.vw_next_on_date_display_format))));

        // clear out date dialog from the nav stack
        NavigationEngine.getInstance().clearEntryOfClass(PaymentDatePickerFragment.class);
    }

    /**
     * set the payment frequency (recurring check box)
     *
     * @param isRecurring will this pre auth contains payment frequency
     */
    public void showPaymentFrequency(final boolean isRecurring,
                                     final VWPreAuthFrequency selectedVWPreAuthFrequency) {
        // The recurring branch checks the switch before setting the frequency. The other branch
        // only hides the picker and leaves the switch as it was.
        if (isRecurring) {
            formView.setRecurringSwitchChecked(true);
            formView.setPaymentFrequencyVisibility(View.VISIBLE);
            formView.setPaymentFrequency(selectedVWPreAuthFrequency);
        } else {
            formView.setPaymentFrequencyVisibility(View.GONE);
        }
    }

    /**
     * Create the query used to display the date dialog
     *
     * @param selectedDate                         dates for current statement
     * @param statementIdStatementFilterBiConsumer listener for the selected date
     * @param title                                view title
     * @param instruction                          view instruction
     * @param startDate                            starting date
     * @return statement query
     */
    private static StatementQuery createPreAuth(
            final OffsetDateTime selectedDate,
            final PaymentDatePickerFragment.DateSelectionListener
                    statementIdStatementFilterBiConsumer,
            final String title,
            final String instruction,
            final OffsetDateTime startDate,
            final boolean isDynamicPlaceHolder) {

        // The statement query builder is reused for a date pick. The account-filter slot carries
        // the date listener and the downloadable flag carries isDynamicPlaceHolder. Statement id,
        // end date and tags stay null, and archived is false.
        return new StatementQuery.StatementQueryBuilder(title, instruction)
                .setStartDate(selectedDate)
                .setAccountFilter(statementIdStatementFilterBiConsumer)
                .setStatementId(null)
                .setFromDate(startDate)
                .setToDate(null)
                .setTags(null)
                .setArchived(false)
                .setDownloadableFlag(isDynamicPlaceHolder)
                .build();
    }

    /** The page's loading dialog, while a save or removal goes to the server. */
    public void showLoading() {
        showDialog();
    }

    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Show error on vw_pre_auth form field
     */
    public void showValidationError(String validation) {
        // Maps validator result codes to field errors. The IS_VALID codes clear the matching
        // error, and any other code, including next-on results, leaves the form unchanged. A null
        // code throws NullPointerException in a string switch.
        switch (validation) {
            case "AMOUNT_LESS_THAN_MIN" ->
                    this.formView.setAmountError(getContext().getString(R.string.vw_amount_less_than_min));
            case "AMOUNT_EMPTY" ->
                    this.formView.setAmountError(getContext().getString(R.string.vw_amount_empty));
            case "PAYEE_EMPTY" ->
                    this.formView.setPayeeError(getContext().getString(R.string.vw_payee_empty));
            case "PAYEE_IS_INVALID" ->
                    this.formView.setPayeeError(getContext().getString(R.string.vw_invalid_name_error));
            case "AMOUNT_IS_VALID" -> this.formView.setAmountError(null);
            case "PAYEE_IS_VALID" -> this.formView.setPayeeError(null);
        }
    }
}
