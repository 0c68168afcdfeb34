/*
 * Tutorial listener used by CalendarFragment.onCalendarButtonClicked. When the tutorial is shown,
 * it replaces the current page with the DangerDayScreen plugin keyed CALENDAR_TUTORIAL. When the
 * tutorial is dismissed, it replaces the current page, with animation, with the VwCalendarFragment
 * given at construction.
 */
package SelvoFen.calendar5;

import SelvoFen.tutorial.DangerDayScreen;
import SelvoFen.tutorial.TutorialFlow;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.VwCalendar.VwCalendarFragment;
import SelvoFen.gs.NavigationEngine;

public class CalendarTutorialCallback implements TutorialFlow.TutorialListener {

    public final CalendarFragment calendarFragment;
    public final VwCalendarFragment viewCalendar;

    public CalendarTutorialCallback(final CalendarFragment calendarFragment,
                                    final VwCalendarFragment viewCalendar) {
        this.calendarFragment = calendarFragment;
        this.viewCalendar = viewCalendar;
    }


    @Override
    public void onTutorialShown() {
        DangerDayScreen tutorial = PluginRegistry.getPlugin(DangerDayScreen.class);
        tutorial.setTutorialKey("CALENDAR_TUTORIAL");
        NavigationEngine.newAction()
                .fromCurrent()
                .withPage(tutorial)
                .replaceCurrent()
                .execute();
    }

    @Override
    public void onTutorialDismissed() {
        NavigationEngine.newAction()
                .fromCurrent()
                .withPage(viewCalendar)
                .replaceCurrent()
                .animated(true)
                .execute();
    }
}
