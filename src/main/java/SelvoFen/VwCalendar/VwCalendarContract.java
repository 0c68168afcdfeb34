/*
 * Declares the callbacks between the VW calendar view and its presenter: the view accepts a
 * resolved date, and the presenter takes a mode switch request carrying two dates.
 */
package SelvoFen.VwCalendar;

import SelvoFen.calendar.CalendarEventsContract;

import java.time.LocalDate;

/**
 * Contract for the view for the VW Calendar screen
 *
 */
public interface VwCalendarContract {

    interface DateSelectListener extends CalendarEventsContract.View2 {
        void onDateSelected2( LocalDate day );
    }

    interface DateRangeListener extends CalendarEventsContract.Presenter {

        void onRangeSelected( String localDate, LocalDate localDate2, LocalDate localDate3 );

    }
}
