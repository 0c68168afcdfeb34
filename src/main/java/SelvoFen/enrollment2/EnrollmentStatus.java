package SelvoFen.enrollment2;

import org.jetbrains.annotations.NotNull;

/**
 * Enrollment state. getEntries returns one list built once from values().
 */
public enum EnrollmentStatus {
    ATTEMPTED,
    COMPLETED,
    NOT_ENROLLED;

    @NotNull
    public static SelvoFen.enums.EnumEntries<EnrollmentStatus> getEntries() {
        return $ENTRIES;
    }

    private static final SelvoFen.enums.EnumEntries $ENTRIES = SelvoFen.enums.EnumEntriesKt.enumEntries(values());
}
