/*
 * Callback contract with one method for a chosen start and end pair and one for a single clicked
 * day.
 */
package SelvoFen.calendar6;

import java.util.Calendar;

public interface DateRangeListener {

    void onRangeSelected(Calendar startDate, Calendar endDate);

    void onDayClicked(Calendar calendar);
}
