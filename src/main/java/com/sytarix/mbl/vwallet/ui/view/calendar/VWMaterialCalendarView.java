/*
 * Wraps a MaterialCalendarView beneath its own header bar, which holds a title and previous and
 * next buttons, and hides the widget's own top bar. initViews runs in every constructor; it
 * inflates the layout and wires the buttons. The set*Listener methods adapt the widget's callbacks
 * to a single CalendarListener. Alongside the widget's selection, the view keeps userSelectedDate:
 * the last day the user tapped or a caller set. applyConfig turns a CalendarConfig into widget
 * state, and the nav buttons are enabled again from canGoForward and canGoBack after each button
 * tap and each page change.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import SelvoFen.PaymentDatePicker.DayDescriptionFormatter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.binding3.VwMaterialCalendarViewBinding;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.lib.materialcalendarview.CalendarMode;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;

import java.time.LocalDate;

import java.util.List;

public class VWMaterialCalendarView extends LinearLayout implements View.OnClickListener {
    public TextView titleView;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public MaterialCalendarView calendarView;
    public RelativeLayout headerLayout;
    public ProgressBar progressBar;

    /**
     * Set by a user tap, by setUserSelectedDate or by setUserSelectedDay.
     */
    public LocalDate userSelectedDate = null;

    public VWMaterialCalendarView(Context context) {
        super(context);
        initViews();
    }

    public VWMaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VWMaterialCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @RequiresApi(api = 21)
    public VWMaterialCalendarView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews();
    }

    public LocalDate getCurrentDate() {
        // Each date getter unwraps the widget's CalendarDay and returns null when the widget has
        // none.
        return calendarView.getCurrentDate() != null ? calendarView.getCurrentDate().getDate() : null;
    }

    public LocalDate getMaximumDate() {
        return calendarView.getMaximumDate() != null ? calendarView.getMaximumDate().getDate() : null;
    }

    @NonNull
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public LocalDate getSelectedDate() {
        return calendarView.getSelectedDate() != null ? calendarView.getSelectedDate().getDate() : null;
    }

    public LocalDate getUserSelectedDay(){
        return userSelectedDate;
    }

    @Override
    public void onClick(View view) {
        // The buttons are told apart by layout id. A tap on any other view only refreshes the
        // button states.
        if (view.getId() == R.id.left_image_button) {
            calendarView.goToPrevious();
        } else if (view.getId() == R.id.right_image_button) {
            calendarView.goToNext();
        }
        updateNavButtons();
    }

    public static void notifyDateLongPressed(CalendarListener listener, MaterialCalendarView calendarView, CalendarDay day) {
        listener.onDateLongPressed(day.getDate());
    }

    public final void notifyDateSelected(CalendarListener listener, MaterialCalendarView calendarView, CalendarDay day, boolean selected) {
        // Deselection events are dropped. Only a selection updates userSelectedDate, and it does
        // so before the listener hears of it.
        if (selected) {
            userSelectedDate = day.getDate();
            listener.onDateSelected(day.getDate());
        }
    }

    public final void notifyMonthChanged(CalendarListener listener, MaterialCalendarView calendarView, CalendarDay day) {
        // The buttons are refreshed before the listener runs, so the listener sees the new enabled
        // state.
        updateNavButtons();
        listener.onMonthChanged(day.getDate());
    }

    public void setOnDateChangedListener(CalendarListener listener) {
        calendarView.setOnDateChangedListener((widget, date, selected) -> notifyDateSelected(listener, widget, date, selected));
    }

    public void setOnDateLongPressListener(CalendarListener listener) {
        calendarView.setOnDateLongClickListener((widget, date) -> notifyDateLongPressed(listener, widget, date));
    }

    public void setOnMonthChangedListener(CalendarListener listener) {
        calendarView.setOnMonthChangedListener((widget, date) -> notifyMonthChanged(listener, widget, date));
    }

    public void setSelectedDate(LocalDate date) {
        // Selects the day and moves the shown page to it, whereas setUserSelectedDay only selects.
        calendarView.setSelectedDate(date);
        calendarView.setCurrentDate(date);
    }

    public void setTitleAnimationOrientation(int orientation) {
        calendarView.setTitleAnimationOrientation(orientation);
    }

    public void setUserSelectedDate(LocalDate date){
        this.userSelectedDate = date;
        setSelectedDate(date);
    }

    public void setAllowClickDaysOutsideMonth(boolean allow) {
        calendarView.setAllowClickDaysOutsideCurrentMonth(allow);
    }

    public void setDecorators(List<CalendarItem> decorators) {
        // A null list is ignored.
        if (decorators != null) {
            calendarView.addDecorators(decorators);
        }
    }

    public void setPreviousButtonIcon(int drawableRes) {
        previousButton.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setNextButtonIcon(int drawableRes) {
        nextButton.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public CalendarDay getShownMonth() {
        return calendarView.getCurrentDate();
    }

    public void setUserSelectedDay(LocalDate userSelectedDate){
        this.userSelectedDate = userSelectedDate;
        calendarView.setSelectedDate(userSelectedDate);
    }

    public void applyConfig(CalendarConfig config) {
        // WEEK and TWO_WEEKS both map to WEEKS; MONTHS, or any other string, maps to MONTHS.
        CalendarMode mode = config.isWeekMode() || config.isTwoWeeksMode()
                ? CalendarMode.WEEKS
                : CalendarMode.MONTHS;

        // Bounds and display mode go into one state edit and are applied together on commit.
        calendarView.state()
                .edit()
                .setMaximumDate(config.getMaximumDate())
                .setMinimumDate(config.getMinimumDate())
                .setCalendarDisplayMode(mode)
                .commit();
        // With other months shown the flags are SHOW_DEFAULTS OR SHOW_OTHER_MONTHS; otherwise only
        // SHOW_DEFAULTS is set.
        calendarView.setShowOtherDates(config.isShowOtherMonths()
                ? MaterialCalendarView.SHOW_DEFAULTS | MaterialCalendarView.SHOW_OTHER_MONTHS
                : MaterialCalendarView.SHOW_DEFAULTS);
        calendarView.setSelectionEnabled(config.isSelectionEnabled());
    }

    public void setTileHeightFromResource(int tileHeight) {
        // getDimension scales the resource to pixels for the display density, and the cast drops
        // the fraction, so 44.8 px becomes 44. The application context's resources are used here,
        // not this view's.
        final float heightPx = ApplicationAccessor.getApplicationComponent().getApplicationContext().getResources().getDimension(tileHeight);
        calendarView.setTileHeight((int) heightPx);
    }

    public void setTitleAppearance(int textAppearance) {
        // 0 is Android's null resource id, so an unset appearance leaves the current style in
        // place.
        if (isValidResource(textAppearance)) {
            titleView.setTextAppearance(textAppearance);
        }
    }

    public void setHeaderVisible(boolean visible) {
        // GONE removes the header bar from the layout, not only from sight.
        headerLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDynamicHeight(boolean enabled) {
        calendarView.setDynamicHeightEnabled(enabled);
    }

    public void setWeekDayAppearance(int textAppearance) {
        if (isValidResource(textAppearance)) {
            calendarView.setWeekDayTextAppearance(textAppearance);
        }
    }

    public void refreshCalendar() {
        calendarView.invalidateDecorators();
    }

    public void updateNavButtons() {
        nextButton.setEnabled(calendarView.canGoForward());
        previousButton.setEnabled(calendarView.canGoBack());
    }

    public final void initViews() {
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // LinearLayout before the fields are read from the binding.
        final VwMaterialCalendarViewBinding binding = VwMaterialCalendarViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        titleView = binding.topBarTextView;
        previousButton = binding.leftImageButton;
        nextButton = binding.rightImageButton;
        calendarView = binding.calendarView;
        headerLayout = binding.topBarLayout;
        progressBar = binding.progressBar;

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // With the widget's own top bar hidden, the header bar here is the only title and
        // navigation.
        calendarView.setTopbarVisible(false);
    }

    public void resetCalendar() {
        // Only the widget's selection is cleared; userSelectedDate keeps its value.
        calendarView.clearSelection();
    }

    public final boolean isValidResource(int resource) {
        return resource != 0;
    }

    public void setDayFormatterContentDescription(DayDescriptionFormatter formatter) {
        calendarView.setDayFormatterContentDescription(formatter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Making the title focusable, giving it a matching content description and flagging it as
        // a heading lets screen readers reach it and announce it as a heading.
        titleView.setFocusable(true);
        titleView.setContentDescription(title);
        ViewCompat.setAccessibilityHeading(titleView, true);
    }

    /**
     * Implemented by CalendarPresenter, which reacts to each event and then forwards it to its own
     * parent listener.
     */
    public interface CalendarListener {
        void onTitleChanged(String title);

        void onDateSelected(LocalDate date);

        void onMonthChanged(LocalDate date);

        void onDateLongPressed(LocalDate date);
    }
}
