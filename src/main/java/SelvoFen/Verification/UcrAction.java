/*
 * Two actions a SubmitFailure can carry, each tied to a fixed code string returned by
 * getErrorCode; the entries are cached once for getEntries.
 */
package SelvoFen.Verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum UcrAction {
    SubmitAnyway("mbl.ucr.0021"),
    BackToHelp("mbl.ucr.0022");

    private static final EnumEntries<UcrAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    private final String errorCode;

    UcrAction(String errorCode) {
        this.errorCode = errorCode;
    }

    @NonNull
    public static EnumEntries<UcrAction> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getErrorCode() {
        return this.errorCode;
    }
}
