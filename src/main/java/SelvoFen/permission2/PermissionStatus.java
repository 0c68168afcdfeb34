/*
 * The two outcomes that a single-permission request reports through
 * PermissionCallback.onStatusResult; getEntries returns them in declaration order.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionStatus {
    GRANTED,
    DENIED;

    private static final EnumEntries<PermissionStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PermissionStatus> getEntries() {
        return entries;
    }
}
