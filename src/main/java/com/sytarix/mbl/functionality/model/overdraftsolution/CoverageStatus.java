/*
 * Source-only annotation that groups the string values for a coverage opt-in state.
 */
package com.sytarix.mbl.functionality.model.overdraftsolution;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CoverageStatus{
    String UNKNOWN = "UNKNOWN";
    String OPT_IN = "OPT_IN";
    String OPT_OUT = "OPT_OUT";
}
