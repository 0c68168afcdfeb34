/*
 * Wraps a VWMaterialCalendarView together with the settings, event provider and decorator manager
 * that drive it, and stands between the view and an optional outside listener. Each view event
 * first updates local state, such as the title or the selected-day decoration, and is then
 * forwarded. Changes to the shared settings reach the view only when bindSettings or applySettings
 * pushes them, and scheduleRefresh defers a redraw through a Handler.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import com.sytarix.ecommerce.mobile.R;

import android.os.Handler;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.mbl.vwallet.utils.CalendarDateUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class VWCalendarComponent implements VWMaterialCalendarView.CalendarListener {

    private VWMaterialCalendarView calendarView;
    private CalendarSettings settings;

    // Calendar date formatters
    private DateTimeFormatter longDateFormatter;
    private DateTimeFormatter shortDateFormatter;

    private CalendarEventsProvider decorators;
    private VWCalendarDecoratorManager decoratorManager;
    private VWMaterialCalendarView.CalendarListener listener;

    private Handler handler;

    @BindString(R.string.vw_long_date_format)
    String longFormat;

    @BindString(R.string.vw_short_date_format)
    String shortFormat;

    public VWCalendarComponent(VWMaterialCalendarView calendarView) {
        // Must run before the formatters are built: it fills longFormat and shortFormat, and
        // ofPattern throws NullPointerException on a null pattern.
        ButterKnife.bind(this, calendarView);
        longDateFormatter = DateTimeFormatter.ofPattern(longFormat);
        shortDateFormatter = DateTimeFormatter.ofPattern(shortFormat);

        this.calendarView = calendarView;

        settings = new CalendarSettings();
        decorators = new CalendarEventsProvider();
        // The same settings instance is held here and by the decorator manager, so changes made
        // through getSettings are seen by both.
        decoratorManager = new VWCalendarDecoratorManager(decorators, this.calendarView, settings);

        ButterKnife.bind(decoratorManager, calendarView);

        // A Handler built without a Looper argument attaches to the constructing thread's Looper,
        // so this constructor needs a thread that has one, such as the main thread.
        handler = new Handler();

        // Registering this object for all three callbacks routes every view event through the
        // overrides below before the outside listener sees it.
        calendarView.setOnMonthChangedListener(this);
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnDateLongPressListener(this);
    }

    private void updateTitle() {
        if (settings.isTitleEnabled()) {
            DateTimeFormatter dateFormatter = settings.isMonthMode() ? longDateFormatter : shortDateFormatter;
            LocalDate date = getShownMonthDate();
            calendarView.setTitle(CalendarTitleFormatter.format(date, dateFormatter, settings.getMode()));
        }
    }

    private void refreshView() {
        calendarView.refresh();
    }

    public CalendarSettings getSettings() {
        return settings;
    }

    public void setListener(VWMaterialCalendarView.CalendarListener listener) {
        this.listener = listener;
    }

    public void handleAction(String action) {
        String replacementMode;
        // Only TOGGLE_CALENDAR_MODE is acted on; other strings fall through and do nothing, and a
        // null action throws NullPointerException from the string switch.
        switch (action) {
            case "TOGGLE_CALENDAR_MODE": {
                if (settings.isMonthMode()) {
                    replacementMode = "WEEK";
                } else {
                    replacementMode = "MONTHS";
                }

                // The new mode is stored and pushed to the view before the callback runs, so
                // updateTitle reads the new mode when it chooses a formatter.
                settings.setMode(replacementMode);
                bindSettings();
                onCalendarModeChanged(replacementMode);

                break;
            }
        }
    }

    public void setUserSelectedDate(LocalDate date) {
        calendarView.setUserSelectedDate(date);
    }

    public CalendarEventsProvider getDecorators() {
        return decorators;
    }

    @Override
    public void onMonthChanged(LocalDate calendarDay) {
        updateTitle();
        if (listener != null) listener.onMonthChanged(calendarDay);
    }

    public VWCalendarDecoratorManager getDecoratorManager() {
        return decoratorManager;
    }

    @Override
    public void onDateSelected(LocalDate calendarDay) {
        // Decorations for the selected day are refreshed before the outside listener is called.
        getDecoratorManager().refreshSelectedDay(calendarDay);
        if (listener != null) listener.onDateSelected(calendarDay);
    }

    public void applySettings() {
        calendarView.setTitleAnimationOrientation(1);

        calendarView.setSelectionMode(settings.getSelectionMode());
        calendarView.setShowOtherDates(settings.getShowOtherDates());
        calendarView.applyTextAppearance(settings.getHeaderTextAppearance());
        calendarView.applyStyle(settings.getDayStyle());
        calendarView.applyTextAppearance(settings.getDateTextAppearance());

        calendarView.addDecorators(settings.getTodayDecorators());

        calendarView.addDecorators(settings.getSelectionDecorators());

        calendarView.applyStyle(settings.getWeekDayStyle());

        calendarView.addDecorators(settings.getEventDecorators());
        calendarView.addDecorators(settings.getRangeDecorators());

        calendarView.updateSettings(settings);
    }

    @Override
    public void onCalendarModeChanged(String mode) {
        updateTitle();
        if (listener != null) listener.onCalendarModeChanged(mode);
    }

    @Override
    public void onDateLongPressed(LocalDate calendarDay) {
        if (listener != null) listener.onDateLongPressed(calendarDay);
    }

    public void scheduleRefresh() {
        // Posting defers refreshView until the Handler's thread works through its queue, so the
        // refresh runs after the current call returns rather than inside it.
        handler.post(() -> VWCalendarComponent.this.refreshView());
    }

    public void setSelectedDate(LocalDate date) {
        calendarView.setSelectedDate(date);
    }

    public LocalDate getShownMonthDate() {
        return calendarView.getShownMonth().getDate();
    }

    public LocalDate getUserSelectedDay() {
        return calendarView.getUserSelectedDay();
    }

    public LocalDate getShownMonthOffset() {
        return CalendarDateUtils.offsetDate(calendarView.getShownMonth().getDate(), 13);
    }

    public String getUserSelectedDayFormatted() {
        return CalendarDateUtils.formatDate(calendarView.getUserSelectedDay());
    }

    public LocalDate getModeBaseDate() {
        // The mode comes from the settings, so a null mode throws NullPointerException in the
        // switch, and every other value returns the shown month's date.
        String mode = settings.getMode();
        switch (mode) {
            case "MONTHS": {
                return calendarView.getShownMonth().getDate();
            }
            default: {
                return calendarView.getShownMonth().getDate();
            }
        }
    }

    public void resetCalendar() {
        // Decorators that applySettings added for today, selection and ranges are not re-added
        // here; only the event decorators from settings come back.
        calendarView.removeDecorators();
        calendarView.addDecorators(settings.getEventDecorators());
    }

    public void bindSettings() {
        calendarView.updateSettings(settings);
    }
}
