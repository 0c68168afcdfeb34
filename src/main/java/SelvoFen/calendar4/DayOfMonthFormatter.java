package SelvoFen.calendar4;

import javax.annotation.Nonnull;
import SelvoFen.calendar.CalendarDay;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

/** Formats the date to display only the day of month. */
public class DayOfMonthFormatter implements DayFormatter {
	public final DateTimeFormatter formatter;

	public DayOfMonthFormatter() {
		// The locale is fixed here at construction, so later locale changes are not picked up.
		this(DateTimeFormatter.ofPattern(
				DayFormatter.PATTERN,
				Locale.getDefault()));
	}

	public DayOfMonthFormatter(@Nonnull DateTimeFormatter formatter) {
		this.formatter = formatter;
	}

	@Nonnull
	@Override
	public String format(@Nonnull CalendarDay calendarDay) {
		// With PATTERN "d" the day has no zero padding, so the 7th gives "7", not "07".
		return formatter.format(calendarDay.getDate());
	}
}
