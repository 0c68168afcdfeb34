/*
 * Source-only annotation holding four string constants, each equal to its own name, naming a
 * direction of conversion between cash and points or miles.
 */
package com.sytarix.mbl.functionality.model.rewards;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConversionType {
    String CASH_TO_POINTS = "CASH_TO_POINTS";
    String CASH_TO_MILES = "CASH_TO_MILES";
    String MILES_TO_CASH = "MILES_TO_CASH";
    String POINTS_TO_CASH = "POINTS_TO_CASH";
}
