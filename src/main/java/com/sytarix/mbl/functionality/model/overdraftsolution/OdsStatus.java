/*
 * Source-only annotation that groups the string values naming three ways the overdraft settings
 * screen is reached or refreshed.
 */
package com.sytarix.mbl.functionality.model.overdraftsolution;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OdsStatus {
    String BY_NAVIGATING_FROM_LANDING_SCREEN = "BY_NAVIGATING_FROM_LANDING_SCREEN";
    String BY_CHANGING_ACCOUNT_FROM_DROPDOWN = "BY_CHANGING_ACCOUNT_FROM_DROPDOWN";
    String BY_SUCCESSFUL_CHANGE_OF_SETTINGS = "BY_SUCCESSFUL_CHANGE_OF_SETTINGS";
}
