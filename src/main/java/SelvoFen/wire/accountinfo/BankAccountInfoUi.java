/*
 * Holds four integer values for a bank account entry screen, together with mutable per-instance
 * error slots and a maximum account-number length, and shares a set of inclusive integer ranges
 * through static fields. Value behaviour (equals, hashCode, toString, copy, componentN) covers
 * only the four constructor values, so the error and length fields travel with an instance but
 * never affect comparison. The Companion reads every range through static accessor methods and can
 * replace just the account and confirm ranges, which changes them for every caller in the process.
 */
package SelvoFen.wire.accountinfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.externaltransfer.otpflow.WireTransferField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ranges.IntRange;

public final class BankAccountInfoUi {
    /**
     * Set once in the constructor; these four alone define equality and the hash.
     */
    public final int accountId;
    public final int confirmAccountId;
    public final int swiftCode;
    public final int additionalField;
    /**
     * Mutable and outside equality; each new instance, including one made by copy, reloads it from
     * WireTransferField.ACCOUNT_NUMBER_MAX_LENGTH.
     */
    public int accountNumberMaxLength;
    /**
     * Error slots start at -1, the same number as NO_VALUE, and go back to -1 on every copy
     * because copy builds a fresh instance.
     */
    public int errorAccountId;
    public int errorConfirmAccountId;
    public int errorSwiftCode;
    public int errorAdditionalField;
    public static final int MAX_ACCOUNT_ID_LENGTH = 4;
    public static final int MAX_CONFIRM_ACCOUNT_ID_LENGTH = 14;
    public static final int MAX_SWIFT_CODE_LENGTH = 8;
    public static final int MAX_ADDITIONAL_FIELD_LENGTH = 11;
    @NotNull
    public static final Companion Companion;
    public static final int MIN_LENGTH = 0;
    public static final int MAX_LENGTH = 17;
    public static final int NO_VALUE = -1;
    /**
     * All ranges are Kotlin IntRange, inclusive at both ends, so shortRange holds 1 through 4 and
     * additionalFieldRange holds only 18.
     */
    @NotNull
    public static final IntRange shortRange;
    @NotNull
    public static final IntRange mediumRange;
    /**
     * Not final, so Companion.setAccountIdRange replaces it for every instance and caller at once,
     * since the field is static.
     */
    @NotNull
    public static IntRange accountIdRange;
    @NotNull
    public static IntRange confirmAccountIdRange;
    @NotNull
    public static final IntRange swiftCodeRange;
    @NotNull
    public static final IntRange additionalFieldRange;
    public BankAccountInfoUi(final int accountId, final int confirmAccountId, final int swiftCode, final int additionalField) {
        this.accountId = accountId;
        this.confirmAccountId = confirmAccountId;
        this.swiftCode = swiftCode;
        this.additionalField = additionalField;
        this.accountNumberMaxLength = WireTransferField.ACCOUNT_NUMBER_MAX_LENGTH.getLength();
        this.errorAccountId = -1;
        this.errorConfirmAccountId = -1;
        this.errorSwiftCode = -1;
        this.errorAdditionalField = -1;
    }

    /**
     * The Companion routes all its getters and setters through these static accessors, which hand
     * out the shared range objects themselves.
     */
    public static final IntRange access$getMediumRange$cp() {
        return mediumRange;
    }

    public static final IntRange access$getShortRange$cp() {
        return shortRange;
    }

    public static final IntRange access$getAdditionalFieldRange$cp() {
        return additionalFieldRange;
    }

    public static final IntRange access$getSwiftCodeRange$cp() {
        return swiftCodeRange;
    }

    public static final IntRange access$getConfirmAccountIdRange$cp() {
        return confirmAccountIdRange;
    }

    public static final IntRange access$getAccountIdRange$cp() {
        return accountIdRange;
    }

    public static final void access$setConfirmAccountIdRange$cp(IntRange confirmAccountIdRange) {
        BankAccountInfoUi.confirmAccountIdRange = confirmAccountIdRange;
    }

    public static final void access$setAccountIdRange$cp(IntRange accountIdRange) {
        BankAccountInfoUi.accountIdRange = accountIdRange;
    }

    // Each argument whose bit is set in mask is replaced by this instance's value.
    public static BankAccountInfoUi copy$default(BankAccountInfoUi bankAccountInfoUi, int accountId, int confirmAccountId, int swiftCode, int additionalField, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so accountId and swiftCode come from this instance
        // while confirmAccountId and additionalField come from the arguments; marker is ignored.
        return bankAccountInfoUi.copy((mask & 1) != 0 ? bankAccountInfoUi.accountId : accountId, (mask & 2) != 0 ? bankAccountInfoUi.confirmAccountId : confirmAccountId, (mask & 4) != 0 ? bankAccountInfoUi.swiftCode : swiftCode, (mask & 8) != 0 ? bankAccountInfoUi.additionalField : additionalField);
    }

    public final int getAccountIdValue() {
        return this.accountId;
    }

    public final int getConfirmAccountIdValue() {
        return this.confirmAccountId;
    }

    public final int getSwiftCodeValue() {
        return this.swiftCode;
    }

    public final int getAdditionalFieldValue() {
        return this.additionalField;
    }

    public final int getAccountNumberMaxLength() {
        return this.accountNumberMaxLength;
    }

    public final void setAccountNumberMaxLength(final int accountNumberMaxLength) {
        this.accountNumberMaxLength = accountNumberMaxLength;
    }

    public final int getErrorAccountId() {
        return this.errorAccountId;
    }

    public final void setErrorAccountId(final int errorAccountId) {
        this.errorAccountId = errorAccountId;
    }

    public final int getErrorConfirmAccountId() {
        return this.errorConfirmAccountId;
    }

    public final void setErrorConfirmAccountId(final int errorConfirmAccountId) {
        this.errorConfirmAccountId = errorConfirmAccountId;
    }

    public final int getErrorSwiftCode() {
        return this.errorSwiftCode;
    }

    public final void setErrorSwiftCode(final int errorSwiftCode) {
        this.errorSwiftCode = errorSwiftCode;
    }

    public final int getErrorAdditionalField() {
        return this.errorAdditionalField;
    }


    public final void setErrorAdditionalField(final int errorAdditionalField) {
        this.errorAdditionalField = errorAdditionalField;
    }

    /**
     * componentN follow constructor order, so destructuring yields accountId, confirmAccountId,
     * swiftCode, additionalField, the same values as the get...Value methods.
     */
    public final int component1() {
        return this.accountId;
    }

    public final int component2() {
        return this.confirmAccountId;
    }

    public final int component3() {
        return this.swiftCode;
    }

    public final int component4() {
        return this.additionalField;
    }

    @NotNull
    public final BankAccountInfoUi copy(final int accountId, final int confirmAccountId, final int swiftCode, final int additionalField) {
        // Only the four values carry over; the new object starts with -1 errors and a freshly
        // loaded max length, whatever this one held.
        return new BankAccountInfoUi(accountId, confirmAccountId, swiftCode, additionalField);
    }

    @Override
    @NotNull
    public String toString() {
        return "BankAccountInfoUi(accountId=" + this.accountId + ", confirmAccountId=" + this.confirmAccountId + ", swiftCode=" + this.swiftCode + ", additionalField=" + this.additionalField + ")";
    }

    @Override
    public int hashCode() {
        int result = this.accountId;
        // Standard 31-multiplier fold; for 1, 2, 3, 4 it gives 31*(31*(31*1+2)+3)+4 = 31810, and
        // large values wrap silently on int overflow.
        result = 31 * (31 * (31 * result + this.confirmAccountId) + this.swiftCode) + this.additionalField;
        return result;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null; the error and max-length fields are not compared, so
        // instances differing only there are equal.
        if (!(o instanceof BankAccountInfoUi)) {
            return false;
        }
        final BankAccountInfoUi bankAccountInfoUi = (BankAccountInfoUi)o;
        return this.accountId == bankAccountInfoUi.accountId && this.confirmAccountId == bankAccountInfoUi.confirmAccountId && this.swiftCode == bankAccountInfoUi.swiftCode && this.additionalField == bankAccountInfoUi.additionalField;
    }

    public BankAccountInfoUi(final int accountId, final int confirmAccountId, final int swiftCode, final int additionalField, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 and 8 are honored here: each set bit replaces swiftCode or additionalField
        // with 0, while accountId and confirmAccountId always come from the arguments, e.g. mask
        // 12 zeros both trailing values.
        this(accountId, confirmAccountId, ((mask & 0x4) != 0x0) ? 0 : swiftCode, ((mask & 0x8) != 0x0) ? 0 : additionalField);
    }

    static {
        // Runs once at class load; accountIdRange 1..14 and confirmAccountIdRange 15..32 are
        // adjacent and do not overlap, and swiftCodeRange 1..17 ends just before
        // additionalFieldRange's 18.
        Companion = new Companion((DefaultConstructorMarker)null);
        shortRange = new IntRange(1, 4);
        mediumRange = new IntRange(5, 20);
        BankAccountInfoUi.accountIdRange = new IntRange(1, 14);
        BankAccountInfoUi.confirmAccountIdRange = new IntRange(15, 32);
        swiftCodeRange = new IntRange(1, 17);
        additionalFieldRange = new IntRange(18, 18);
    }

    /**
     * Stateless facade over the static range fields; it holds nothing of its own.
     */
    public static final class Companion
    {
        public Companion() {
        }

        @NotNull
        public final IntRange getAccountIdRange() {
            return BankAccountInfoUi.access$getAccountIdRange$cp();
        }

        /**
         * Null is rejected before the shared static is replaced; only this range and the confirm
         * range have setters.
         */
        public final void setAccountIdRange(@NotNull final IntRange accountIdRange) {
            Intrinsics.checkNotNullParameter(accountIdRange, "<set-?>");
            BankAccountInfoUi.access$setAccountIdRange$cp(accountIdRange);
        }

        @NotNull
        public final IntRange getConfirmAccountIdRange() {
            return BankAccountInfoUi.access$getConfirmAccountIdRange$cp();
        }

        public final void setConfirmAccountIdRange(final @NotNull IntRange confirmAccountIdRange) {
            Intrinsics.checkNotNullParameter(confirmAccountIdRange, "<set-?>");
            BankAccountInfoUi.access$setConfirmAccountIdRange$cp(confirmAccountIdRange);
        }

        @NotNull
        public final IntRange getSwiftCodeRange() {
            return BankAccountInfoUi.access$getSwiftCodeRange$cp();
        }

        @NotNull
        public final IntRange getAdditionalFieldRange() {
            return BankAccountInfoUi.access$getAdditionalFieldRange$cp();
        }

        @NotNull
        public final IntRange getShortRange() {
            return BankAccountInfoUi.access$getShortRange$cp();
        }

        @NotNull
        public final IntRange getMediumRange() {
            return BankAccountInfoUi.access$getMediumRange$cp();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
