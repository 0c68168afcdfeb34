package SelvoFen.enrollment3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum EnrollmentStatus {
    INACTIVE,
    NOT_ENROLLED,
    ACTIVE;

    /**
     * Kept in declaration order, so reordering constants changes both entries and ordinals.
     */
    private static final EnumEntries<EnrollmentStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EnrollmentStatus> getEntries() {
        return ENTRIES;
    }
}
