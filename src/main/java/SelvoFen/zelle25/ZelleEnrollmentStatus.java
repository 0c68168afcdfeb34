/*
 * Lists Zelle enrollment states; NotEnrolled and NOT_ENROLLED are distinct constants, and the name
 * of Unknown is the default enrollment status.
 */
package SelvoFen.zelle25;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZelleEnrollmentStatus {
    Enrolled,
    NotEnrolled,
    Hold,
    Invalid,
    Blocked,
    Watched,
    Unknown,
    NOT_ENROLLED;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final EnumEntries<ZelleEnrollmentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<ZelleEnrollmentStatus> getEntries() {
        return $ENTRIES;
    }
}
