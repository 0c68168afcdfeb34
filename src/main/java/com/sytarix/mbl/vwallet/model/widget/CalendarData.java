/*
 * Holds one mutable date that defaults to today in the system default time zone at construction;
 * the setter accepts any value, null included, with no check.
 */
package com.sytarix.mbl.vwallet.model.widget;

import java.time.LocalDate;

/**
 * Used to store the calendar widget's selected day.
 */
public class CalendarData {

    private LocalDate selectedDay;

    public CalendarData() {
        this.selectedDay = LocalDate.now();
    }

    public LocalDate getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(LocalDate selectedDay) {
        this.selectedDay = selectedDay;
    }
}
