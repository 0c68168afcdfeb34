/*
 * Defines the three transfer-type strings IMMEDIATE, RECURRING and SCHEDULED on an annotation with
 * source retention, so it carries no run-time check. The nested holder class repeats them and is
 * exposed through CONSTANTS.
 */
package SelvoFen.externaltransfer.otpflow;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface TransferTypeAnnotation {
    @NotNull
    public static final String IMMEDIATE = "IMMEDIATE";
    @NotNull
    public static final String RECURRING = "RECURRING";
    @NotNull
    public static final String SCHEDULED = "SCHEDULED";
    @NotNull
    public static final TransferTypeConstants CONSTANTS = TransferTypeConstants.INSTANCE;

    /**
     * These strings are compared by value. "SCHEDULED" here equals the literal the activity
     * repository tests when it picks its scheduled outer-API request, so changing one without the
     * other breaks that branch.
     */
    public static final class TransferTypeConstants {
        @NotNull
        public static final String IMMEDIATE = "IMMEDIATE";
        @NotNull
        public static final String RECURRING = "RECURRING";
        @NotNull
        public static final String SCHEDULED = "SCHEDULED";
        public static final TransferTypeConstants INSTANCE = new TransferTypeConstants();
    }
}
