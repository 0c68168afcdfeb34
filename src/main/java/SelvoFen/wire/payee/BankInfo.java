/*
 * Immutable holder for a bank's name, display address text and optional postal address; the
 * constructor rejects a null name or address through Kotlin's parameter null checks.
 */
package SelvoFen.wire.payee;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.PostalAddress;

public final class BankInfo {

    /**
     * In PayeeBankAccountViewModel this holds the postal address's cityAndState text, or an empty
     * string when either of them is missing.
     */
    @NotNull
    public final String bankAddress;

    @NotNull
    public final String bankName;

    @Nullable
    public final PostalAddress postalAddress;

    public BankInfo(@NotNull String bankName, @NotNull String bankAddress, @Nullable PostalAddress postalAddress) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAddress, "bankAddress");
        this.bankName = bankName;
        this.bankAddress = bankAddress;
        this.postalAddress = postalAddress;
    }

    @NotNull
    public final String getBankAddress() {
        return this.bankAddress;
    }

    @NotNull
    public final String getBankName() {
        return this.bankName;
    }

    @Nullable
    public final PostalAddress getPostalAddress() {
        return this.postalAddress;
    }
}
