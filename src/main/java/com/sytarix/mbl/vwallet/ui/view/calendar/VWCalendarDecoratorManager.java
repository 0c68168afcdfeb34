/*
 * Builds the lists of day decorators that a VWMaterialCalendarView uses to color, shade and mark
 * calendar cells. Each factory pairs a color or drawable field with a predicate over a
 * CalendarDay, and most predicates ask the CalendarEventsProvider for a day's event, alert status
 * or disabled status. Event-dot and legend-dot decorators are created for every combination of
 * marker types. A day matches one of these only when its own sorted type list equals that
 * combination. Three pieces of mutable state link the calls: the bitmap cache, the running
 * dayCounter read by isOutOfRange, and the last SelectedDayDecorator, whose circle color
 * updateSelectedDecoratorColor changes.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import butterknife.BindColor;
import butterknife.BindDrawable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.BlueBackgroundDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.Combinations;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.DayDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.EventDotDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.EventIcon;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.EventType;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.GreyBackgroundDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.LegendDotDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.LegendType;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.RedBackgroundDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.SelectedDayDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.TextColorDecorator;
import com.sytarix.mbl.vwallet.ui.view.calendar.decorator.WhiteBackgroundDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"checkstyle:VariableDeclarationUsageDistance"})
public class VWCalendarDecoratorManager {

    // These fields are public so the binding class can write them directly. They hold 0 or null
    // until it has run, and each factory reads them at the moment it creates a decorator.
    @BindColor(R.color.black)
    public int textColorBlack;

    @BindColor(R.color.grey_dark)
    public int textColorGrey;

    @BindColor(R.color.blue_header)
    public int colorBlue;

    @BindColor(R.color.red_dark)
    public int colorRed;

    @BindColor(R.color.pnc_white)
    public int colorWhite;

    @BindDrawable(R.drawable.ic_calendar_white_bg)
    public Drawable whiteBackground;

    @BindDrawable(R.drawable.ic_calendar_grey_bg)
    public Drawable greyBackground;

    @BindDrawable(R.drawable.ic_calendar_blue_bg)
    public Drawable blueBackground;

    @BindDrawable(R.drawable.ic_calendar_red_bg)
    public Drawable redBackground;

    // Bitmaps are keyed by drawable resource id and shared by legend and event icons, so each
    // resource is converted once per manager and reused across all combinations.
    private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    private final CalendarEventsProvider eventSource;
    private final VWMaterialCalendarView calendarView;
    private int circleRadius;
    private int smallCircleRadius;
    // Static, so every construction overwrites them for all instances; they are set to 1dp and 3dp
    // converted to pixels.
    public static int thinStrokeWidth;
    public static int thickStrokeWidth;
    private SelectedDayDecorator selectedDecorator;
    // Counts isOutOfRange calls since the last reset; createDimmedDecorator sets it to 0 and
    // isOutOfRange wraps it after 42.
    int dayCounter = 0;

    VWCalendarDecoratorManager(final CalendarEventsProvider eventSource,
                               final VWMaterialCalendarView vwMaterialCalendarView,
                               final CalendarSettings calendarSettings) {
        this.eventSource = eventSource;
        calendarView = vwMaterialCalendarView;
        // Radii scale with the configured tile size: a 40px tile gives a circleRadius of 16 and a
        // smallCircleRadius of 12, with the float products truncated by the int casts.
        final float cellWidth = PNCApplication.getInstance().getApplicationContext().getResources()
                .getDimension(calendarSettings.getTileSizeRes());
        circleRadius = (int) (cellWidth * .4f);
        smallCircleRadius = (int) (cellWidth * .3f);
        thinStrokeWidth = (int) KeyboardUtils
                .dpToPx(vwMaterialCalendarView.getContext(), 1);
        thickStrokeWidth = (int) KeyboardUtils
                .dpToPx(vwMaterialCalendarView.getContext(), 3);
    }

    // Predicate for the black-text, white-background decorator, so that decorator matches every
    // day.
    private static boolean matchesAll(@NonNull final CalendarDay calendarDay) {
        return true;
    }

    private static boolean isToday(@NonNull final CalendarDay calendarDay) {
        return org.e.a.g.a().e(calendarDay.e());
    }

    private static boolean isSpecialDay(@NonNull final CalendarDay calendarDay) {
        return CalendarDateUtils.isSpecialDay(calendarDay.e());
    }

    // Derives the legend marker types for one day's event: GREEN for incoming totals, ORANGE for
    // scheduled or total outgoing, the two hollow types from unscheduled bill transactions, and
    // BLUE for savings goals. For example, an event with only totalIn and a creditCard bill yields
    // GREEN and HOLLOW_PURPLE.
    private List<LegendType> getLegendTypes(final VWCalendarDayEvent event) {
        final List<LegendType> eventTypes = new ArrayList<>();

        if (event.totalIn() != null) {
            eventTypes.add(LegendType.GREEN);
        }

        if (event.scheduledOut() != null || event.totalOut() != null) {
            eventTypes.add(LegendType.ORANGE);
        }

        // Hollow markers are considered only when the unscheduled bill has transactions. Ebills or
        // manual reminders give HOLLOW_ORANGE, a credit card entry gives HOLLOW_PURPLE, and both
        // can be added for one day.
        if (event.unScheduledBill() != null && Objects.requireNonNull(event.unScheduledBill()).transactions() != null) {
            if (Objects.requireNonNull(event.unScheduledBill()).transactions().ebills() != null
                    || Objects.requireNonNull(event.unScheduledBill()).transactions().manualReminders() != null) {
                eventTypes.add(LegendType.HOLLOW_ORANGE);
            }

            if (Objects.requireNonNull(event.unScheduledBill()).transactions().creditCard() != null) {
                eventTypes.add(LegendType.HOLLOW_PURPLE);
            }
        }

        if (event.savingsGoal() != null && Objects.requireNonNull(event.savingsGoal()).transactions() != null
                && Objects.requireNonNull(event.savingsGoal()).transactions().savingsGoals() != null) {
            eventTypes.add(LegendType.BLUE);
        }

        // Sorting into enum declaration order lets the legend decorators compare this list with
        // their own sorted combination using equals; the same set in another order would match
        // nothing.
        Collections.sort(eventTypes);
        return eventTypes;
    }

    // Maps each legend type to its cached bitmap in input order; a null list returns an empty
    // list.
    private List<Bitmap> createLegendBitmaps(final List<LegendType> eventTypes) {
        final List<Bitmap> bitmaps = new ArrayList<>();
        final Context context = PNCApplication.getInstance().getApplicationContext();
        if (null != eventTypes) {
            for (final LegendType eventType : eventTypes) {
                Bitmap bitmap = bitmapCache.get(eventType.getDrawable());
                if (bitmap == null) {
                    bitmap = CalendarDateUtils
                            .toBitmap(ContextCompat.getDrawable(context, eventType.getDrawable()));
                    bitmapCache.put(eventType.getDrawable(), bitmap);
                }
                bitmaps.add(bitmap);
            }
        }

        return bitmaps;
    }

    // Adds only the unscheduled-bill and savings-goal types; getDayEventTypes merges these with
    // the check, income, outgoing and credit card types before sorting.
    private List<EventType> getEventTypes(final VWCalendarDayEvent event) {
        final List<EventType> eventTypes = new ArrayList<>();

        if (event.unScheduledBill() != null && Objects.requireNonNull(event.unScheduledBill()).transactions() != null) {
            if (Objects.requireNonNull(event.unScheduledBill()).transactions().ebills() != null
                    || Objects.requireNonNull(event.unScheduledBill()).transactions().manualReminders() != null) {
                eventTypes.add(EventType.HOLLOW_ORANGE);
            }

            if (Objects.requireNonNull(event.unScheduledBill()).transactions().creditCard() != null) {
                eventTypes.add(EventType.HOLLOW_PURPLE);
            }
        }

        if (event.savingsGoal() != null && Objects.requireNonNull(event.savingsGoal()).transactions() != null
                && Objects.requireNonNull(event.savingsGoal()).transactions().savingsGoals() != null) {
            eventTypes.add(EventType.BLUE);
        }

        Collections.sort(eventTypes);
        return eventTypes;
    }

    // Pairs each type's name with its cached bitmap; unlike createLegendBitmaps, this method has
    // no null check on its list.
    private List<EventIcon> createEventIcons(final List<EventType> eventTypes) {
        final List<EventIcon> icons = new ArrayList<>();
        final Context context = PNCApplication.getInstance().getApplicationContext();

        for (final EventType eventType : eventTypes) {
            Bitmap bitmap = bitmapCache.get(eventType.getDrawable());
            if (bitmap == null) {
                bitmap = CalendarDateUtils
                        .toBitmap(ContextCompat.getDrawable(context, eventType.getDrawable()));
                bitmapCache.put(eventType.getDrawable(), bitmap);
            }
            icons.add(new EventIcon(eventType.name(), bitmap));
        }

        return icons;
    }

    // leading cells showing the previous month or trailing cells showing the next month
    private boolean isNearMonthEdge(@NonNull final CalendarDay calendarDay) {
        // With dayCounter at 3 and d() returning 30, the first clause is true; with dayCounter at
        // 35 and d() returning 2, the second is true. Mid-page counts such as 15 never match.
        return (dayCounter < 8 && calendarDay.d() > 7)
                || (dayCounter > 28 && calendarDay.d() < 21);
    }

    // Compares against the maximum after CalendarDateUtils.adjustMaximumDate, whereas isOutOfRange
    // uses the unadjusted maximum. When no maximum is set, nothing is greyed.
    private boolean isBeyondMaximum(@NonNull final CalendarDay calendarDay) {
        return calendarView.getMaximumDate() != null
                && calendarDay.e()
                .c(CalendarDateUtils.adjustMaximumDate(calendarView.getMaximumDate()));
    }

    // Stateful predicate: each call advances dayCounter, so the edge test depends on how many
    // times it has run since createDimmedDecorator reset the counter.
    private boolean isOutOfRange(@NonNull final CalendarDay calendarDay) {
        // restart the count after the 42 cells of one month page
        if (dayCounter == 42) {
            dayCounter = 0;
        }
        // The counter is incremented before the test, so the first call after a reset sees 1 and
        // the 42nd sees 42.
        dayCounter++;
        // A day is dimmed in two cases: a current date is set, the day is near a page edge and it
        // fails the same org.e.a.g.a() test isToday uses; or it passes the c() test against the
        // raw maximum date.
        return (calendarView.getCurrentDate() != null && isNearMonthEdge(calendarDay)
                && !org.e.a.g.a().e(
                calendarDay.e()))
                || (calendarView.getMaximumDate() != null
                && calendarDay.e().c(calendarView.getMaximumDate()));
    }

    // Greys a day when either the shared utility or the event provider reports it as disabled.
    private boolean hasDayMark(@NonNull final CalendarDay calendarDay) {
        return CalendarDateUtils.isDisabledDay(calendarDay.e())
                || eventSource.isDisabledDay(calendarDay.e());
    }

    // Collects every dot type for one day. GREY is added when it is a check day and the provider
    // has written or bill-pay checks. If the day has an event, GREEN, ORANGE, PURPLE and the types
    // from getEventTypes follow. A day with no event and no checks yields an empty list.
    private List<EventType> getDayEventTypes(final org.e.a.g calendarDay) {
        final List<EventType> eventTypes = new ArrayList<>();
        final VWCalendarDayEvent event = eventSource.getDayEvent(calendarDay);
        if (CalendarDateUtils.isCheckDay(calendarDay)
                && eventSource.getChecks() != null
                && (eventSource.getChecks().checksYouWrote() != null
                || eventSource.getChecks().billPayChecks() != null)) {
            eventTypes.add(EventType.GREY);
        }
        if (event != null) {
            if (event.totalIn() != null) {
                eventTypes.add(EventType.GREEN);
            }
            if (event.totalOut() != null
                    || event.scheduledOut() != null) {
                eventTypes.add(EventType.ORANGE);
            }
            if (event.creditCard() != null
                    && Objects.requireNonNull(event.creditCard()).transactions() != null
                    && Objects.requireNonNull(event.creditCard()).transactions()
                    .activity() != null) {
                eventTypes.add(EventType.PURPLE);
            }
            eventTypes.addAll(getEventTypes(event));
        }
        // Sorted so the event decorators can run the same equality test.
        Collections.sort(eventTypes);
        return eventTypes;
    }

    // Gives a red background only to days whose event the provider flags as an alert; days without
    // an event never match.
    private boolean hasVisibleEvent(@NonNull final CalendarDay calendarDay) {
        final VWCalendarDayEvent event = eventSource.getDayEvent(calendarDay.e());

        return event != null && eventSource.isAlertEvent(event);
    }

    // Matches the user's selected day unless it also satisfies the isToday test, so a selected day
    // that is also today is left to the blue background decorator.
    private boolean isSelectedNotToday(@NonNull final CalendarDay calendarDay) {
        return calendarDay.e().e(calendarView.getUserSelectedDay())
                && !org.e.a.g.a().e(calendarDay.e());
    }

    // Stores the new decorator in selectedDecorator so updateSelectedDecoratorColor recolors the
    // instance most recently handed out; each call replaces the stored one.
    private DayDecorator createSelectedDecorator() {
        selectedDecorator = SelectedDayDecorator.create(colorBlue, colorWhite, this::isSelectedNotToday,
                circleRadius);

        return selectedDecorator;
    }

    private DayDecorator createBlackTextDecorator() {
        return WhiteBackgroundDecorator.create(textColorBlack, whiteBackground,
                VWCalendarDecoratorManager::matchesAll, circleRadius);
    }

    private DayDecorator createDimmedDecorator() {
        // Resets the shared counter so the new dimmed decorator's predicate starts counting from
        // its first call.
        dayCounter = 0;
        return TextColorDecorator.create(textColorGrey,
                this::isOutOfRange);
    }

    private DayDecorator createGreyTextDecorator() {
        return TextColorDecorator.create(textColorGrey,
                this::isBeyondMaximum);
    }

    private DayDecorator createDisabledGreyDecorator() {
        return TextColorDecorator.create(textColorGrey,
                this::hasDayMark);
    }

    private DayDecorator createRedDecorator() {
        return RedBackgroundDecorator.create(redBackground,
                this::hasVisibleEvent);
    }

    private DayDecorator createBlueDecorator() {
        return BlueBackgroundDecorator.create(textColorBlack, blueBackground,
                VWCalendarDecoratorManager::isToday);
    }

    private DayDecorator createGreyBackgroundDecorator() {
        return GreyBackgroundDecorator.create(textColorGrey, greyBackground,
                VWCalendarDecoratorManager::isSpecialDay);
    }

    // Creates one EventDotDecorator per combination of EventType values, for sizes 1 up to the
    // number of types; each combination is sorted and given its icons up front.
    private List<DayViewDecorator> createEventDecorators() {
        List<DayViewDecorator> list = new ArrayList<>();

        EventType[] eventTypes = EventType.values();
        Combinations<EventType> combos = new Combinations();

        for (int i = 1; i <= eventTypes.length; ++i) {
            List<List<EventType>> result = combos.choose(eventTypes, i);
            for (List<EventType> typeCombo : result) {
                Collections.sort(typeCombo);
                list.add(
                        new EventDotDecorator(typeCombo, createEventIcons(typeCombo), smallCircleRadius) {
                            @Override
                            public boolean matches(@NonNull CalendarDay day,
                                                   final List<EventType> typeList) {
                                if (CalendarDateUtils.isLegendDay(day.e())) {
                                    return false;
                                }

                                final List<EventType> eventTypes = getDayEventTypes(day.e());
                                return (eventTypes).size() > 0 && typeList.equals(eventTypes);
                            }
                        });
            }
        }

        return list;
    }

    // Uses the same combination scheme as createEventDecorators, but over LegendType and limited
    // to legend days.
    private List<DayViewDecorator> createLegendDecorators() {
        List<DayViewDecorator> list = new ArrayList<>();
        Combinations<LegendType> combos = new Combinations();
        final int smallStroke = (int) KeyboardUtils.dpToPx(calendarView.getContext(), 1);
        LegendType[] eventTypes = LegendType.values();
        // Legend rings are drawn 2dp inside circleRadius with a 1dp stroke: at density 2 with a
        // circleRadius of 16, the ring radius is 12 and the stroke is 2.
        final int radius = (int) KeyboardUtils.dpToPx(calendarView.getContext(), 2);

        for (int i = 1; i <= eventTypes.length; ++i) {
            List<List<LegendType>> result = combos.choose(eventTypes, i);
            for (List<LegendType> typeCombo : result) {
                Collections.sort(typeCombo);
                list.add(
                        new LegendDotDecorator(typeCombo, createLegendBitmaps(typeCombo), circleRadius - radius, smallStroke) {
                            @Override
                            public boolean matches(@NonNull CalendarDay day,
                                                   final List<LegendType> typeList) {
                                if (!CalendarDateUtils.isLegendDay(day.e())) {
                                    return false;
                                }

                                final VWCalendarDayEvent event = eventSource
                                        .getDayEvent(day.e());

                                // A legend day without an event matches no legend decorator;
                                // otherwise the event's sorted legend types must equal the
                                // combination exactly.
                                return (event != null) && typeList.equals(getLegendTypes(event));
                            }
                        });
            }
        }

        return list;
    }

    // Delegates to updateSelectedDecoratorColor.
    public void refreshSelectedDay(org.e.a.g date) {
        updateSelectedDecoratorColor(date);
    }

    // The full set: the dimmed decorator greys cells through the stateful isOutOfRange check, and
    // the selected-day circle is included.
    public List<DayViewDecorator> getDecorators() {
        final List<DayViewDecorator> decorators = new ArrayList<>();
        decorators.add(createBlackTextDecorator());
        decorators.add(createDisabledGreyDecorator());
        decorators.add(createGreyBackgroundDecorator());
        decorators.add(createBlueDecorator());
        decorators.add(createDimmedDecorator());
        decorators.add(createSelectedDecorator());
        decorators.add(createRedDecorator());
        decorators.addAll(createEventDecorators());
        decorators.addAll(createLegendDecorators());

        return decorators;
    }

    @SuppressWarnings({"checkstyle:AvoidInlineConditionals"})
    public void updateSelectedDecoratorColor(final org.e.a.g date) {
        // Before a selected decorator has been created, this does nothing. After that, the circle
        // turns red for a date whose event is an alert and blue otherwise, the same rule
        // hasVisibleEvent applies.
        if (selectedDecorator != null) {
            final VWCalendarDayEvent event = eventSource.getDayEvent(date);
            selectedDecorator.circleColor = event != null && eventSource.isAlertEvent(event)
                    ? colorRed
                    : colorBlue;
        }
    }

    // Swaps the dimmed decorator for the adjusted-maximum grey decorator and leaves out the
    // selected circle; selectedDecorator keeps whatever instance an earlier call stored.
    public List<DayViewDecorator> getDecoratorsWithoutSelected() {
        final List<DayViewDecorator> decorators = new ArrayList<>();

        decorators.add(createBlackTextDecorator());
        decorators.add(createDisabledGreyDecorator());
        decorators.add(createGreyBackgroundDecorator());
        decorators.add(createBlueDecorator());
        decorators.add(createGreyTextDecorator());
        decorators.add(createRedDecorator());
        decorators.addAll(createEventDecorators());
        decorators.addAll(createLegendDecorators());

        return decorators;
    }

    // Like getDecorators, but greys by the adjusted maximum date instead of the stateful
    // isOutOfRange check, and it also includes the selected circle.
    public List<DayViewDecorator> getDecoratorsWithGrey() {
        final List<DayViewDecorator> decorators = new ArrayList<>();

        decorators.add(createBlackTextDecorator());
        decorators.add(createDisabledGreyDecorator());
        decorators.add(createGreyBackgroundDecorator());
        decorators.add(createBlueDecorator());
        decorators.add(createGreyTextDecorator());
        decorators.add(createSelectedDecorator());
        decorators.add(createRedDecorator());
        decorators.addAll(createEventDecorators());
        decorators.addAll(createLegendDecorators());

        return decorators;
    }
}
