package SelvoFen.calendar4;

import SelvoFen.calendar.CalendarDay;

import android.text.SpannableStringBuilder;

/**
 * Formats CalendarDay to display as a month label followed by the year.
 */
public class MonthDayFormatter implements HeaderFormatter {

	public final CharSequence[] monthLabels;

	/**
	 * Create a formatter for displaying a month and year. The length of
	 * labels must be at least 12.
	 *
	 * @param labels label array of all months.
	 * @throws IllegalArgumentException if labels is null or is too small (less than 12.)
	 */
	public MonthDayFormatter(CharSequence[] labels) {
		// Months are looked up by 1-based number, so entries 0 to 11 must exist.
		if(labels == null) {
			throw new IllegalArgumentException("Label array cannot be null");
		}

		// Only the first 12 labels are ever read, so longer arrays are accepted.
		if (labels.length < 12) {
			throw new IllegalArgumentException("Label array is too short");
		}

		this.monthLabels = labels;
	}

	/**
	 * Format a Calendar day, with the month as text and the year as a number.
	 *
	 * @param day day to format
	 * @return label for the month and year.
	 */
	@Override
	public CharSequence format(CalendarDay day) {
		// Month numbers are treated as 1-based, so month 3 uses monthLabels[2], then a space and
		// the year.
		return new SpannableStringBuilder()
				.append(monthLabels[day.getMonth()-1])
				.append(" ")
				.append(String.valueOf(day.getYear()));
	}
}
