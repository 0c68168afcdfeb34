/*
 * Holds a single static limit of 10 attempts next to a singleton instance.
 */
package SelvoFen.enrollment2;

import org.jetbrains.annotations.NotNull;

public final class EnrollmentLimits {
    @NotNull
    public static final EnrollmentLimits INSTANCE = new EnrollmentLimits();

    public static final int MAX_ATTEMPTS = 10;
}
