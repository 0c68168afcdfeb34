package SelvoFen.Schedule;

import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;

/**
 * An item that can be displayed on a calendar.
 *
 * A ScheduleItem is guaranteed to match a {@link CalendarDay}
 * when it matches according to some defined {@link Matcher}.
 *
 * A ScheduleItem is also responsible for rendering itself.
 */
public abstract class ScheduleItem implements CalendarItem {

    /**
     * Matcher to determine whether or not a particular {@link CalendarDay}
     * should display a ScheduleItem.
     */
    public Matcher matcher;

    /**
     * matcher is dereferenced without a check, so a null matcher throws NullPointerException;
     * subclasses assign it in their constructors.
     */
    @Override
    public boolean matches(CalendarDay day) {
        return matcher.matches(day);
    }

    public interface Matcher {

        /**
         * Compute the matching function for a ScheduleItem
         * @param day - {@link CalendarDay}
         * @return true when the item matches the provided {@code day}.
         */
        boolean matches(CalendarDay day);
    }
}
