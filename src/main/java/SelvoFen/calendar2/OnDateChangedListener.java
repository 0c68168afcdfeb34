package SelvoFen.calendar2;

import SelvoFen.calendar.CalendarDay;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;

/**
 * Told when the user selects (or a selection clears) a day of a {@link MaterialCalendarView}.
 */
public interface OnDateChangedListener {

    void onDateChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
