/*
 * Lists the string values allowed for a next message type; source-only retention drops the
 * annotation after compilation.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.welcome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allowed open account welcome next message types
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OpenAccountWelcomeNextMessageType {
    String OPTIONS = "options";
    String USER_INPUT = "user_input";
    String UNKNOWN = "unknown";
}
