/*
 * Single-method callback that receives one chosen day as a Calendar.
 */
package SelvoFen.calendar6;

import java.util.Calendar;

public interface DaySelectionListener {

    void onDaySelected(Calendar day);
}
