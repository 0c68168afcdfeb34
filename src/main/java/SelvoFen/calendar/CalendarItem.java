package SelvoFen.calendar;

import androidx.annotation.NonNull;

/**
 * A decorator of calendar day cells: the calendar asks it about each day it shows and lets it
 * decorate the cells of the days it chose.
 */
public interface CalendarItem {

    boolean shouldDecorate(@NonNull CalendarDay day);

    void decorate(@NonNull Renderer renderer);
}
