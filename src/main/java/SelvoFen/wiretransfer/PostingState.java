/*
 * Lists two posting states, Pending then Posted, and exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package SelvoFen.wiretransfer;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostingState {
    Pending,
    Posted;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PostingState> getEntries() {
        return ENTRIES;
    }
}
