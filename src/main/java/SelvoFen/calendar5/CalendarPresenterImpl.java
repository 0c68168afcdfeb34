/*
 * Extends CalendarEventsPresenter with a tutorial start and with a range check that tells the view
 * whether a new visible range needs the calendar rebuilt. The view is also kept in this class's
 * own field, so handleEvents can call showEventsForRange on it.
 */
package SelvoFen.calendar5;

import SelvoFen.tutorial.TutorialFlow;
import SelvoFen.calendar.CalendarEventsContract;
import SelvoFen.calendar.CalendarEventsPresenter;

import java.time.LocalDate;

public class CalendarPresenterImpl extends CalendarEventsPresenter implements CalendarPresenterContract.CalendarPresenter {

    public final CalendarEventsContract.View view;

    public CalendarPresenterImpl( final CalendarEventsContract.View view, boolean isModern ) {
        super(view, isModern);
        this.view = view;
    }


    @Override
    public void refresh() {
    }


    @Override
    public void showTutorial( final TutorialFlow.TutorialListener listener ) {
        // Each call creates a new TutorialFlow, so no flow state carries over between calls.
        new TutorialFlow().start(listener);
    }


    @Override
    public void handleEvents( final LocalDate newStart,
                              final LocalDate newEnd,
                              final LocalDate dayStart,
                              final LocalDate dayEnd ) {
        // If any date is null, the view is not called at all.
        if(newStart == null || newEnd == null || dayStart == null || dayEnd == null){
            return;
        }

        LocalDate previousMinus1 = newStart.minusDays(1);
        LocalDate nextPlus1 = newEnd.plusDays(1);

        LocalDate eventStartLess14 = dayStart.minusDays(14);
        LocalDate eventEndLess14 = dayEnd.minusDays(14);
        LocalDate eventStartPlus14 = dayStart.plusDays(14);
        LocalDate eventEndPlus14 = dayEnd.plusDays(14);

        // True when the day range, as is or shifted 14 days either way, lies inside
        // newStart..newEnd inclusive, since isAfter(start minus 1) means on or after start.
        // Example: for the range N..N+13 and the day range N+14..N+14, the direct check fails, but
        // shifting back 14 gives N..N, which is inside, so the result is true.
        boolean shouldUpdate =  ( dayStart.isAfter(previousMinus1) && dayEnd.isBefore(nextPlus1) ) ||
                ( eventStartLess14.isAfter(previousMinus1) && eventEndLess14.isBefore(nextPlus1) ) ||
                ( eventStartPlus14.isAfter(previousMinus1) && eventEndPlus14.isBefore(nextPlus1) );


        view.showEventsForRange( newStart, newEnd, shouldUpdate );
    }


}
