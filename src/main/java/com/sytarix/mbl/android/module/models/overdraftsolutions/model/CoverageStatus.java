/*
 * String constants for a coverage status of opt in, opt out or unknown, held in an annotation with
 * source retention so it is absent at runtime.
 */
package com.sytarix.mbl.android.module.models.overdraftsolutions.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CoverageStatus {
    String OPT_IN = "OPT_IN";
    String OPT_OUT = "OPT_OUT";
    String UNKNOWN = "UNKNOWN";
}
