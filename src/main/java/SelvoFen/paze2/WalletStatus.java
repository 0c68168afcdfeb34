/*
 * Lists the wallet states. Each carries a status string spelled exactly like its lowercase
 * constant name, so valueOf(getStatus()) returns the same constant.
 */
package SelvoFen.paze2;

import javax.annotation.Nonnull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalletStatus {
    active("active"),
    suspended("suspended"),
    unknown("unknown");

    /**
     * Built once from values() and shared through getEntries.
     */
    private static final EnumEntries<WalletStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @Nonnull
    private final String status;

    private WalletStatus(String str) {
        this.status = str;
    }

    @Nonnull
    public static EnumEntries<WalletStatus> getEntries() {
        return $ENTRIES;
    }

    @Nonnull
    public final String getStatus() {
        return this.status;
    }
}
