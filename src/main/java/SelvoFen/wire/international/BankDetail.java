/*
 * Immutable value holding an account id, its confirmation copy and a SWIFT/BIC code, all nullable
 * and stored as given. copy and copy$default produce new instances instead of mutating this one.
 * equals, hashCode and toString cover all three fields. getAccountNumber, getConfirmAccountNumber
 * and getSwiftCode return the same fields as getAccountId, getConfirmAccountId and
 * getSwiftBicCode.
 */
package SelvoFen.wire.international;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BankDetail {
    @Nullable
    public final String accountId;
    @Nullable
    public final String confirmAccountId;
    @Nullable
    public final String swiftBicCode;

    public BankDetail(@Nullable String accountId, @Nullable String confirmAccountId, @Nullable String swiftBicCode) {
        this.accountId = accountId;
        this.confirmAccountId = confirmAccountId;
        this.swiftBicCode = swiftBicCode;
    }

    /**
     * Each set bit in i keeps the original field instead of the argument: bit 1 for accountId, bit
     * 2 for confirmAccountId and bit 4 for swiftBicCode. For example, i of 5 with str2 "X" yields
     * the original accountId, "X" and the original swiftBicCode.
     */
    public static BankDetail copy$default(BankDetail bankDetail, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = bankDetail.accountId;
        }
        if ((i & 2) != 0) {
            str2 = bankDetail.confirmAccountId;
        }
        if ((i & 4) != 0) {
            str3 = bankDetail.swiftBicCode;
        }
        return bankDetail.copy(str, str2, str3);
    }

    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }

    @Nullable
    public final String getConfirmAccountId() {
        return this.confirmAccountId;
    }

    @Nullable
    public final String getSwiftBicCode() {
        return this.swiftBicCode;
    }

    @NotNull
    public final BankDetail copy(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        return new BankDetail(str, str2, str3);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two details with every field null match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankDetail)) {
            return false;
        }
        BankDetail bankDetail = (BankDetail) obj;
        return Intrinsics.areEqual(this.accountId, bankDetail.accountId) && Intrinsics.areEqual(this.confirmAccountId, bankDetail.confirmAccountId) && Intrinsics.areEqual(this.swiftBicCode, bankDetail.swiftBicCode);
    }

    @Nullable
    public final String getAccountNumber() {
        return this.accountId;
    }

    @Nullable
    public final String getConfirmAccountNumber() {
        return this.confirmAccountId;
    }

    @Nullable
    public final String getSwiftCode() {
        return this.swiftBicCode;
    }

    /**
     * A 31-based polynomial in which null counts as 0. With all fields null the result is 0, and
     * with only swiftBicCode set to "A" it is 65, the hash of "A".
     */
    @Override
    public int hashCode() {
        String str = this.accountId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.confirmAccountId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.swiftBicCode;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "BankDetail(accountId=" + this.accountId + ", confirmAccountId=" + this.confirmAccountId + ", swiftBicCode=" + this.swiftBicCode + ")";
    }
}
