package SelvoFen.calendar4;

import java.time.DayOfWeek;

/** Uses the label provided by lookup array to display day of week. */
public class ArrayWeekdayFormatter implements WeekdayFormatter {

    public final CharSequence[] labels;

    /**
     * Create a formatter.
     *
     * @param labels an array of 7 labels
     * @throws IllegalArgumentException if labels is null or does not have exactly 7 elements
     */
    public ArrayWeekdayFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }

        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }

        // The caller's array is stored as is, so later changes to it change the labels.
        this.labels = labels;
    }

    @Override
    public CharSequence format(DayOfWeek weekDay) {
        // DayOfWeek values run from 1 (Monday) to 7 (Sunday), so SUNDAY reads labels[6].
        return labels[weekDay.getValue() - 1];
    }
}
