/*
 * Extends the calendar events presenter with one call that starts the tutorial flow and reports to
 * a listener.
 */
package SelvoFen.calendar5;

import SelvoFen.tutorial.TutorialFlow;
import SelvoFen.calendar.CalendarEventsContract;

public interface CalendarPresenterContract extends CalendarEventsContract {
    interface CalendarPresenter extends CalendarEventsContract.Presenter {

        void showTutorial( TutorialFlow.TutorialListener listener );
    }
}
