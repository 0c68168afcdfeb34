/*
 * Two-valued verification status, verified or pending, with its entries cached once so getEntries
 * returns the same list on every call.
 */
package SelvoFen.Verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum VerificationStatus2 {
    VERIFIED,
    PENDING;

    private static final EnumEntries<VerificationStatus2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<VerificationStatus2> getEntries() {
        return $ENTRIES;
    }
}
