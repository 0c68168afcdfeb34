package SelvoFen.calendar4;

import SelvoFen.calendar.CalendarDay;

import java.time.format.DateTimeFormatter;

/**
 * Configurable formatting of CalendarDay using DateTimeFormatter patterns.
 */
public class MonthYearFormatter implements HeaderFormatter {

	public final DateTimeFormatter formatter;

	public MonthYearFormatter() {
		// No locale is passed, so the default locale at construction time fixes the month names.
		this(DateTimeFormatter.ofPattern(PATTERN));
	}

	public MonthYearFormatter(DateTimeFormatter formatter) {
		this.formatter = formatter;
	}

	@Override
	public CharSequence format(CalendarDay day) {
		return formatter.format(day.getDate());
	}

}
