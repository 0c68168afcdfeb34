package SelvoFen.calendar4;

import SelvoFen.calendar.CalendarDay;

/**
 * Formats a CalendarDay for display as a header.
 */
public interface HeaderFormatter {

	String PATTERN = "LLLL yyyy";

	/**
	 * Built once when the interface initializes, so its locale is fixed then.
	 */
	HeaderFormatter DEFAULT = new MonthYearFormatter();

	CharSequence format(CalendarDay day);

}
