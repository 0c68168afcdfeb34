/*
 * Checked exception that carries a string resource id and optional format arguments instead of
 * message text. It also holds an integer type taken from ExceptionType, so handlers can tell
 * general failures from daily, monthly and active-token cases. Constructors without a message id
 * fall back to the general service-unavailable string, and those without a type use
 * ZELLE_EXCEPTION.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import androidx.annotation.Keep;

import com.sytarix.ecommerce.mobile.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class ZelleException extends Exception {
    private final Integer message;
    private final int type;

    @Nullable
    private final Object[] formatArgs;

    /**
     * SOURCE retention keeps this annotation only at compile time; at runtime type is a plain int,
     * so values outside 0 to 3 are not rejected.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExceptionType {
        int ZELLE_EXCEPTION = 0;
        int ZELLE_DAILY_EXCEPTION = 1;
        int ZELLE_MONTHLY_EXCEPTION = 2;
        int ZELLE_ACTIVETOKEN_EXCEPTION = 3;
    }

    /**
     * No detail message is passed to Exception, so getMessage() returns null; the text is meant to
     * be resolved from getMessageRes() and getFormatArgs().
     */
    public ZelleException() {
        message = R.string.mbl_zelle_general_service_unavailable;
        type = ExceptionType.ZELLE_EXCEPTION;
        formatArgs = null;
    }

    public ZelleException(int type) {
        message = R.string.mbl_zelle_general_service_unavailable;
        this.type = type;
        formatArgs = null;
    }

    public ZelleException(@StringRes int type, @StringRes int message, @Nullable Object... formatArgs) {
        this.type = type;
        this.message = message;
        this.formatArgs = formatArgs;
    }

    /**
     * Called with no trailing arguments, Java passes an empty array, so formatArgs is null only
     * when null is passed explicitly.
     */
    public ZelleException(@StringRes int message, @Nullable Object... formatArgs) {
        this.message = message;
        type = ExceptionType.ZELLE_EXCEPTION;
        this.formatArgs = formatArgs;
    }

    @Nullable
    public Object[] getFormatArgs() {
        return formatArgs;
    }

    @StringRes
    public Integer getMessageRes() {
        return message;
    }

    public int getType() {
        return type;
    }
}
