package SelvoFen.Schedule;

import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;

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
    public boolean matches(CalendarDay day) {
        return matcher.matches(day);
    }

    /** The calendar asks a decorator by this name: the same as {@link #matches(CalendarDay)}. */
    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return matches(day);
    }

    /** The calendar has the decorator draw by this name: the same as {@link #render(Renderer)}. */
    @Override
    public void decorate(Renderer renderer) {
        render(renderer);
    }

    /** Draws this item on the cells of the days it matches. */
    public abstract void render(Renderer renderer);

    public interface Matcher {

        /**
         * Compute the matching function for a ScheduleItem
         * @param day - {@link CalendarDay}
         * @return true when the item matches the provided {@code day}.
         */
        boolean matches(CalendarDay day);
    }
}
