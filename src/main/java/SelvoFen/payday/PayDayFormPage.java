/*
 * Base page for a pay-day form that wires the VWPayDayFormView's fields, switches and pickers to
 * this page and gathers the monthly rules in one VWOtherFrequency.Builder shared by every handler.
 * setupForm has to run after payDayForm is assigned, because it installs the listeners that feed
 * the other handlers. Each input path (text edits, switches, week, weekday and day pickers, and
 * restored saved values) updates the builder or the form and then calls the subclass hook
 * onFormChanged; text edits call validateForm first. Day and date choices are made on separate
 * pages opened through NavigationEngine, with this page registered as their listener or callback.
 */
package SelvoFen.payday;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.PageBase.BasePage;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import SelvoFen.dayselection.DaySelectionFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.session.SessionStorageKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWMonthDaysSelected;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.FrequencyType;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public abstract class PayDayFormPage extends BasePage
        implements
        DaySelectionFragment.DaySelectionListener,
        CompoundButton.OnCheckedChangeListener,
        TextWatcher,
        View.OnClickListener {
    public ViewGroup childContainer;
    /**
     * Form view driven by this page; setupForm and most handlers dereference it, so it must be set
     * before they run.
     */
    public VWPayDayFormView payDayForm;
    /**
     * Collects the week of month, weekday, days and last-day flag across handlers; this class
     * never replaces or clears it, so values persist until they are overwritten.
     */
    public VWOtherFrequency.Builder frequencyBuilder = new VWOtherFrequency.Builder();

    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return childContainer;
    }

    @Override
    public ViewGroup getPageView() {
        return childContainer;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /** The form runs edge to edge: drops the padding of the page's content view. */
    public void clearContentPadding() {
        childContainer.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Every edit in a field wired through setTextChangeListener runs the subclass validation
     * before the change hook; the other two TextWatcher callbacks do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        validateForm();
        onFormChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    public abstract void validateForm();

    /**
     * Clears the navigation stack back to an entry of this page's class, then issues a separate
     * pop-back action; returning true marks the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        NavigationEngine.getInstance().popAndCleanUntil(this.getClass());
        NavigationEngine.newAction().popBack().navigate();

        return true;
    }

    /**
     * The two switches are opposites for the builder: checking the on-the-days switch stores false
     * for the last-day flag, and checking the last-day switch stores true. Any other button leaves
     * the builder alone but still triggers onFormChanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.vw_pd_on_the_days_switch) {
            frequencyBuilder.onTheLastDayOfEachMonth(!isChecked);
        } else if (buttonView.getId() == R.id.vw_pd_last_day_of_month_switch) {
            frequencyBuilder.onTheLastDayOfEachMonth(isChecked);
        }
        onFormChanged();
    }

    public abstract void onFormChanged();

    /**
     * Stores the option text upper-cased, so an option "First" becomes "FIRST", then folds the
     * weekday accordion; the argument must not be null.
     */
    public void onWeekOfMonthSelected(String weekOfMonth) {
        frequencyBuilder.weekOfMonth(weekOfMonth.toUpperCase());
        payDayForm.collapseDayOfWeekAccordion();
        onFormChanged();
    }

    /**
     * Upper-cases the weekday text the same way, but unlike the week picker it leaves the
     * accordion as it is.
     */
    public void onDayOfWeekSelected(String day) {
        frequencyBuilder.dayOfWeek(day.toUpperCase());
        onFormChanged();
    }

    /**
     * Set up the form configurations
     */
    public void setupForm() {
        // The modern flag picks both the day-of-month option array and whether the next-on hint
        // shows today's formatted date or a fixed hint string.
        boolean isModernVWallet = SessionStorageKt.getSessionStorage().isModernEnabled();

        payDayForm.setTextChangeListener(this);

        payDayForm.setLastDayOfTheMonthCheckChangeListener(this);
        payDayForm.setPaymentFrequencyOptions(
                getContext().getResources().getStringArray(R.array.vw_payday_frequency_options),
                null,
                false, true);
        // Weekly stays preselected until the user or a restore call changes it.
        payDayForm.setPaymentFrequency(VWPaydayFrequency.WEEKLY);
        payDayForm.setOnPaymentFrequencySelectedListener(paymentFrequency -> handlePaymentFrequencySelected(paymentFrequency));

        payDayForm.setWeekOptions(
                getContext().getResources().getStringArray(R.array.vw_payday_week_options),
                null,
                false, true);
        payDayForm.setOnWeekOptionsSelectedListener(weeks -> onWeekOfMonthSelected(weeks));

        String[] dOfMValues = isModernVWallet ?
                getContext().getResources().getStringArray(R.array.vw_payday_day_options_outer) :
                getContext().getResources().getStringArray(R.array.vw_payday_day_options);
        payDayForm.setDayOfMonthOptions(dOfMValues, null, false, true);
        payDayForm.setOnDayOptionsSelectedListener(days -> onDayOfWeekSelected(days));

        // Taps on the next-on date reach this page's View.OnClickListener implementation.
        payDayForm.setNextOnDateClickListener(this);
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(
                getContext().getString(R.string.vw_next_on_date_display_format),
                LocaleUtils.getDefaultLocale());
        payDayForm.setNextOnDateHint(
                isModernVWallet ? dateTimeFormatter.format(LocalDateTime.now()) :
                        getContext().getString(R.string.vw_next_on_date_hint));
        payDayForm.setDayOfMonthClickListener(view -> onDayOfMonthClicked(view));
    }

    /**
     * Rebuilds the current selection from the displayed text so the picker opens with it checked.
     * While the field still shows the required-field hint (compared ignoring case), the set stays
     * empty. Otherwise spaces are removed and the text is split on commas, so "1st, 15th" becomes
     * "1st" and "15th", each parsed by WalletUtils.parseOrdinal; the TreeSet sorts the days and
     * drops duplicates.
     */
    public final void onDayOfMonthClicked(View view) {
        Set<Integer> selectedDays = new TreeSet<>();
        String daysValue = payDayForm.getDayOfMonthValue();
        if (!getContext().getString(R.string.vw_form_hint_required).equalsIgnoreCase(daysValue)) {
            daysValue = daysValue.replace(" ", "");
            String[] days = daysValue.split(",");
            for (String day : days) {
                selectedDays.add(WalletUtils.parseOrdinal(day));
            }
        }

        openDaySelection(selectedDays);
    }

    /**
     * Maps the displayed option text back to a FrequencyType value by comparing it, ignoring case,
     * with the localized strings; text that matches none yields the UNDEFINED value, which is
     * still passed to the subclass.
     */
    public final void handlePaymentFrequencySelected(String selectedFrequencyOption) {
        String selectedType = FrequencyType.UNDEFINED.getValue();
        if (selectedFrequencyOption.equalsIgnoreCase(getContext().getString(R.string.vw_weekly))) {
            selectedType = FrequencyType.WEEKLY.getValue();
        } else if (selectedFrequencyOption.equalsIgnoreCase(getContext().getString(R.string.vw_bi_weekly))) {
            selectedType = FrequencyType.BIWEEKLY.getValue();
        } else if (selectedFrequencyOption.equalsIgnoreCase(getContext().getString(R.string.vw_monthly))) {
            selectedType = FrequencyType.MONTHLY.getValue();
        } else if (selectedFrequencyOption
                .equalsIgnoreCase(getContext().getString(R.string.vw_every_month_on_following_dates))) {
            selectedType = FrequencyType.EVERY_MONTH_ON_FOLLOWING_DAYS.getValue();
        } else if (selectedFrequencyOption
                .equalsIgnoreCase(getContext().getString(R.string.vw_every_month_on_following_day))) {
            selectedType = FrequencyType.EVERY_MONTH_ON_FOLLOWING_WEEKDAYS.getValue();
        }
        onFrequencyTypeSelected(selectedType);
    }

    public abstract void onFrequencyTypeSelected(String selectedType);

    /**
     * Translates presenter error codes into field errors: the codes ending in IS_VALID pass null
     * to clear the error, and unknown codes are ignored.
     */
    public void showError(@NonNull String errorType) {
        switch (errorType) {
            case "NICKNAME_EMPTY":
                payDayForm.setNicknameError(getContext().getString(R.string.vw_pay_day_nick_name_empty));
                break;
            case "NICKNAME_IS_INVALID":
                payDayForm.setNicknameError(getContext().getString(R.string.vw_invalid_name_error));
                break;
            case "NICKNAME_IS_VALID":
                payDayForm.setNicknameError(null);
                break;
            case "AMOUNT_LESS_THAN_MIN":
                payDayForm.setAmountError(getContext().getString(R.string.vw_amount_less_than_min));
                break;
            case "AMOUNT_IS_VALID":
                payDayForm.setAmountError(null);
                break;
        }
    }

    /**
     * Result of the date picker: shows the chosen date formatted, then removes the picker's entry
     * from the navigation stack.
     */
    public final void onNextOnDateSelected(OffsetDateTime nextOnDate) {
        // As in setupForm, the formatter uses the app locale from LocaleUtils.
        DateTimeFormatter formatter = DateTimeFormatter
                .ofPattern(getContext().getString(R.string.vw_next_on_date_display_format),
                        LocaleUtils.getDefaultLocale());
        payDayForm.setNextOnDate(nextOnDate.format(formatter));
        NavigationEngine.getInstance().clearEntryOfClass(PaymentDatePickerFragment.class);
    }

    /**
     * Copies the set into the builder as a list in the set's iteration order and reads the
     * last-day switch. onFormChanged runs before the day text and the on-the panel are updated, so
     * the hook sees the new builder state but the old displayed text.
     */
    public void onDaysSelected(Set<Integer> selectedDays, String dayIndicator) {
        frequencyBuilder.days(new ArrayList<>(selectedDays));
        frequencyBuilder.onTheLastDayOfEachMonth(payDayForm.isLastDayOfMonthChecked());
        onFormChanged();

        updateDayOfMonthValue(selectedDays);
        payDayForm.setOnTheDayText(getContext().getString(R.string.vw_on_the_string) + " " + dayIndicator);
        payDayForm.showOnTheDayPanel();
    }

    public abstract void applySelectedDays(Set<Integer> selectedDays);

    /**
     * Makes the same builder update as onDaysSelected, but hides the on-the panel instead of
     * filling it.
     */
    public void onDaysSelectedWithoutPanel(Set<Integer> selectedDays) {
        frequencyBuilder.days(new ArrayList<>(selectedDays));
        frequencyBuilder.onTheLastDayOfEachMonth(payDayForm.isLastDayOfMonthChecked());
        onFormChanged();

        updateDayOfMonthValue(selectedDays);
        payDayForm.hideOnTheDayPanel();
    }

    /**
     * Writes the text that onDayOfMonthClicked later splits on commas and parses back into days.
     */
    public void updateDayOfMonthValue(Set<Integer> selectedDays) {
        payDayForm.setDayOfMonthValue(WalletUtils.joinOrdinals(selectedDays));
    }

    /**
     * A null set opens the picker with a null model rather than an empty one; the page registers
     * itself as listener before navigating, so the picker's results come back here.
     */
    public void openDaySelection(Set<Integer> selectedDays) {
        DaySelectionFragment calendar =
                PluginRegistry.getPlugin(DaySelectionFragment.class);
        VWMonthDaysSelected selectedDaysModel =
                selectedDays != null ? VWMonthDaysSelected.create(selectedDays) : null;
        calendar.setListener(this);
        NavigationEngine.newAction().toHub().withDays(selectedDaysModel)
                .withPage(calendar).navigate();
    }

    /**
     * Builds the query so the picker opens on selectedDate and offers dates from tomorrow (now
     * plus one day); the chosen date comes back through onNextOnDateSelected, and the title is
     * shown upper-cased.
     */
    public void showNextOnDateCalendar(
            OffsetDateTime selectedDate, boolean downloadableStatementsOnly) {
        StatementQuery query =
                createNextOnDateQuery(
                        selectedDate,
                        this::onNextOnDateSelected,
                        getContext().getString(R.string.vw_next_on_date).toUpperCase(),
                        getContext().getString(R.string.vw_pay_day_date_instruction),
                        OffsetDateTime.now().plusDays(1L),
                        downloadableStatementsOnly);
        PaymentDatePickerFragment calendar =
                PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        calendar.bindModel(query);
        NavigationEngine.newAction().toHub()
                .withPage(calendar).withAnimation(true)
                .navigate();
    }

    /**
     * The accountFilter parameter carries the date-selection callback and is stored through
     * setAccountFilter. Statement id, end date and tags are always null and archived is always
     * false, so only the texts, callback, dates and downloadable flag vary between calls.
     */
    public static StatementQuery createNextOnDateQuery(OffsetDateTime startDate,
                                                       PaymentDatePickerFragment.DateSelectionListener accountFilter,
                                                       String title,
                                                       String instructionText,
                                                       OffsetDateTime calendarStartDate,
                                                       boolean downloadableStatementsOnly) {
        return new StatementQuery.StatementQueryBuilder(title, instructionText)
                .setStartDate(startDate)
                .setAccountFilter(accountFilter)
                .setStatementId(null)
                .setFromDate(calendarStartDate)
                .setToDate(null)
                .setTags(null)
                .setArchived(false)
                .setDownloadableFlag(downloadableStatementsOnly)
                .build();
    }

    public void onNextOnDateChanged(
            OffsetDateTime selectedDate, boolean downloadableStatementsOnly) {
        showNextOnDateCalendar(selectedDate, downloadableStatementsOnly);
    }

    /**
     * Restores a saved week-of-month rule. Both builder values are copied even when null,
     * overwriting earlier picks, while the accordion and the displayed values change only when a
     * week of month is present. onFormChanged runs in every case.
     */
    public void restoreWeekOfMonthFrequency(@NonNull VWPaydayFrequency paymentFrequency,
                                            VWOtherFrequency otherFrequency) {
        payDayForm.setPaymentFrequency(paymentFrequency);
        payDayForm.showWeekOfMonthPanel();
        if (otherFrequency != null) {
            frequencyBuilder.dayOfWeek(otherFrequency.getDayOfWeek());
            frequencyBuilder.weekOfMonth(otherFrequency.getWeekOfMonth());
            if (otherFrequency.getWeekOfMonth() != null) {
                payDayForm.collapseDayOfWeekAccordion();
                payDayForm.setWeekOfMonthValue(WalletUtils.toTitleCase(otherFrequency.getWeekOfMonth()));
                payDayForm.setDayOfWeekValue(WalletUtils.toTitleCase(otherFrequency.getDayOfWeek()));
            }
        }

        onFormChanged();
    }

    /**
     * Shows the saved date string exactly as given, without reformatting, and reveals its panel
     * before setting the frequency.
     */
    public void restoreNextOnDateFrequency(@NonNull VWPaydayFrequency paymentFrequency,
                                           String nextOnDate) {
        payDayForm.setNextOnDate(nextOnDate);
        payDayForm.showNextOnDatePanel();
        payDayForm.setPaymentFrequency(paymentFrequency);
        onFormChanged();
    }

    /**
     * Restores saved days through the subclass as a sorted, duplicate-free TreeSet; nothing is
     * applied when the days list is null, and the last-day switch is set only when the saved flag
     * is non-null.
     */
    public void restoreDayOfMonthFrequency(@NonNull VWPaydayFrequency paymentFrequency,
                                           VWOtherFrequency otherFrequency) {
        payDayForm.setPaymentFrequency(paymentFrequency);
        payDayForm.showDayOfMonthPanel();
        if (otherFrequency != null && otherFrequency.getDays() != null) {
            applySelectedDays(new TreeSet<>(otherFrequency.getDays()));
            if (otherFrequency.getOnTheLastDayOfEachMonth() != null) {
                payDayForm.setOnTheLastDayOfTheMonthSwitch(otherFrequency.getOnTheLastDayOfEachMonth());
            }
        }

        onFormChanged();
    }

    // The pay-day presenters' view callbacks (PayDayContract.View2), answered from the form.

    /**
     * The presenter answers a tap on the next-on date with the date to start from (today when the
     * field held none): the date calendar opens on it.
     */
    public void setNextOnDate(OffsetDateTime date, boolean isToday) {
        onNextOnDateChanged(date, false);
    }

    public void showValidationError(@NonNull String error) {
        showError(error);
    }

    public void showFrequencyDetails(@NonNull VWPaydayFrequency frequency, String nextOnDate) {
        restoreNextOnDateFrequency(frequency, nextOnDate);
    }

    public void showMonthlyDaysOptions(@NonNull VWPaydayFrequency frequency, VWOtherFrequency vwOtherFrequency) {
        restoreDayOfMonthFrequency(frequency, vwOtherFrequency);
    }

    public void showMonthlyWeekdayOptions(@NonNull VWPaydayFrequency frequency, VWOtherFrequency vwOtherFrequency) {
        restoreWeekOfMonthFrequency(frequency, vwOtherFrequency);
    }

    /**
     * Reuses the normal selection path, so the last-day ordinal becomes the text of the on-the
     * panel.
     */
    public void showDaysOfMonthError(Set<Integer> days, String lastDayOrdinal) {
        onDaysSelected(days, lastDayOrdinal);
    }

    /**
     * Applies the days but hides the on-the panel.
     */
    public void showMonthlyDayRequired(Set<Integer> days) {
        onDaysSelectedWithoutPanel(days);
    }
}
