package com.sytarix.mbl.android.lib.materialcalendarview;

import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;
import SelvoFen.calendar2.OnDateChangedListener;
import SelvoFen.calendar4.DayFormatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The calendar widget: a top bar (month title between a previous and a next arrow), a row of week
 * day names and a page of day cells, either a whole month or one week (see {@link CalendarMode}).
 * One day can be selected; decorators ({@link CalendarItem}) restyle or disable the days they pick.
 * The shown page stays between the minimum and maximum dates of its {@link State}.
 */
public class MaterialCalendarView extends LinearLayout {

    /** Show the days of the previous and next month that fill the first and last week. */
    public static final int SHOW_OTHER_MONTHS = 1;
    /** Show the days before the minimum and after the maximum date. */
    public static final int SHOW_OUT_OF_RANGE = 2;
    /** Show the days a decorator disabled. */
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    /** Title animation along the x axis. */
    public static final int HORIZONTAL = 0;
    /** Title animation along the y axis. */
    public static final int VERTICAL = 1;

    private static final int DAYS_IN_WEEK = 7;
    private static final int MAX_WEEKS_IN_MONTH = 6;
    private static final int DEFAULT_TILE_HEIGHT_DP = 44;

    /** Called on a long press of a day. */
    public interface OnDateLongClickListener {
        void onDateLongClick(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date);
    }

    /** Called when the shown page moves to another month (or week). */
    public interface OnMonthChangedListener {
        void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date);
    }

    private final LinearLayout topBar;
    private final ImageButton previousButton;
    private final TextView titleView;
    private final ImageButton nextButton;
    private final LinearLayout weekDayRow;
    private final LinearLayout dayGrid;
    private final DateTimeFormatter titleFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    private State state = new State(new StateBuilder());
    /** The first day of the shown page: the first of the month, or the first day of the week. */
    private LocalDate currentPage;
    @Nullable
    private LocalDate selectedDate;
    private final List<CalendarItem> decorators = new ArrayList<>();

    @Nullable
    private OnDateChangedListener dateChangedListener;
    @Nullable
    private OnDateLongClickListener dateLongClickListener;
    @Nullable
    private OnMonthChangedListener monthChangedListener;
    @NonNull
    private DayFormatter dayFormatter = DayFormatter.DEFAULT;
    @Nullable
    private DayFormatter contentDescriptionFormatter;

    private int showOtherDates = SHOW_DEFAULTS;
    private boolean allowClickDaysOutsideCurrentMonth = true;
    private boolean selectionEnabled = true;
    private boolean dynamicHeightEnabled;
    private boolean renderPending;
    private int tileHeight;
    private int titleAnimationOrientation = HORIZONTAL;
    private int selectionColor;
    private int dateTextAppearance;
    private int weekDayTextAppearance;

    public MaterialCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public MaterialCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TILE_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        TypedValue accent = new TypedValue();
        selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : 0xFF808080;

        topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = new ImageButton(context);
        previousButton.setBackground(null);
        previousButton.setImageResource(android.R.drawable.ic_media_previous);
        previousButton.setOnClickListener(v -> goToPrevious());
        titleView = new TextView(context);
        titleView.setId(CalendarResourceIds.id.calendar_title_text);
        titleView.setGravity(Gravity.CENTER);
        nextButton = new ImageButton(context);
        nextButton.setBackground(null);
        nextButton.setImageResource(android.R.drawable.ic_media_next);
        nextButton.setOnClickListener(v -> goToNext());
        topBar.addView(previousButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topBar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekDayRow = new LinearLayout(context);
        weekDayRow.setOrientation(HORIZONTAL);
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        dayGrid = new LinearLayout(context);
        dayGrid.setOrientation(VERTICAL);
        addView(dayGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        currentPage = pageStart(LocalDate.now());
        render();
    }

    // ---- state ---------------------------------------------------------------------------------

    /** The committed settings: minimum and maximum date, display mode and first day of the week. */
    @NonNull
    public State state() {
        return state;
    }

    /** Settings of the calendar, changed through {@link #edit()} and applied on commit. */
    public class State {
        @Nullable
        public final LocalDate minDate;
        @Nullable
        public final LocalDate maxDate;
        @NonNull
        public final CalendarMode calendarMode;
        @NonNull
        public final DayOfWeek firstDayOfWeek;

        State(@NonNull StateBuilder builder) {
            minDate = builder.minDate;
            maxDate = builder.maxDate;
            calendarMode = builder.calendarMode;
            firstDayOfWeek = builder.firstDayOfWeek;
        }

        @NonNull
        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    /** Changes to the {@link State}; {@link #commit()} applies them and redraws the calendar. */
    public class StateBuilder {
        @Nullable
        private LocalDate minDate;
        @Nullable
        private LocalDate maxDate;
        @NonNull
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        @NonNull
        private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;

        StateBuilder() {
        }

        StateBuilder(@NonNull State from) {
            minDate = from.minDate;
            maxDate = from.maxDate;
            calendarMode = from.calendarMode;
            firstDayOfWeek = from.firstDayOfWeek;
        }

        @NonNull
        public StateBuilder setMinimumDate(@Nullable LocalDate date) {
            minDate = date;
            return this;
        }

        @NonNull
        public StateBuilder setMaximumDate(@Nullable LocalDate date) {
            maxDate = date;
            return this;
        }

        @NonNull
        public StateBuilder setCalendarDisplayMode(@NonNull CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        @NonNull
        public StateBuilder setFirstDayOfWeek(@NonNull DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        /** Applies the settings; the shown page keeps the day it showed (or the selection). */
        public void commit() {
            LocalDate anchor = selectedDate != null && isOnPage(selectedDate) ? selectedDate : currentPage;
            state = new State(this);
            currentPage = pageStart(clampToRange(anchor));
            render();
        }
    }

    // ---- dates ---------------------------------------------------------------------------------

    /** The first day of the shown page (the first of the month in month mode). */
    @NonNull
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentPage);
    }

    /** Shows the page holding the date. */
    public void setCurrentDate(@Nullable LocalDate date) {
        if (date == null) {
            return;
        }
        moveTo(pageStart(date));
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDate == null ? null : CalendarDay.from(selectedDate);
    }

    /** Selects the day (null clears the selection); listeners are not told. */
    public void setSelectedDate(@Nullable LocalDate date) {
        selectedDate = date;
        render();
    }

    public void clearSelection() {
        LocalDate previous = selectedDate;
        selectedDate = null;
        render();
        if (previous != null && dateChangedListener != null) {
            dateChangedListener.onDateChanged(this, CalendarDay.from(previous), false);
        }
    }

    @Nullable
    public CalendarDay getMinimumDate() {
        return state.minDate == null ? null : CalendarDay.from(state.minDate);
    }

    @Nullable
    public CalendarDay getMaximumDate() {
        return state.maxDate == null ? null : CalendarDay.from(state.maxDate);
    }

    // ---- paging --------------------------------------------------------------------------------

    public boolean canGoBack() {
        return state.minDate == null || pageStart(state.minDate).isBefore(currentPage);
    }

    public boolean canGoForward() {
        return state.maxDate == null || pageStart(state.maxDate).isAfter(currentPage);
    }

    public void goToPrevious() {
        if (canGoBack()) {
            moveTo(state.calendarMode == CalendarMode.WEEKS ? currentPage.minusWeeks(1) : currentPage.minusMonths(1));
        }
    }

    public void goToNext() {
        if (canGoForward()) {
            moveTo(state.calendarMode == CalendarMode.WEEKS ? currentPage.plusWeeks(1) : currentPage.plusMonths(1));
        }
    }

    private void moveTo(@NonNull LocalDate page) {
        boolean changed = !page.equals(currentPage);
        currentPage = page;
        render();
        if (changed) {
            animateTitle();
            if (monthChangedListener != null) {
                monthChangedListener.onMonthChanged(this, CalendarDay.from(currentPage));
            }
        }
    }

    private LocalDate pageStart(@NonNull LocalDate date) {
        if (state.calendarMode == CalendarMode.WEEKS) {
            return date.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
        }
        return date.withDayOfMonth(1);
    }

    private LocalDate clampToRange(@NonNull LocalDate date) {
        if (state.minDate != null && date.isBefore(state.minDate)) {
            return state.minDate;
        }
        if (state.maxDate != null && date.isAfter(state.maxDate)) {
            return state.maxDate;
        }
        return date;
    }

    private boolean isOnPage(@NonNull LocalDate date) {
        return pageStart(date).equals(currentPage);
    }

    private boolean isInRange(@NonNull LocalDate date) {
        return (state.minDate == null || !date.isBefore(state.minDate))
                && (state.maxDate == null || !date.isAfter(state.maxDate));
    }

    // ---- decorators ----------------------------------------------------------------------------

    public void addDecorator(@Nullable CalendarItem decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            render();
        }
    }

    public void addDecorators(@NonNull CalendarItem... items) {
        addDecorators(Arrays.asList(items));
    }

    public void addDecorators(@NonNull Collection<? extends CalendarItem> items) {
        for (CalendarItem item : items) {
            if (item != null) {
                decorators.add(item);
            }
        }
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    /** Asks every decorator again, e.g. after their data changed. */
    public void invalidateDecorators() {
        render();
    }

    // ---- listeners -----------------------------------------------------------------------------

    public void setOnDateChangedListener(@Nullable OnDateChangedListener listener) {
        dateChangedListener = listener;
    }

    public void setOnDateLongClickListener(@Nullable OnDateLongClickListener listener) {
        dateLongClickListener = listener;
    }

    public void setOnMonthChangedListener(@Nullable OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    // ---- appearance ----------------------------------------------------------------------------

    /** Which days outside the month, the range or enabled decorators are shown: SHOW_* flags. */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setAllowClickDaysOutsideCurrentMonth(boolean allow) {
        allowClickDaysOutsideCurrentMonth = allow;
        render();
    }

    /** Whether a tap on a day selects it; when off, days can only be long-pressed. */
    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
        render();
    }

    /** In month mode, draws only the weeks the month spans instead of always six rows. */
    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeightEnabled = enabled;
        render();
    }

    /** The height of one day cell, in pixels. */
    public void setTileHeight(int height) {
        tileHeight = height;
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleAnimationOrientation(int orientation) {
        titleAnimationOrientation = orientation;
    }

    public void setHeaderTextAppearance(int resId) {
        titleView.setTextAppearance(resId);
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        render();
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayTextAppearance = resId;
        render();
    }

    public void setLeftArrow(int drawableRes) {
        previousButton.setImageResource(drawableRes);
    }

    public void setRightArrow(int drawableRes) {
        nextButton.setImageResource(drawableRes);
    }

    public void setDayFormatter(@Nullable DayFormatter formatter) {
        dayFormatter = formatter == null ? DayFormatter.DEFAULT : formatter;
        render();
    }

    /** Gives each day cell the formatter's text as its content description. */
    public void setDayFormatterContentDescription(@Nullable DayFormatter formatter) {
        contentDescriptionFormatter = formatter;
        render();
    }

    public void setContentDescriptionCalendar(@Nullable CharSequence description) {
        setContentDescription(description);
    }

    public void setContentDescriptionArrowPast(@Nullable CharSequence description) {
        previousButton.setContentDescription(description);
    }

    public void setContentDescriptionArrowFuture(@Nullable CharSequence description) {
        nextButton.setContentDescription(description);
    }

    // ---- drawing -------------------------------------------------------------------------------

    private void animateTitle() {
        float distance = titleView.getHeight() > 0 ? titleView.getHeight() / 2f : 0f;
        if (titleAnimationOrientation == VERTICAL) {
            titleView.setTranslationY(distance);
        } else {
            titleView.setTranslationX(distance);
        }
        titleView.setAlpha(0f);
        titleView.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(200).start();
    }

    /**
     * Rebuilds the shown page on the next pass of the main thread (or once the view is attached), as the
     * calendar library lays its pages out: a caller that sets decorators, then the selection, has both in
     * place before any decorator is asked about a day.
     */
    private void render() {
        if (!renderPending) {
            renderPending = true;
            post(() -> {
                renderPending = false;
                renderNow();
            });
        }
    }

    /** Rebuilds the title, the week day names and the day cells of the shown page. */
    private void renderNow() {
        titleView.setText(titleFormatter.format(currentPage));
        previousButton.setEnabled(canGoBack());
        nextButton.setEnabled(canGoForward());

        LocalDate firstCell = currentPage.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
        weekDayRow.removeAllViews();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (weekDayTextAppearance != 0) {
                label.setTextAppearance(weekDayTextAppearance);
            }
            label.setText(firstCell.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDayRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        int weeks;
        if (state.calendarMode == CalendarMode.WEEKS) {
            weeks = 1;
        } else if (dynamicHeightEnabled) {
            LocalDate lastOfMonth = currentPage.with(TemporalAdjusters.lastDayOfMonth());
            weeks = (int) (ChronoUnit.DAYS.between(firstCell, lastOfMonth) / DAYS_IN_WEEK) + 1;
        } else {
            weeks = MAX_WEEKS_IN_MONTH;
        }

        dayGrid.removeAllViews();
        LocalDate day = firstCell;
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                row.addView(dayCell(day), new LayoutParams(0, tileHeight, 1f));
                day = day.plusDays(1);
            }
            dayGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayCell(@NonNull LocalDate date) {
        final CalendarDay calendarDay = CalendarDay.from(date);
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        if (dateTextAppearance != 0) {
            cell.setTextAppearance(dateTextAppearance);
        }

        Renderer renderer = new Renderer();
        for (CalendarItem decorator : decorators) {
            if (decorator.shouldDecorate(calendarDay)) {
                decorator.decorate(renderer);
            }
        }

        boolean inMonth = state.calendarMode == CalendarMode.WEEKS || date.getMonth() == currentPage.getMonth();
        boolean inRange = isInRange(date);
        boolean decoratedDisabled = renderer.isDaysDisabled();
        boolean shown = (inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0)
                && (!decoratedDisabled || (showOtherDates & SHOW_DECORATED_DISABLED) != 0);
        if (!shown) {
            cell.setVisibility(INVISIBLE);
            return cell;
        }

        SpannableString text = new SpannableString(dayFormatter.format(calendarDay));
        for (Object span : renderer.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        if (contentDescriptionFormatter != null) {
            cell.setContentDescription(contentDescriptionFormatter.format(calendarDay));
        }

        boolean selected = date.equals(selectedDate);
        cell.setSelected(selected);
        Drawable background = renderer.getBackgroundDrawable();
        if (selected) {
            background = renderer.getSelectionDrawable() != null ? renderer.getSelectionDrawable() : selectionCircle();
        }
        cell.setBackground(background);

        boolean enabled = inRange && !decoratedDisabled && (inMonth || allowClickDaysOutsideCurrentMonth);
        cell.setEnabled(enabled);
        cell.setAlpha(enabled ? 1f : 0.4f);
        if (enabled) {
            if (selectionEnabled) {
                cell.setOnClickListener(v -> onDayClicked(date));
            }
            cell.setOnLongClickListener(v -> {
                if (dateLongClickListener == null) {
                    return false;
                }
                dateLongClickListener.onDateLongClick(this, calendarDay);
                return true;
            });
        }
        return cell;
    }

    private Drawable selectionCircle() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selectionColor);
        return circle;
    }

    /** One day is selected at a time; a day of another month also moves the page there. */
    private void onDayClicked(@NonNull LocalDate date) {
        selectedDate = date;
        if (!isOnPage(date)) {
            moveTo(pageStart(date));
        } else {
            render();
        }
        if (dateChangedListener != null) {
            dateChangedListener.onDateChanged(this, CalendarDay.from(date), true);
        }
    }
}
