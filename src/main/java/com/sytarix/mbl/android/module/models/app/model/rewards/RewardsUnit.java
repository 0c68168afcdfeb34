/*
 * Defines string constants that name the kinds of reward units, grouped inside an annotation type.
 * Because its retention is SOURCE, the annotation is discarded at compile time and marking a value
 * with it has no effect at run time.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Types of Rewards Unit available text
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RewardsUnit {
    /**
     * Fallback value for a unit that is not one of the named kinds below.
     */
    String UNKNOWN = "UNKNOWN";

    String POINTS = "POINTS";
    String MILES = "MILES";
    String CASH = "CASH";
    String CURRENCY = "CURRENCY";

    /**
     * Each constant equals its own name, so the stored text matches the identifier exactly.
     */
    String TEXT = "TEXT";
    String PERCENTAGE = "PERCENTAGE";
}
