/*
 * Groups two String key constants in the nested Key annotation type, whose SOURCE retention drops
 * the annotation after compilation.
 */
package com.sytarix.mbl.vwallet.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VWPreferenceConfigKey {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {
        String HAS_SKIPPED_OR_COMPLETED_MONEYBAR_TUTORIAL = "HAS_SKIPPED_OR_COMPLETED_MONEYBAR_TUTORIAL";
        String HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL = "HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL";
    }
}
