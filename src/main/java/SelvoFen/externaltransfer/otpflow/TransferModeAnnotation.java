/*
 * Defines four integer mode codes, 0 through 3, on an annotation with source retention, so the
 * annotation exists only in source and nothing checks it at run time. The nested holder class
 * repeats the same four values and backs CONSTANTS.
 */
package SelvoFen.externaltransfer.otpflow;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface TransferModeAnnotation {
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    @NotNull
    public static final TransferModeConstants CONSTANTS = TransferModeConstants.INSTANCE;

    /**
     * Holds copies of the four codes. Nothing ties these copies to the MODE_ fields above, so the
     * two sets must be kept equal by hand.
     */
    public static final class TransferModeConstants {
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final TransferModeConstants INSTANCE = new TransferModeConstants();
    }
}
