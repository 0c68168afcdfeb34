/*
 * Drives the VW calendar on top of CalendarEventsPresenter, using the inherited pending flag and
 * date fields. refresh loads a partial error message for the current dates and passes it to
 * notifyModeChanged, which shows the first message and sets pending so later refreshes stop.
 * onRangeSelected turns a mode switch request into a concrete date and returns it to the view.
 * handleEvents decides whether a loaded range touches the displayed month or its neighbours before
 * telling the view to show it.
 */
package SelvoFen.VwCalendar;

import SelvoFen.calendar.CalendarEventsPresenter;
import SelvoFen.calendar.CalendarRequestUtils;
import SelvoFen.helpers.WalletUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.time.LocalDate;

/**
 * The presenter implementation of the View Layer for the VW Calendar Screen
 *
 */
public class VwCalendarPresenter extends CalendarEventsPresenter implements VwCalendarContract.DateRangeListener {

    /**
     * Kept with the listener type so onDateSelected2, showMessage2 and showEventsForRange can be
     * called on it; the same object is also given to the superclass.
     */
    public final VwCalendarContract.DateSelectListener view5;

    public VwCalendarPresenter( VwCalendarContract.DateSelectListener view, boolean featureEnabled ) {
        super( view, featureEnabled );
        view5 = view;
    }

    @Override
    public void refresh() {
        // Skips loading while pending is set.
        if( pending ) return;
        CalendarRequestUtils.loadPartialErrorMessage( selectedDate, startDate, maxDate, minDate )
                .subscribe( createModeConsumer() );
    }

    @Override
    public void onRangeSelected( String viewMode, LocalDate from, LocalDate dateSelected ) {
        LocalDate newDate = resolveSelectedDate( viewMode, from, dateSelected );
        view5.onDateSelected2( newDate );
    }

    @Override
    public void handleEvents( LocalDate previousStartDate, LocalDate previousEndDate, LocalDate displayDate,
            LocalDate currentDate ) {
        // Any null date skips the update. Each bound is widened by one day so that isAfter and
        // isBefore include the range ends; for a range from the 1st to the 30th, dates from the
        // 1st through the 30th pass.
        if( previousStartDate != null && previousEndDate != null && displayDate != null && currentDate != null ) {
            LocalDate previousDateMinusOneDate = previousStartDate.minusDays( 1 );
            LocalDate nextDateAdditionOneDate = previousEndDate.plusDays( 1 );
            boolean currentMonthAfterStartDate = displayDate.isAfter( previousDateMinusOneDate );
            boolean currentDateBeforeEndDate = currentDate.isBefore( nextDateAdditionOneDate );

            // The neighbouring months are tested as grids bounded by
            // WalletUtils.findStartSundayOfMonth and monthEndSaturday.
            LocalDate previousMonth = WalletUtils.findStartSundayOfMonth( displayDate.minusMonths( 1 ) );
            LocalDate previousMonthToDate = WalletUtils.monthEndSaturday( displayDate.minusMonths( 1 ) );
            boolean previousMonthAfterStartDate = previousMonth.isAfter( previousDateMinusOneDate );
            boolean previousMonthToBeforeEndDate = previousMonthToDate.isBefore( nextDateAdditionOneDate );

            LocalDate nextMonth = WalletUtils.findStartSundayOfMonth( displayDate.plusMonths( 1 ) );
            LocalDate nextMonthToDate = WalletUtils.monthEndSaturday( displayDate.plusMonths( 1 ) );
            boolean nextMonthAfterStartDate = nextMonth.isAfter( previousDateMinusOneDate );
            boolean nextMonthBeforeEndDate = nextMonthToDate.isBefore( nextDateAdditionOneDate );
            // A reset is requested when the display date is on or after the start and the current
            // date is on or before the end, or when a neighbouring month's whole grid lies inside
            // the range.
            boolean shouldRefreshCurrentlySelectedTabOnAdapter = ( currentMonthAfterStartDate && currentDateBeforeEndDate )
                    || ( previousMonthAfterStartDate && previousMonthToBeforeEndDate )
                    || ( nextMonthAfterStartDate && nextMonthBeforeEndDate );
            view5.showEventsForRange( previousStartDate,
                    previousEndDate,
                    shouldRefreshCurrentlySelectedTabOnAdapter );
        }
    }


    public final synchronized Consumer< String > createModeConsumer() {

        return this :: notifyModeChanged;
    }

    /**
     * Month mode keeps the given start date, and other modes move 6 days ahead, so a week starting
     * on the 3rd gives the 9th. A selected day inside that date's grid is kept. Otherwise today is
     * used when it falls inside the grid, and the moved date when it does not.
     */
    public final LocalDate resolveSelectedDate(
            String mode, LocalDate currentDate, LocalDate currentOne ) {
        LocalDate newDate;
        if( "MONTHS".equalsIgnoreCase( mode ) ) {
            newDate = currentDate;
        } else {
            newDate = currentDate.plusDays( 6 );
        }

        LocalDate now = LocalDate.now();
        LocalDate monthEnd = WalletUtils.monthEndSaturdayOf( newDate );
        LocalDate monthStart = WalletUtils.findStartSundayOfMonth( newDate );
        if( monthStart.isAfter( currentOne ) || monthEnd.isBefore( currentOne ) ) {
            boolean currentDateIsOutsideMonthBounds =
                    monthStart.isAfter( now ) || monthEnd.isBefore( now );
            newDate = currentDateIsOutsideMonthBounds ? newDate : now;
        } else {
            newDate = currentOne;
        }
        return newDate;
    }

    public final void notifyModeChanged( String mode ) throws Throwable {
        // Null and empty messages are ignored, as is any message while pending. The first one sets
        // pending before the view shows it.
        if( mode != null && mode.length() > 0 && !pending ) {
            setPending( true );
            view5.showMessage2( mode );
        }
    }
}
