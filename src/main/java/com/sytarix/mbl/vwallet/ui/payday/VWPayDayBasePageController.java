/*
 * Shared base for the pay-day form screens. It wires a VWPayDayFormView to this controller's
 * listeners and turns the user's choices (frequency label, week of month, day of week, days of
 * month, last-day switch) into fields of one VWOtherFrequency builder. It also opens the calendar
 * picker and the day-grid page. Subclasses supply setFrequencyType, setDays, handleFocusChange and
 * refreshState, and most input handlers end in refreshState so the subclass can re-evaluate the
 * form. initViews reads the bound view and resource fields, so it must run after binding, and the
 * restore methods refill both form and builder from saved values.
 */
package com.sytarix.mbl.vwallet.ui.payday;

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
import com.sytarix.mbl.vwallet.utils.CalendarDateUtils;
import com.sytarix.mbl.vwallet.dao.client.dto.VWMonthDaysSelected;
import com.sytarix.mbl.vwallet.dao.client.dto.VWOtherFrequency;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.grid_days_selection.VWSelectPayDayDatesController;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.e.a.k;
import org.e.a.b.b_2;

public abstract class VWPayDayBasePageController extends VWBasePageController
        implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener,
        VWSelectPayDayDatesController.DatesConfirmedListener {


    @BindArray(R.array.vw_payday_day_options)
    String[] dayOptions;
    @BindArray(R.array.vw_payday_week_options)
    String[] weekOptions;
    @BindArray(R.array.vw_payday_frequency_options)
    String[] paymentFrequencyList;
    @BindString(R.string.vw_on_the_string)
    String onTheString;
    @BindString(R.string.vw_monthly)
    String monthly;
    @BindString(R.string.vw_weekly)
    String weekly;
    @BindString(R.string.vw_bi_weekly)
    String biWeekly;
    @BindString(R.string.vw_pay_day_added_confirmation_title)
    String payDayAddedConfirmationTitle;
    @BindString(R.string.vw_next_on_date)
    String nextOnDateText;
    @BindString(R.string.vw_ok)
    String ok;
    @BindString(R.string.vw_pay_day_date_instruction)
    String paydayNextDateInstruction;
    @BindString(R.string.vw_amount_less_than_min)
    String amountLessThanMinError;
    @BindString(R.string.vw_pay_day_nick_name_empty)
    String nickNameEmptyError;
    @BindView(R.id.vw_pay_day_form)
    public
    VWPayDayFormView mVwPayDayFormView;
    @BindString(R.string.vw_next_on_date_display_format)
    String nextOnDatePattern;
    @BindString(R.string.vw_edit_pay_day_confirmation_title)
    String payDayEditConfirmationTitle;
    @BindString(R.string.vw_delete_pay_day_confirmation_title)
    String payDayRemovedConfirmationTitle;
    @BindString(R.string.vw_chars_to_block_on_payday_nickname)
    String charsToBlockOnPaydayNickName;
    @BindString(R.string.vw_every_month_on_following_dates)
    String everyMonthOnFollowingDatesString;
    @BindString(R.string.vw_every_month_on_following_day)
    String everyMonthOnFollowingDayString;
    /**
     * Shared mutable state holding the "other frequency" choices. It is written by the
     * check-change, week/day, day-grid and restore handlers and is never reset here, so a value
     * from an earlier choice stays until something overwrites it.
     */
    VWOtherFrequency.Builder otherFrequencyBuilder = VWOtherFrequency.builder();
    /**
     * Returned by both getContainerView and getViewContainer.
     */
    ViewGroup rootView;


    /**
     * Passes every argument straight into the picker builder; nulls for the selected-date
     * instruction, bounds or disabled dates go through as given.
     */
    private static CalendarPickerConfig buildDatePicker(k date,
                                                        CalendarDatePickerPageController.DateSelectionListener
                                                                dateSelectionListener, String title,
                                                        String instruction, String selectedDateInstruction,
                                                        k minDate, k maxDate,
                                                        List<String> disabledDates, boolean dateDisable,
                                                        boolean showBillPayCalendarMessage) {
        return new CalendarPickerConfig.DatePickerPageDataBuilder(title, instruction).date(date)
                .dateSelectionListener(dateSelectionListener)
                .selectedDateInstruction(selectedDateInstruction)
                .minDate(minDate)
                .maxDate(maxDate)
                .disabledDates(disabledDates)
                .dateDisable(dateDisable)
                .showBillPayCalendarMessage(showBillPayCalendarMessage)
                .build();
    }

    /**
     * Rebuilds the current day set from the shown text before opening the grid. If the text equals
     * the form's requiredString placeholder, ignoring case, the grid opens with an empty set.
     * Otherwise spaces are removed and the text is split on commas, so "1, 15, 30" becomes
     * "1,15,30" and then {1, 15, 30}. The TreeSet keeps the days sorted and drops repeats.
     */
    private void onDayOfMonthClicked(View view) {
        Set<Integer> daysOfMonth = new TreeSet<>();
        String dayDisplayText = mVwPayDayFormView.getDayOfMonthValue();
        if (!mVwPayDayFormView.requiredString.equalsIgnoreCase(dayDisplayText)) {
            String[] strings = dayDisplayText.replace(" ", "").split(",");
            for (String day : strings) {
                daysOfMonth.add(CalendarDateUtils.parseDay(day));
            }
        }
        openDaySelection(daysOfMonth);
    }


    /**
     * Registers this controller as the focus, text, check and click listener. It sets the three
     * option lists, defaults the frequency to WEEKLY, and hints the next-on date with today's
     * date.
     */
    public void initViews() {
        mVwPayDayFormView.setFocusChangeListener(this);
        mVwPayDayFormView.setTextChangeListener(this);
        mVwPayDayFormView.setNicknameBlockedChars(charsToBlockOnPaydayNickName);
        mVwPayDayFormView.setLastDayOfTheMonthCheckChangeListener(this);
        mVwPayDayFormView.setPaymentFrequencyOptions(paymentFrequencyList, null, false, true);
        mVwPayDayFormView.setPaymentFrequency(VWPaydayFrequency.WEEKLY);
        mVwPayDayFormView.setOnPaymentFrequencySelectedListener(this::onFrequencySelected);
        mVwPayDayFormView.setWeekOptions(weekOptions, null, false, true);
        mVwPayDayFormView.setOnWeekOptionsSelectedListener(this::onWeekOptionSelected);
        mVwPayDayFormView.setDayOptions(dayOptions, null, false, true);
        mVwPayDayFormView.setOnDayOptionsSelectedListener(this::onDayOptionSelected);
        mVwPayDayFormView.setNextOnDateClickListener(this);
        // Uses the resource pattern with the default locale; a malformed pattern makes
        // SimpleDateFormat throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(nextOnDatePattern);
        mVwPayDayFormView.setNextOnDateHint(simpleDateFormat.format(new Date()));
        mVwPayDayFormView.setDayOfMonthClickListener(this::onDayOfMonthClicked);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handleFocusChange(view, hasFocus);
    }


    public abstract void handleFocusChange(View view, boolean hasFocus);

    /**
     * Shows the days-of-month section for the saved frequency. Days are restored only when both
     * otherFrequency and its day list are non-null, and they are copied into a sorted TreeSet for
     * setDays. The last-day switch is restored only when its flag is also non-null.
     */
    public void restoreFrequency(VWPaydayFrequency frequencyType, VWOtherFrequency otherFrequency) {
        mVwPayDayFormView.setPaymentFrequency(frequencyType);
        mVwPayDayFormView.showDaysOfMonthSection();
        if (otherFrequency != null && otherFrequency.days() != null) {
            setDays(new TreeSet<>(otherFrequency.days()));
            if (otherFrequency.onTheLastDayOfEachMonth() != null) {
                mVwPayDayFormView.setOnTheLastDayOfTheMonthSwitch(otherFrequency.onTheLastDayOfEachMonth());
            }
        }
        refreshState();
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public ViewGroup getContainerView() {
        return rootView;
    }

    /**
     * The date text is set before the section is shown and the frequency applied, and refreshState
     * runs last so it sees all three.
     */
    public void restoreNextOnDate(VWPaydayFrequency frequencyType, String nextOnDate) {
        mVwPayDayFormView.setNextOnDate(nextOnDate);
        mVwPayDayFormView.showNextOnDateSection();
        mVwPayDayFormView.setPaymentFrequency(frequencyType);
        refreshState();
    }

    /**
     * Callback for the calendar picker: it writes the chosen date, formatted with
     * nextOnDatePattern, into the form and then closes the picker page.
     */
    private void onNextOnDateSelected(k date) {
        mVwPayDayFormView.setNextOnDate(date.a(b_2.a(nextOnDatePattern)));
        Navigator.getInstance().closePage(CalendarDatePickerPageController.class);
    }

    /**
     * The focus listener is detached while error text changes and reattached afterwards, so focus
     * changes caused by these updates do not reach handleFocusChange. A code matching no case
     * leaves both errors unchanged, and a null code throws NullPointerException from the String
     * switch.
     */
    public void showValidationError(String validation) {
        mVwPayDayFormView.setFocusChangeListener(null);
        switch (validation) {
            case "NICKNAME_EMPTY":
                mVwPayDayFormView.setNicknameError(nickNameEmptyError);
                break;
            case "NICKNAME_IS_VALID":
                mVwPayDayFormView.setNicknameError(null);
                break;
            case "AMOUNT_IS_VALID":
                mVwPayDayFormView.setAmountError(null);
                break;
            case "AMOUNT_LESS_THAN_MIN":
                mVwPayDayFormView.setAmountError(amountLessThanMinError);
        }
        mVwPayDayFormView.setFocusChangeListener(this);
    }

    private void onDayOptionSelected(String day) {
        setDayOfWeekValue(day);
    }

    private void onWeekOptionSelected(String week) {
        setWeekOfMonthValue(week);
    }

    /**
     * refreshState runs before the builder receives the new days, so during that call the builder
     * still holds the previous days. The caption is onTheString, a space, and the message from the
     * grid.
     */
    @Override
    public void onDaysSelected(Set<Integer> selectedDays, String message) {
        refreshState();
        displayDaysOfMonth(selectedDays);
        // Copies the days into a list in the set's iteration order.
        otherFrequencyBuilder.setDays(new ArrayList<>(selectedDays));
        otherFrequencyBuilder.setOnTheLastDayOfEachMonth(mVwPayDayFormView.isLastDayOfMonthChecked());
        mVwPayDayFormView.setOnTheDayText(onTheString + " " + message);
        mVwPayDayFormView.showOnTheDayText();
    }

    public void showNextOnDatePicker(k minNextOnDate, boolean showPaperBill) {
        openDatePicker(minNextOnDate, showPaperBill);
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshState();
    }

    /**
     * Copies the saved week and day into the builder even when they are null. The form display and
     * day-of-week selection are updated only when a week of month exists.
     */
    public void restoreWeekOfMonth(VWPaydayFrequency frequencyType, VWOtherFrequency otherFrequency) {
        mVwPayDayFormView.setPaymentFrequency(frequencyType);
        mVwPayDayFormView.showWeekOfMonthSection();
        if (otherFrequency != null) {
            otherFrequencyBuilder.setDayOfWeek(otherFrequency.dayOfWeek());
            otherFrequencyBuilder.setWeekOfMonth(otherFrequency.weekOfMonth());
            if (otherFrequency.weekOfMonth() != null) {
                mVwPayDayFormView.enableDayOfWeekSelection();
                String weekOfMonth = CalendarDateUtils.toDisplayText(otherFrequency.weekOfMonth());
                mVwPayDayFormView.setWeekOfMonthValue(weekOfMonth);
                mVwPayDayFormView.setDayOfWeekValue(CalendarDateUtils.toDisplayText(otherFrequency.dayOfWeek()));
            }
        }
        refreshState();
    }


    /**
     * Drops this page's class from the back stack and then navigates back; returning true marks
     * the back press as handled.
     */
    @Override
    public boolean onNavigateBack() {
        Navigator.getInstance().removeFromBackStack(this.getClass());
        Navigator.getInstance().transition().back().commit();
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getHeaderType() {
        return 2;
    }

    public abstract void setFrequencyType(String frequencyType);

    public abstract void setDays(Set<Integer> days);


    @Override
    public ViewGroup getViewContainer() {
        return rootView;
    }

    /**
     * The two switches act as opposites. Turning the on-the-days switch on stores false for
     * last-day, and turning the last-day switch on stores true. Other buttons are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button.getId() == R.id.vw_pd_on_the_days_switch) {
            otherFrequencyBuilder.setOnTheLastDayOfEachMonth(!isChecked);
        } else if (button.getId() == R.id.vw_pd_last_day_of_month_switch) {
            otherFrequencyBuilder.setOnTheLastDayOfEachMonth(isChecked);
        }
    }

    /**
     * Same builder updates as onDaysSelected, but it refreshes the day grid instead of setting the
     * caption, and refreshState again runs before the new days are stored.
     */
    @Override
    public void onDaysConfirmed(Set<Integer> selectedDays) {
        refreshState();
        displayDaysOfMonth(selectedDays);
        otherFrequencyBuilder.setDays(new ArrayList<>(selectedDays));
        otherFrequencyBuilder.setOnTheLastDayOfEachMonth(mVwPayDayFormView.isLastDayOfMonthChecked());
        mVwPayDayFormView.refreshDaysOfMonth();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Stores the week label in upper case using the default locale, for example "First" becomes
     * "FIRST". Day-of-week selection is enabled only once a week has been picked.
     */
    public void setWeekOfMonthValue(String week) {
        otherFrequencyBuilder.setWeekOfMonth(week.toUpperCase());
        mVwPayDayFormView.enableDayOfWeekSelection();
        refreshState();
    }

    /**
     * Stored upper-cased like the week label.
     */
    public void setDayOfWeekValue(String day) {
        otherFrequencyBuilder.setDayOfWeek(day.toUpperCase());
        refreshState();
    }

    void displayDaysOfMonth(Set<Integer> selectedDays) {
        mVwPayDayFormView.setDayOfMonthValue(CalendarDateUtils.formatDays(selectedDays));
    }

    /**
     * Builds a modal picker titled with the upper-cased next-on text and a minimum bound of
     * k.a().d(1L), with no maximum and no disabled dates. The chosen date returns through
     * onNextOnDateSelected.
     */
    void openDatePicker(k defaultDate, boolean showPaperBill) {
        CalendarPickerConfig pickerConfig = buildDatePicker(defaultDate, this::onNextOnDateSelected,
                nextOnDateText.toUpperCase(),
                paydayNextDateInstruction, null,
                k.a().d(1L), null, null, false, showPaperBill);
        CalendarDatePickerPageController pageController =
                ControllerFactory.create(CalendarDatePickerPageController.class);
        pageController.setPickerConfig(pickerConfig);
        Navigator.transition().forward().to(pageController)
                .modal(true)
                .commit();
    }

    /**
     * A null set forwards null as the page data. onDayOfMonthClicked always passes a set, which
     * may be empty. This controller receives the confirmed days through onDaysConfirmed.
     */
    void openDaySelection(Set<Integer> daysOfMonth) {
        VWSelectPayDayDatesController controller =
                ControllerFactory.create(VWSelectPayDayDatesController.class);
        VWMonthDaysSelected monthDaysSelected = null;
        if (daysOfMonth != null) {
            monthDaysSelected = VWMonthDaysSelected.create(daysOfMonth);
        }
        controller.setConfirmListener(this);
        Navigator.transition().forward().withData(monthDaysSelected)
                .to(controller)
                .commit();
    }

    /**
     * Maps the localized label to a frequency code by checking each case in order, ignoring case.
     * For example, a label equal to the weekly string gives "WEEKLY", and any label that matches
     * none of them gives "UNDEFINED".
     */
    private void onFrequencySelected(String frequency) {
        String paymentFrequency = "UNDEFINED";
        if (frequency.equalsIgnoreCase(weekly)) {
            paymentFrequency = "WEEKLY";
        } else if (frequency.equalsIgnoreCase(biWeekly)) {
            paymentFrequency = "BIWEEKLY";
        } else if (frequency.equalsIgnoreCase(monthly)) {
            paymentFrequency = "MONTHLY";
        } else if (frequency.equalsIgnoreCase(everyMonthOnFollowingDatesString)) {
            paymentFrequency = "EVERY_MONTH_ON_FOLLOWING_DAYS";
        } else if (frequency.equalsIgnoreCase(everyMonthOnFollowingDayString)) {
            paymentFrequency = "EVERY_MONTH_ON_FOLLOWING_WEEKDAYS";
        }
        setFrequencyType(paymentFrequency);
    }

    public abstract void refreshState();


}
