/*
 * Lists the two deposit confirmation kinds and keeps them in an entries list, built once from
 * values() in declaration order when the enum loads.
 */
package SelvoFen.RemoteDeposit;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DepositConfirmationType {
    DEPOSIT_CONFIRMATION,
    EXPRESS_FUND_CONFIRMATION;

    private static final EnumEntries ENTRIES;

    @NotNull
    public static EnumEntries<DepositConfirmationType> getEntries() {
        return ENTRIES;
    }

    static {
        DepositConfirmationType[] allValues = values();
        ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
