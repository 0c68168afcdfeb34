package SelvoFen.calendar4;

import javax.annotation.Nonnull;
import SelvoFen.calendar.CalendarDay;

/** Formats a day for display. */
public interface DayFormatter {

	/**
	 * One or two digits with no padding: the 5th gives "5", the 23rd gives "23".
	 */
	String PATTERN = "d";

	/**
	 * Default formatter that just uses {@link #PATTERN} to format the day.
	 */
	DayFormatter DEFAULT = new DayOfMonthFormatter();

	/**
	 * Format the given date.
	 *
	 * @param day date to format
	 * @return formatted day of month (only the day).
	 */
	@Nonnull
	String format(@Nonnull CalendarDay day);

}
