/*
 * Holds mutable calendar settings with defaults. CalendarPresenter.applyConfig copies them onto a
 * VWMaterialCalendarView, and VWMaterialCalendarView.applyConfig reads the mode, the date bounds,
 * the other-month flag and the selection flag. The mode is a plain string checked
 * case-insensitively against the CalendarViewMode constants, so an unknown string makes every
 * is*Mode check false. Changes take effect only when the presenter applies the config again.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import SelvoFen.calendar.CalendarItem;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CalendarConfig {

    /**
     * A dimension resource id, not a pixel count. setTileHeightFromResource converts it to pixels.
     */
    @DimenRes
    public int tileHeight = R.dimen.day_view_height;
    public int leftArrowRes = R.drawable.ic_calendar_left_drawable;
    public int rightArrowRes = R.drawable.ic_calendar_right_drawable;
    /**
     * A style id for the title's text appearance. The view skips the value 0.
     */
    public int titleAppearance = R.style.PNC_TextAppearance_Calendar_Title;
    public int weekTitleAppearance = R.style.PNC_TextAppearance_Calendar_Week_Title;
    /**
     * Defaults to months. WEEK and TWO_WEEKS both produce the widget's weeks display mode.
     */
    public String mode = CalendarViewMode.MONTHS_MODE;
    /**
     * Both bounds start as null and are passed unchanged into the widget's state edit.
     */
    public LocalDate maximumDate;
    public LocalDate minimumDate;
    public boolean showNavigation = true;
    public boolean showWeekDays = true;
    public boolean dynamicHeight = true;
    public boolean multiSelectEnabled;
    /**
     * Also gates the title: CalendarPresenter.updateTitle does nothing while this is false.
     */
    public boolean allowClickOutside = true;
    /** Whether the days of the neighbouring months that fill the first and last week are drawn. */
    public boolean showOtherMonths = true;
    /** Whether a tap selects the day. */
    public boolean selectionEnabled = true;

    /**
     * Null by default. The view ignores a null list.
     */
    public List<CalendarItem> decorators = null;
    /**
     * Captured when the config object is built, so unless set later it is the day the presenter
     * was constructed.
     */
    public LocalDate initialDate = LocalDate.now();

    public void setInitialDate(LocalDate initialDate) {
        this.initialDate = initialDate;
    }

    public void setMultiSelectEnabled(boolean multiSelectEnabled) {
        this.multiSelectEnabled = multiSelectEnabled;
    }

    public void setAllowClickOutside(boolean allowClickOutside) {
        this.allowClickOutside = allowClickOutside;
    }

    public void setTitleAppearance(int titleAppearance) {
        this.titleAppearance = titleAppearance;
    }

    public void setShowWeekDays(boolean showWeekDays) {
        this.showWeekDays = showWeekDays;
    }

    public void setShowNavigation(boolean showNavigation) {
        this.showNavigation = showNavigation;
    }

    public void setWeekTitleAppearance(int weekTitleAppearance) {
        this.weekTitleAppearance = weekTitleAppearance;
    }

    public String getMode() {
        return mode;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public List<CalendarItem> getDecorators() {
        return decorators;
    }

    public int getLeftArrowRes() {
        return leftArrowRes;
    }

    public LocalDate getMaximumDate() {
        return maximumDate;
    }

    public LocalDate getMinimumDate() {
        return minimumDate;
    }

    public int getRightArrowRes() {
        return rightArrowRes;
    }

    public LocalDate getInitialDate() {
        return initialDate;
    }

    public int getTitleAppearance() {
        return titleAppearance;
    }

    public int getWeekTitleAppearance() {
        return weekTitleAppearance;
    }

    public boolean isDynamicHeight() {
        return dynamicHeight;
    }

    public boolean isTwoWeeksMode() {
        // The check is case-insensitive, so "two_weeks" also matches. A null mode returns false
        // because the constant is the receiver.
        return CalendarViewMode.TWO_WEEKS_MODE.equalsIgnoreCase(mode);
    }

    public boolean isMonthsMode() {
        return CalendarViewMode.MONTHS_MODE.equalsIgnoreCase(mode);
    }

    public boolean isWeekMode() {
        return CalendarViewMode.WEEK_MODE.equalsIgnoreCase(mode);
    }

    public void setShowOtherMonths(boolean showOtherMonths) {
        this.showOtherMonths = showOtherMonths;
    }

    public boolean isShowOtherMonths() {
        return showOtherMonths;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    public boolean isMultiSelectEnabled() {
        return multiSelectEnabled;
    }

    public boolean isAllowClickOutside() {
        return allowClickOutside;
    }

    public boolean isShowWeekDays() {
        return showWeekDays;
    }

    public boolean isShowNavigation() {
        return showNavigation;
    }

    public void setDynamicHeight(boolean dynamicHeight) {
        this.dynamicHeight = dynamicHeight;
    }

    /**
     * The value is not checked against the mode constants. handleAction switches it between MONTHS
     * and WEEK.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTileHeight(@DimenRes int tileHeight) {
        this.tileHeight = tileHeight;
    }

    public void setDecorators(List<CalendarItem> decorators) {
        this.decorators = decorators;
    }

    public void setLeftArrowRes(@DrawableRes int leftArrowRes) {
        this.leftArrowRes = leftArrowRes;
    }

    public void setMaximumDate(@NonNull LocalDate maximumDate) {
        this.maximumDate = maximumDate;
    }

    public void setMinimumDate(@NonNull LocalDate minimumDate) {
        this.minimumDate = minimumDate;
    }

    public void setRightArrowRes(@DrawableRes int rightArrowRes) {
        this.rightArrowRes = rightArrowRes;
    }

    /**
     * A source-retention annotation used only to hold the three mode strings. Its fields are
     * implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CalendarViewMode {
        String WEEK_MODE = "WEEK";
        String TWO_WEEKS_MODE = "TWO_WEEKS";
        String MONTHS_MODE = "MONTHS";
    }
}
