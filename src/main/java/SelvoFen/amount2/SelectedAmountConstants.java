/*
 * Holds constants for the selected-amount bottom sheet: zero, the 9999999.99 maximum that the
 * watcher also hard-codes, and a tag string. Companion has no members.
 */
package SelvoFen.amount2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.annotation.Nonnull;

public final class SelectedAmountConstants {
    public static final int ZERO = 0;
    public static final double MAX_AMOUNT = 9999999.99d;

    @Nonnull
    public static final String TAG = "Selected_Amount_Bottom_Sheet";

    @Nonnull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
