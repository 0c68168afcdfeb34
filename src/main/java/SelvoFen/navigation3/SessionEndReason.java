/*
 * Three session end reasons, also exposed as a Kotlin EnumEntries list.
 */
package SelvoFen.navigation3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Reasons for a session ending.
 */
public enum SessionEndReason
{
    TIME_OUT,
    ACCOUNT_SUSPENDED,
    SIGN_OUT;

    @NotNull
    public static EnumEntries<SessionEndReason> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once during class initialization from values(), so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
