package SelvoFen.calendar4;

import java.time.DayOfWeek;

/** Provides text labels for each day of week. */
public interface WeekdayFormatter {

	/**
	 * Default formatter that uses {@link ShortWeekdayFormatter}, which displays short weekday names.
	 */
	WeekdayFormatter DEFAULT = new ShortWeekdayFormatter();

	/**
	 * DayOfWeek carries values 1 (Monday) to 7 (Sunday).
	 */
	CharSequence format(DayOfWeek weekDay);
}
