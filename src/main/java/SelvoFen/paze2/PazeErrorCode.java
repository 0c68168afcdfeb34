/*
 * Lists error codes that Paze handling matches on. Its one constant carries the string that
 * PazeHubError.toErrorState compares a PncError code against.
 */
package SelvoFen.paze2;

import javax.annotation.Nonnull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PazeErrorCode {
    PAZE_INELIGIBLE_ERROR_CODE("mbf.mbf-paze-hub-outer-api.1004");

    /**
     * Built once from values() when the enum loads, and returned by getEntries.
     */
    private static final EnumEntries<PazeErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @Nonnull
    private final String errorCode;

    private PazeErrorCode(String str) {
        this.errorCode = str;
    }

    @Nonnull
    public static EnumEntries<PazeErrorCode> getEntries() {
        return $ENTRIES;
    }

    @Nonnull
    public final String getErrorCode() {
        return this.errorCode;
    }
}
