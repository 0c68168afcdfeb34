/*
 * Pairs an error-message key with the Android string resource id shown for it;
 * ErrorMessagesRegistry creates these and hands them back on lookup.
 */
package com.sytarix.mbl.android.module.models.error;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class CustomErrorMessage {

    /**
     * The int should be a string resource id, as the field and getter annotations mark it,
     * although this parameter carries no such annotation.
     */
    public CustomErrorMessage(@NonNull String errorMessageKey, int customErrorMessage) {
        this.errorMessageKey = errorMessageKey;
        this.customErrorMessage = customErrorMessage;
    }

    private String errorMessageKey;

    @StringRes
    private int customErrorMessage;

    @StringRes
    public int getCustomErrorMessage() {
        return customErrorMessage;
    }

    public String getErrorMessageKey() {
        return errorMessageKey;
    }
}
