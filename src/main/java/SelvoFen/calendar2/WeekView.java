/*
 * Lays out a calendar page of exactly one week, filling seven consecutive days from a start date
 * and treating every day as enabled.
 */
package SelvoFen.calendar2;

import javax.annotation.Nonnull;

import android.annotation.SuppressLint;

import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import java.util.Collection;

/**
 * Display one week.
 */
@SuppressLint("ViewConstructor")
public class WeekView extends CalendarPagerView {

    public WeekView(@Nonnull MaterialCalendarView view, CalendarDay day, DayOfWeek firstDayOfWeek,
                    boolean showWeekNumbers) {
        super(view, day, firstDayOfWeek, showWeekNumbers);
    }

    @Override
    public int getRowCount() {
        // One row of days, plus one more row when showWeekDays is set.
        return showWeekDays ? 2 : 1;
    }

    @Override
    public void fillWeek(Collection<DayView> dateList, LocalDate date) {
        // Seven views are added starting at the given date. The loop advances a local copy, and
        // since LocalDate is immutable the caller's date is unchanged.
        for (int i = 0; i < 7; ++i) {
            addDayView(dateList, date);
            date = date.plusDays(1);
        }
    }

    @Override
    public boolean isDateEnabled(CalendarDay day) {
        return true;
    }
}
