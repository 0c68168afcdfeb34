/*
 * Three enrollment states (attempted, completed and not enrolled), which getEntries returns in
 * declaration order.
 */
package SelvoFen.enrollment2;

import org.jetbrains.annotations.NotNull;

public enum EnrollmentStatus {
    ATTEMPTED,
    COMPLETED,
    NOT_ENROLLED;

    @NotNull
    public static kotlin.enums.EnumEntries<EnrollmentStatus> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
