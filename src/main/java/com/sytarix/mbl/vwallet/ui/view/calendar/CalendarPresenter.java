/*
 * Sits between a VWMaterialCalendarView and an optional parent listener. It owns the
 * CalendarConfig, a CalendarDataSource and a CalendarDecorator built over both, and registers
 * itself for the view's month, date and long-press events. Each event is handled locally first: a
 * selection goes to the decorator, and month and title changes rebuild the title. The event is
 * then forwarded to parentListener when one is set. Callers edit getConfig() and then call
 * applyConfig to push every setting, or applyConfigToView to push only mode, bounds and flags.
 * initCalendar posts a selection reset and installs spoken day descriptions.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import SelvoFen.Calendar.CalendarDataSource;
import SelvoFen.Calendar.CalendarDecorator;
import SelvoFen.Calendar.DateRangeFormatter;
import SelvoFen.PaymentDatePicker.DayDescriptionFormatter;
import SelvoFen.helpers.WalletUtils;

import android.os.Handler;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CalendarPresenter implements VWMaterialCalendarView.CalendarListener {

    public final CalendarConfig config;
    public final CalendarDataSource
            dayFormatterStore;
    public final CalendarDecorator
            selectionManager;
    public final VWMaterialCalendarView calendarView;
    /**
     * Created without a looper argument, so the presenter must be constructed on a thread that has
     * a Looper, normally the main thread.
     */
    public final Handler handler;
    public final DateTimeFormatter longDateFormatter;
    public final DateTimeFormatter shortDateFormatter;

    public VWMaterialCalendarView.CalendarListener parentListener;

    public CalendarPresenter(VWMaterialCalendarView calendarView) {
        // The patterns come from string resources; an invalid pattern makes ofPattern throw during
        // construction.
        this.longDateFormatter = DateTimeFormatter.ofPattern(calendarView.getContext().getString(R.string.vw_long_date_format));
        this.shortDateFormatter = DateTimeFormatter.ofPattern(calendarView.getContext().getString(R.string.vw_short_date_format));
        this.calendarView = calendarView;

        this.config = new CalendarConfig();
        this.dayFormatterStore = new CalendarDataSource();
        this.selectionManager = new CalendarDecorator(dayFormatterStore, calendarView, config);
        this.handler = new Handler();

        calendarView.setOnMonthChangedListener(this);
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnDateLongPressListener(this);
    }

    public void applyConfig() {
        calendarView.setTitleAnimationOrientation(1);
        calendarView.setTileHeightFromResource(config.getTileHeight());
        calendarView.setPreviousButtonIcon(config.getLeftArrowRes());
        calendarView.setNextButtonIcon(config.getRightArrowRes());
        calendarView.setDynamicHeight(config.isDynamicHeight());
        calendarView.setHeaderVisible(config.isShowWeekDays());
        calendarView.setAllowClickDaysOutsideMonth(config.isAllowClickOutside());
        calendarView.setTitleAppearance(config.getTitleAppearance());
        calendarView.setWeekDayAppearance(config.getWeekTitleAppearance());
        calendarView.setDecorators(config.getDecorators());
        // Marks the initial day without moving the shown page. The view's applyConfig then sets
        // the bounds and the mode.
        calendarView.setUserSelectedDay(config.getInitialDate());
        calendarView.applyConfig(config);
    }

    public CalendarConfig getConfig() {
        return config;
    }

    public LocalDate getLimitDate() {
        return WalletUtils.addDays(calendarView.getShownMonth().getDate(), 13);
    }

    public LocalDate getSelectedDate2() {
        return calendarView.getSelectedDate();
    }

    public String getSelectedDayText() {
        return WalletUtils.formatIsoDateOnly(calendarView.getUserSelectedDay());
    }

    public LocalDate getCurrentMonthDate() {
        return calendarView.getShownMonth().getDate();
    }

    public LocalDate getDisplayMonthDate() {
        return calendarView.getShownMonth().getDate();
    }

    public LocalDate getUserSelectedDay2() {
        return calendarView.getUserSelectedDay();
    }

    public CalendarDataSource getDayFormatterStore() {
        return dayFormatterStore;
    }

    @Override
    public void onDateLongPressed(LocalDate date) {
        if (null != parentListener) {
            parentListener.onDateLongPressed(date);
        }
    }

    @Override
    public void onDateSelected(LocalDate date) {
        // The decorator sees the new date before parentListener does.
        getSelectionManager().onDateSelected(date);

        if (null != parentListener) {
            parentListener.onDateSelected(date);
        }
    }

    public final void updateTitle() {
        // Titles change only while clicks outside the month are allowed. Months mode uses the long
        // pattern and the week modes use the short one, and DateRangeFormatter also receives the
        // mode string.
        if (config.isAllowClickOutside()) {
            DateTimeFormatter selectedFormatter = config.isMonthsMode() ? longDateFormatter : shortDateFormatter;
            calendarView.setTitle(DateRangeFormatter.formatPeriod(getCurrentMonthDate(), selectedFormatter, config.getMode()));
        }
    }
    @Override
    public void onTitleChanged(String title) {
        // The view's title is rebuilt from the shown page and the incoming title is ignored. Only
        // parentListener receives the argument.
        updateTitle();

        if (null != parentListener) {
            parentListener.onTitleChanged(title);
        }
    }

    public CalendarDecorator getSelectionManager() {
        return selectionManager;
    }

    public void handleAction(String action) {
        if (CalendarAction.toggleCalendarMode.equals(action)) {
            // Any mode other than MONTHS switches to MONTHS, so TWO_WEEKS becomes MONTHS and
            // MONTHS becomes WEEK.
            String mode = config.isMonthsMode() ? CalendarConfig.CalendarViewMode.WEEK_MODE : CalendarConfig.CalendarViewMode.MONTHS_MODE;
            config.setMode(mode);
            // Only the view's applyConfig runs, so icons, text appearances and decorators are not
            // applied again.
            applyConfigToView();
            // parentListener receives the new mode string as its title, not a formatted title.
            onTitleChanged(mode);
        }
    }

    public void initCalendar() {
        // clearSelection runs on a later pass of the handler's looper, after the current work has
        // finished.
        handler.post(calendarView::resetCalendar);
        calendarView.setDayFormatterContentDescription(
                new DayDescriptionFormatter(calendarView.getContext(),
                        DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy"),
                        dayFormatterStore));
    }

    public void resetDecorators() {
        calendarView.refreshCalendar();
        calendarView.setDecorators(config.getDecorators());
    }

    public void applyConfigToView() {
        calendarView.applyConfig(config);
    }

    @Override
    public void onMonthChanged(LocalDate date) {
        updateTitle();
        if (null != parentListener) {
            parentListener.onMonthChanged(date);
        }
    }

    public void setListener(VWMaterialCalendarView.CalendarListener listener) {
        this.parentListener = listener;
    }

    public void setSelectedDate2(LocalDate date) {
        calendarView.setSelectedDate(date);
    }

    public void setUserSelectedDate2(LocalDate date) {
        // Unlike setSelectedDate2, this also records the date as the view's user-selected day.
        calendarView.setUserSelectedDate(date);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CalendarAction {
        String toggleCalendarMode = "TOGGLE_CALENDAR_MODE";
    }
}
