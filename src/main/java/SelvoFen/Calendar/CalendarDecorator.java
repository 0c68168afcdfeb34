/*
 * Builds the decorator lists a month calendar view renders: background, weekend and holiday
 * shading, schedule-out and danger bars, today, selection, out-of-range greying and rows of dots.
 * Each predicate handed to a decorator asks CalendarDataSource for the day's event when it is
 * evaluated, so the same decorator objects follow repository changes. Dot decorators are one
 * filter per sorted indicator combination, and a day matches the filter whose combination equals
 * the indicator list computed for that day. selectedDecorator and dayCounter are mutable state
 * shared between the create calls and the predicates, so a getter must run before onDateSelected
 * can recolor anything, and in-range greying relies on cells being tested in grid order.
 */
package SelvoFen.Calendar;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Schedule.DrawableIconItem;
import SelvoFen.Schedule.DrawableItem;
import SelvoFen.Schedule.DrawableRangeItem;
import SelvoFen.Schedule.Indicator;
import SelvoFen.Schedule.LabeledBitmap;
import SelvoFen.Schedule.PastIndicator;
import SelvoFen.Schedule.PastScheduleFilter;
import SelvoFen.Schedule.RangeItem;
import SelvoFen.Schedule.ResourceDrawableItem;
import SelvoFen.Schedule.ResourceItem;
import SelvoFen.Schedule.ScheduleFilter;
import SelvoFen.Schedule.ScheduleItem;
import SelvoFen.Schedule.Combinations;
import androidx.core.content.ContextCompat;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransaction;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;
import com.sytarix.mbl.vwallet.ui.view.calendar.CalendarConfig;

import java.time.LocalDate;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalendarDecorator {

    public static final int MAX_VISIBLE_DOTS = 3;
    public final CalendarDataSource dataSource;
    public final VWMaterialCalendarView calendarView;
    public final Context context;
    /**
     * Pixel size passed to the selection, default and dot decorators, fixed once at construction.
     */
    public final int decoratorSize;
    /**
     * Assigned by createSelectedDecorator and then by createSelectedDangerDecorator, so after any
     * getter runs it holds the danger-day selection item, and updateSelectionColor recolors that
     * item.
     */
    public RangeItem selectedDecorator;
    public static final float DOT_SIZE_RATIO = 0.4f;
    public static final float DOT_SPACING_DP = 2;
    public static final float DOT_RADIUS_DP = 4;
    /**
     * These are static, so constructing any instance overwrites both pixel values for all
     * instances.
     */
    public static int dotSpacingPx = 0;
    public static int dotRadiusPx = 0;
    /**
     * Keyed by drawable resource id and shared by the Indicator and PastIndicator lookups, so both
     * enums reuse one bitmap per drawable.
     */
    public final SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    /**
     * Position of the current cell in the 42-cell month grid, running 1 to 42 while the in-range
     * predicate is evaluated; createInRangeDecorator resets it to 0.
     */
    public int dayCounter = 0;

    public CalendarDecorator(
            final CalendarDataSource dataSource,
            final VWMaterialCalendarView calendarView,
            CalendarConfig calendarConfig ) {
        this.dataSource = dataSource;
        this.calendarView = calendarView;
        context = calendarView.getContext();
        // Calculate size once during initialization
        float decoratorRatio = DOT_SIZE_RATIO;
        // getTileHeight supplies a dimension resource id, which is resolved to pixels through the
        // application's resources rather than the view's context.
        float height =
                PNCApplication.getInstance().getApplicationContext().getResources().getDimension(
                        calendarConfig.getTileHeight() );
        // Example: a tile height of 50 px gives (int)(50 * 0.4) = 20 px.
        decoratorSize = (int) ( height * decoratorRatio );

        // Initialize dot spacing
        dotSpacingPx = (int) ViewUtil.dpToPxTyped( calendarView.getContext(), DOT_SPACING_DP );
        dotRadiusPx = (int) ViewUtil.dpToPxTyped( calendarView.getContext(), DOT_RADIUS_DP );
    }

    /**
     * Only recolors the existing item and builds no new decorators, so the color lands on the
     * selection item made by the last getter call.
     */
    public void onDateSelected( LocalDate date ) {
        updateSelectionColor( date );
    }

    /**
     * Same order as getDecorators, except the max-date greying takes the place of
     * createInRangeDecorator, so neighbouring-month cells are not greyed.
     */
    public List<CalendarItem> getDecoratorsWithoutRange() {
        List<CalendarItem> decorators = new ArrayList<>();

        // PRIORITY 1: Background/Base
        decorators.add( createDefaultDecorator() );

        // PRIORITY 2: Weekend and Bank Holiday
        decorators.add( createHolidayDecorator() );
        decorators.add( createWeekendDecorator() );

        // PRIORITY 3: Schedule Out
        decorators.add( createScheduleOutDecorator() );

        // PRIORITY 4: Danger Day
        decorators.add( createDangerDayDecorator() );

        // PRIORITY 5: Today
        decorators.add( createTodayDecorator() );

        // PRIORITY 6: Days after the maximum date
        decorators.add( createMaxDateDecorator() );

        // PRIORITY 7: Selected
        decorators.add( createSelectedDecorator() );

        // PRIORITY 8: Selected Danger
        decorators.add( createSelectedDangerDecorator() );


        // PRIORITY 9: Dots for non-future dates
        decorators.addAll( createDotDecoratorsForDates() );

        // PRIORITY 10: Dots for future dates
        decorators.addAll( createDotDecorators() );

        return decorators;
    }

    /**
     * Differs from getDecoratorsWithoutRange only in adding the max-date item after both selection
     * items rather than before them.
     */
    public List<CalendarItem> getDecoratorsWithMaxDate() {
        List<CalendarItem> decorators = new ArrayList<>();

        // PRIORITY 1: Background/Base
        decorators.add( createDefaultDecorator() );

        // PRIORITY 2: Weekend and Bank Holiday
        decorators.add( createHolidayDecorator() );
        decorators.add( createWeekendDecorator() );

        // PRIORITY 3: Schedule Out
        decorators.add( createScheduleOutDecorator() );

        // PRIORITY 4: Danger Day
        decorators.add( createDangerDayDecorator() );

        // PRIORITY 5: Today
        decorators.add( createTodayDecorator() );

        // PRIORITY 7: Selected
        decorators.add( createSelectedDecorator() );

        // PRIORITY 8: Selected Danger
        decorators.add( createSelectedDangerDecorator() );

        // PRIORITY 9: Add Max Date Decorator
        decorators.add( createMaxDateDecorator() );

        // PRIORITY 10: Dots for non-future dates
        decorators.addAll( createDotDecoratorsForDates() );

        // PRIORITY 11: Dots for future dates
        decorators.addAll( createDotDecorators() );

        return decorators;
    }

    public List<CalendarItem> getDecorators() {

        // Each getter builds fresh items in the numbered priority order and reassigns
        // selectedDecorator along the way.
        List<CalendarItem> decorators = new ArrayList<>();

        // PRIORITY 1: Background/Base
        decorators.add(createDefaultDecorator());

        // PRIORITY 2: Weekend and Bank Holiday
        decorators.add(createHolidayDecorator());

        decorators.add(createWeekendDecorator());

        // PRIORITY 3: Schedule Out
        decorators.add(createScheduleOutDecorator());

        // PRIORITY 4: Danger Day
        decorators.add(createDangerDayDecorator());

        // PRIORITY 5: Today
        decorators.add( createTodayDecorator() );

        // PRIORITY 6: Days outside the displayed month and after the maximum date
         decorators.add(createInRangeDecorator());

        // PRIORITY 7: Selected
        decorators.add(createSelectedDecorator());

        // PRIORITY 8: Selected Danger
        decorators.add(createSelectedDangerDecorator());

        // PRIORITY 9: Dots for non-future dates
        decorators.addAll( createDotDecoratorsForDates() );

        // PRIORITY 10: Dots for future dates
        decorators.addAll( createDotDecorators() );

        return decorators;
    }

    public final ScheduleItem createSelectedDecorator() {
        // The predicate reads the view's user-selected day each time it is evaluated, so the
        // highlight follows selection changes without rebuilding.
        selectedDecorator = RangeItem.create(
                ThemeUtilsKt.getColorAttr( context, R.attr.calendarSelectedDateTextColor,
                        ThemeColors.colorResourceC2 ),
                ContextCompat.getColor( context, R.color.pnc_white ),
                this::isSelectedDay,
                decoratorSize );
        return selectedDecorator;
    }

    public final ScheduleItem createDefaultDecorator() {
        return DrawableItem.create(
                ContextCompat.getColor( context, com.qualevik.fidosdklib.R.color.black ),
                ContextCompat.getDrawable( context, R.drawable.ic_calendar_white_bg ),
                day -> true,
                decoratorSize );
    }

    public final boolean isWithinMonthWindow( CalendarDay day ) {
        // Counts the days of a 6 x 7 month grid, restarting after 42
        if ( dayCounter == 42 ) {
            dayCounter = 0;
        }
        dayCounter++;

        // True for a neighbouring-month cell that is not today, as long as a current date is set,
        // or for any day after the maximum date.
        return ( calendarView.getCurrentDate() != null && isInSelectionRange(
                day ) && !isToday( day ) ) || ( calendarView.getMaximumDate() != null && day.getDate()
                .isAfter( calendarView.getMaximumDate() ) );
    }

    public final boolean isInSelectionRange(final CalendarDay day ) {
        // Cells 1 to 7 form the first row, so a day-of-month above 7 there belongs to the previous
        // month (cell 3 showing 29 gives true). Cells 29 to 42 form the last two rows, so a
        // day-of-month below 21 there belongs to the next month (cell 35 showing 3 gives true,
        // cell 35 showing 27 gives false).
        if(dayCounter < 8 && day.getDayOfMonth() > 7 || dayCounter > 28 && day.getDayOfMonth() < 21) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isToday( CalendarDay day ) {
        // Compares against the device's current date in the system default zone, so the result
        // changes at midnight.
        return LocalDate.now().isEqual( day.getDate() );
    }

    public final boolean hasChecks( LocalDate date ) {
        // True only for today's date with a checks transaction that holds either checks written or
        // bill-pay checks; fetchDotTypes turns this into the orange dot.
        return WalletUtils.isToday( date ) &&
                dataSource.getChecksTransaction() != null && (
                dataSource.getChecksTransaction().checksYouWrote() != null ||
                        dataSource.getChecksTransaction().billPayChecks() != null
        );
    }

    public final ScheduleItem createMaxDateDecorator() {
        return ResourceItem.create(
                ContextCompat.getColor( context, R.color.grey_dark ),
                this::isAfterMaxDate );
    }

    public final boolean isAfterMaxDate( CalendarDay day ) {
        // Compares against the day after the maximum, so the maximum and the following day stay
        // ungreyed: with a maximum on the 10th, the 12th onward match.
        return (calendarView.getMaximumDate() != null && day.getDate()
                .isAfter( WalletUtils.nextDay( this.calendarView.getMaximumDate() ) ));
    }

    public final ScheduleItem createInRangeDecorator() {
        dayCounter = 0;
        return ResourceItem.create(
                ContextCompat.getColor( context, R.color.grey_dark ),
                this::isWithinMonthWindow );
    }

    public final ScheduleItem createHolidayDecorator() {
        // Holiday days get grey text only, while weekends below also get the grey background
        // drawable.
        return ResourceItem.create(
                ContextCompat.getColor( context, R.color.grey_dark ),
                this::hasBankHoliday );
    }

    public final boolean hasBankHoliday( CalendarDay day ) {
        return dataSource.hasBankHoliday( day.getDate() );
    }

    public final ScheduleItem createWeekendDecorator() {
        return ResourceDrawableItem.create(
                ContextCompat.getColor( context, R.color.grey_dark ),
                ContextCompat.getDrawable( context, R.drawable.ic_calendar_grey_bg ),
                CalendarDecorator::isWeekend );
    }

    public static boolean isWeekend( CalendarDay day ) {
        return WalletUtils.isWeekend( day.getDate() );
    }

    /**
     * Creates the selected-day decorator for a selected danger day. It also becomes the
     * decorator that is recolored by updateSelectionColor.
     *
     * @return a RangeItem decorator
     */
    public final ScheduleItem createSelectedDangerDecorator() {
        selectedDecorator = RangeItem.create(
                ContextCompat.getColor( context, R.color.vw_calendar_danger_day_bar_color ),
                ContextCompat.getColor( context, R.color.pnc_white ),
                this::isSelectedDangerDay,
                decoratorSize );
        return selectedDecorator;
    }

    /**
     * Determines if the day is the user-selected day and a danger day.
     *
     * @param day
     * @return true if the day is the selected day and a danger day, false otherwise
     */
    public final boolean isSelectedDangerDay( CalendarDay day ) {
        VWCalendarDayEvent currentDayEvent = dataSource.getDayEvent( day.getDate() );
        boolean isSelectedDay = day.getDate().isEqual( calendarView.getUserSelectedDay() );
        return isSelectedDay && currentDayEvent != null && dataSource.isDangerDay(
                currentDayEvent );
    }

    public final boolean isSelectedDay( CalendarDay day ) {
        return day.getDate().isEqual( calendarView.getUserSelectedDay() );
    }

    public final ScheduleItem createScheduleOutDecorator() {
        // Both bar decorators pass a 3 dp value rounded to whole pixels. Schedule-out uses orange
        // and the danger-day item uses the danger bar color, with black text on a white background
        // for both.
        return DrawableRangeItem.create(
                Objects.requireNonNull( ContextCompat.getDrawable( context, R.drawable.ic_calendar_white_bg ) ),
                ContextCompat.getColor( context, R.color.orange_darker ),
                ContextCompat.getColor( context, com.qualevik.fidosdklib.R.color.black ),
                Math.round( ViewUtil.dpToPxTyped( PNCApplication.getInstance(), 3 ) ),
                this::hasScheduleOut );
    }

    public final boolean hasScheduleOut( CalendarDay day ) {
        VWCalendarDayEvent currentDayEvent = dataSource.getDayEvent( day.getDate() );
        // A day with no stored event has no schedule-out.
        return currentDayEvent != null && currentDayEvent.isScheduleOutDay();
    }

    public final ScheduleItem createDangerDayDecorator() {
        return DrawableRangeItem.create(
                Objects.requireNonNull( ContextCompat.getDrawable( context, R.drawable.ic_calendar_white_bg ) ),
                ContextCompat.getColor( context, R.color.vw_calendar_danger_day_bar_color ),
                ContextCompat.getColor( context, com.qualevik.fidosdklib.R.color.black ),
                Math.round( ViewUtil.dpToPxTyped( PNCApplication.getInstance(), 3 ) ),
                this::hasDangerDay );
    }

    public final boolean hasDangerDay( CalendarDay day ) {
        VWCalendarDayEvent currentDayEvent =
                dataSource.getDayEvent( day.getDate() );
        return currentDayEvent != null && dataSource.isDangerDay(
                currentDayEvent );
    }

    public final ScheduleItem createTodayDecorator() {
        return DrawableIconItem.create(
                ContextCompat.getColor( context, com.qualevik.fidosdklib.R.color.black ),
                ContextCompat.getDrawable( context, R.drawable.ic_calendar_white_bg ),
                CalendarDecorator::isToday );
    }

    /**
     * Creates a dot decorator for every sorted combination of indicators, used for future
     * dates.
     *
     * @return the dot decorators for future dates
     */
    public final List<CalendarItem> createDotDecorators() {
        List<CalendarItem> dotDecorators = new ArrayList<>();
        Combinations<Indicator> combinationFinder = new Combinations();
        Indicator[] IndicatorCounts = Indicator.values();

        // For every size from 1 to the number of Indicator values, one filter is made per
        // combination that Combinations returns for that size.
        for ( int priorityListLength = 1; priorityListLength <= IndicatorCounts.length;
                priorityListLength++ ) {
            List<List<Indicator>> indicatorCombinations = combinationFinder.combinations(
                    IndicatorCounts, priorityListLength );
            for ( List<Indicator> indicators : indicatorCombinations )
            {
                // Sorting puts each combination in enum order, the same order getEventDotTypesFor
                // sorts into before it appends an ellipsis, so the list equality below can match.
                Collections.sort( indicators );
                //noinspection ObjectAllocationInLoop
                dotDecorators.add( new ScheduleFilter(
                        indicators,
                        getDotBitmaps( indicators),
                        decoratorSize - dotSpacingPx
                ) {
                    @Override
                    public boolean matchesAny( CalendarDay day, List<Indicator> indicators ) {
                        // Future dates only; createDotDecoratorsForDates rejects exactly these
                        // dates, so a day is tested by only one of the two dot lists.
                        if ( !WalletUtils.isFutureDate( day.getDate() )) return false;
                        VWCalendarDayEvent event =
                                dataSource.getDayEvent( day.getDate() );
                        // Needs an exact list match, so only the filter for the day's precise
                        // indicator set applies; a day with no indicators yields an empty list,
                        // which no combination equals.
                        return event != null && indicators.equals(
                                getEventDotTypesFor( event ) );
                    }
                } );
            }
        }
        return dotDecorators;
    }

    public final List<LabeledBitmap> getDotBitmaps( List<Indicator> indicators ) {
        List<LabeledBitmap> drawables = new ArrayList<>();
        final Context applicationContext = PNCApplication.getInstance().getApplicationContext();
        // A null list yields an empty result; each bitmap is labeled with its enum constant's
        // name.
        if(indicators != null ) {
            for ( Indicator indicator : indicators ) {
                Bitmap bitmap = bitmapCache.get( indicator.getDrawable() );
                if ( bitmap == null ) {
                    final Drawable drawable =
                            ContextCompat.getDrawable( applicationContext, indicator.getDrawable() );
                    bitmap =
                            WalletUtils.drawableToBitmap( drawable );
                    bitmapCache.put( indicator.getDrawable(), bitmap );
                }
                drawables.add( new LabeledBitmap( indicator.name(), bitmap ) );
            }
        }
        return drawables;
    }

    public void updateSelectionColor( LocalDate date ) {
        // Check if the new selected date is a danger day
        if ( selectedDecorator != null ) {
            final VWCalendarDayEvent event =
                    dataSource.getDayEvent( date );
            // The start color is written straight onto the held item: red for a danger day, blue
            // for any other day or for a date with no event.
            if ( event != null && dataSource.isDangerDay( event ) ) {
                selectedDecorator.startColor =
                        ContextCompat.getColor( context, R.color.red_dark );
            } else {
                selectedDecorator.startColor =
                        ContextCompat.getColor( context, R.color.blue_header );
            }
        }
    }

    public final List<CalendarItem> createDotDecoratorsForDates() {
        List<CalendarItem> dotDecorators = new ArrayList<>();
        // Mirrors createDotDecorators for today and past dates, using PastIndicator and
        // fetchDotTypes in place of Indicator and getEventDotTypesFor.
        PastIndicator[] IndicatorCounts = PastIndicator.values();
        Combinations<PastIndicator> combinationFinder = new Combinations();

        for ( int priorityListLength = 1; priorityListLength <= IndicatorCounts.length;
                priorityListLength++ ) {
            List<List<PastIndicator>> IndicatorCombinations = combinationFinder.combinations(
                    IndicatorCounts, priorityListLength );
            for ( List<PastIndicator> indicators : IndicatorCombinations )
            {
                Collections.sort( indicators );
                PastScheduleFilter dotsFilter = new PastScheduleFilter( indicators,
                        getDotBitmapsForDates( indicators),
                        decoratorSize - dotSpacingPx
                ) {
                    @Override
                    public boolean matchesAny(
                            final CalendarDay day,
                            final List<PastIndicator> indicators ) {

                        if ( WalletUtils.isFutureDate( day.getDate() ) ) {
                            return false;
                        }

                        List<PastIndicator> dateDotTypes =
                                fetchDotTypes( day.getDate() );
                        // The size check covers days with no event and no checks, which yield an
                        // empty list.
                        return dateDotTypes.size() > 0 && indicators.equals( dateDotTypes );
                    }
                };
                //noinspection ObjectAllocationInLoop
                dotDecorators.add( dotsFilter );
            }
        }
        return dotDecorators;
    }

    public final List<LabeledBitmap> getDotBitmapsForDates( List<PastIndicator> indicators ) {
        List<LabeledBitmap> drawables = new ArrayList<>();
        final Context applicationContext = PNCApplication.getInstance().getApplicationContext();
        // The list must be non-null, since the loop reads it directly.
        for ( PastIndicator indicator : indicators ) {
            Bitmap bitmap = bitmapCache.get( indicator.getDrawable() );
            if ( bitmap == null ) {
                final Drawable drawable =
                        ContextCompat.getDrawable( applicationContext, indicator.getDrawable() );
                bitmap = WalletUtils.drawableToBitmap( drawable );
                bitmapCache.put( indicator.getDrawable(), bitmap );
            }
            drawables.add( new LabeledBitmap( indicator.name(), bitmap ) );
        }
        return drawables;
    }

    /**
     * Builds the sorted indicator list for a future day's event. Ebills and manual reminders share
     * one HOLLOW_ORANGE through the else-if, and ORANGE covers either scheduled or total money
     * out.
     */
    public final List<Indicator> getEventDotTypesFor( final VWCalendarDayEvent event ) {
        List<Indicator> eventTypes = new ArrayList<>();

        if ( dataSource.isDangerDay(event)) {
            eventTypes.add( Indicator.ALERT );
        }

        if ( event.totalIn() != null ) {
            eventTypes.add( Indicator.GREEN );
        }

        if ( event.scheduledOut() != null || event.totalOut() != null ) {
            eventTypes.add( Indicator.ORANGE );
        }
        if(event.unScheduledBill() != null && event.unScheduledBill().transactions() != null) {
            if(event.unScheduledBill().transactions().ebills() != null) {
                eventTypes.add( Indicator.HOLLOW_ORANGE );
            } else if(event.unScheduledBill().transactions().manualReminders() != null) {
                eventTypes.add( Indicator.HOLLOW_ORANGE );
            }
            if(event.unScheduledBill().transactions().creditCard() != null) {
                eventTypes.add( Indicator.HOLLOW_PURPLE );
            }
        }
        if(event.savingsGoal() != null && event.savingsGoal().transactions() != null) {
            if(event.savingsGoal().transactions().savingsGoals() != null) {
                eventTypes.add( Indicator.BLUE );
            }
        }
        Collections.sort( eventTypes );
        // Up to four types are kept unchanged. Five or more keep the first three in enum order
        // plus ELLIPSIS, so six types become three dots and an ellipsis. The ellipsis is appended
        // after sorting, so it is always last.
        if(eventTypes.size() > 4) {
            // Limit to 3 dots
            eventTypes.subList( 3, eventTypes.size() ).clear();
            eventTypes.add( Indicator.ELLIPSIS );
        }
        return eventTypes;
    }

    /**
     * Bill and savings-goal types for a non-future event, following the same rules as the matching
     * part of getEventDotTypesFor and sorted on return.
     */
    public final List<PastIndicator> getBillDotTypes( VWCalendarDayEvent event ) {
        List<PastIndicator> eventTypes = new ArrayList<>();

        if(event.unScheduledBill() != null && event.unScheduledBill().transactions() != null) {
            if(event.unScheduledBill().transactions().ebills() != null) {
                eventTypes.add( PastIndicator.HOLLOW_ORANGE );
            } else if(event.unScheduledBill().transactions().manualReminders() != null) {
                eventTypes.add( PastIndicator.HOLLOW_ORANGE );
            }
            if(event.unScheduledBill().transactions().creditCard() != null) {
                eventTypes.add( PastIndicator.HOLLOW_PURPLE );
            }
        }
        if(event.savingsGoal() != null && event.savingsGoal().transactions() != null) {
            if(event.savingsGoal().transactions().savingsGoals() != null) {
                eventTypes.add( PastIndicator.BLUE );
            }
        }
        Collections.sort( eventTypes );

        return eventTypes;
    }

    /**
     * Collects the dot types shown for a non-future date.
     * @param date
     *
     * @return the sorted dot types, limited to 3 plus an ellipsis
     */
    public final List<PastIndicator> fetchDotTypes( LocalDate date  ) {
        List<PastIndicator> eventTypes = new ArrayList<>();

        final VWCalendarDayEvent event = dataSource.getDayEvent( date );
        // Today's checks alone can produce an orange dot even when the repository holds no event
        // for the date.
        boolean hasOrangeDot = hasChecks(date);

        if(event != null) {
            if ( dataSource.isDangerDay( event ) ) {
                eventTypes.add( PastIndicator.ALERT );
            }

            if ( event.creditCard() != null && event.creditCard().transactions() != null ) {
                if ( event.creditCard().transactions().activity() != null ) {
                    eventTypes.add( PastIndicator.PURPLE );
                }
            }

            if ( event.totalIn() != null ) {
                eventTypes.add( PastIndicator.GREEN );
            }

            if ( event.totalOut() != null || event.scheduledOut() != null ) {
                // Merged into the checks flag so that ORANGE is added at most once.
                hasOrangeDot = true;
            }

            // Bill types are appended in their own order; the sort below orders the combined list.
            eventTypes.addAll( getBillDotTypes( event ));
        }


        if ( hasOrangeDot ) {
            eventTypes.add( PastIndicator.ORANGE );
        }

        Collections.sort( eventTypes );

        // Same limit as getEventDotTypesFor: five types become the first three in enum order plus
        // ELLIPSIS.
        if(eventTypes.size() > 4) {
            // Limit to 3 dots
            eventTypes.subList( 3, eventTypes.size() ).clear();
            eventTypes.add( PastIndicator.ELLIPSIS );
        }
        return eventTypes;
    }
}
