/*
 * Groups three String codes for over-age contribution limit states. SOURCE retention keeps the
 * annotation out of class files, while the constants stay usable in code.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OverAgeContributionConstraint {
    String CURRENT_AND_PRIOR_YEAR_OVER_AGE_LIMIT = "CYCandPYCOverAgeLmt";
    String CURRENT_YEAR_OVER_AGE_LIMIT = "CYCOverAgeLmt";
    String WITHIN_LMTS = "WithinLmts";

}
