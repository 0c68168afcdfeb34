/*
 * Holds the names of the date states as String constants on a source-only annotation, which is
 * dropped at compile time while the strings stay usable.
 */
package com.sytarix.mbl.vwallet.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DateState {
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        String DATE_IS_PAST = "DATE_IS_PAST";
        String DATE_IS_PAST_OR_TODAY = "DATE_IS_PAST_OR_TODAY";
        String DATE_IS_TODAY = "DATE_IS_TODAY";
        String DATE_IS_FUTURE = "DATE_IS_FUTURE";
        String DATE_IS_WEEKEND = "DATE_IS_WEEKEND";
        String DATE_IS_NO_EVENTS = "DATE_IS_NO_EVENTS";
    }
}
