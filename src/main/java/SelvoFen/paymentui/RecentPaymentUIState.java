/*
 * Holds the fourteen display values for one payment entry as an immutable object: eleven strings,
 * of which only dueDate may be null, plus two independent flags. Amounts and dates stay as already
 * formatted text and are never parsed here, so equality is purely textual: a dueAmount of "10.0"
 * and one of "10.00" make unequal states. The constructor rejects nulls before any field is set.
 * copy and copy$default build new instances through those same checks and never change the
 * original. equals, hashCode and toString all walk the fields in constructor order, so equal
 * states always hash alike.
 */
package SelvoFen.paymentui;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are public and final, so readers may use either the field or its getter and see the same
 * value for the object's lifetime.
 */
public final class RecentPaymentUIState {
    @NotNull
    public final String payeeName;
    @NotNull
    public final String currencySymbol;
    @NotNull
    public final String dueAmount;
    @NotNull
    public final String fromAccount;
    @NotNull
    public final String toAccount;
    @NotNull
    public final String paymentDate;
    @NotNull
    public final String confirmationId;
    @NotNull
    public final String note;
    @NotNull
    public final String payerPhoneNumber;
    @NotNull
    public final String requestedDate;
    /**
     * The only nullable field; equals, hashCode and toString each handle its null case separately.
     */
    @Nullable
    public final String dueDate;
    /**
     * Neither flag depends on the other, and no code here stops both isDeclined and isExpired from
     * being true at once.
     */
    public final boolean isDeclined;
    public final boolean isExpired;
    @NotNull
    public final String referenceId;

    /**
     * The argument order here fixes the order of the componentN accessors and of the copy
     * parameters, so reordering parameters changes what component10 and the others return.
     */
    public RecentPaymentUIState(@NotNull String payeeName, @NotNull String currencySymbol, @NotNull String dueAmount, @NotNull String fromAccount, @NotNull String toAccount, @NotNull String paymentDate, @NotNull String confirmationId, @NotNull String note, @NotNull String payerPhoneNumber, @NotNull String requestedDate, @Nullable String dueDate, boolean isDeclined, boolean isExpired, @NotNull String referenceId) {
        // All eleven non-null checks run before the first assignment, so a null argument throws
        // with that parameter's name and leaves no partly built object. dueDate and the two
        // booleans are not checked.
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(confirmationId, "confirmationId");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(payerPhoneNumber, "payerPhoneNumber");
        Intrinsics.checkNotNullParameter(requestedDate, "requestedDate");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        this.payeeName = payeeName;
        this.currencySymbol = currencySymbol;
        this.dueAmount = dueAmount;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.paymentDate = paymentDate;
        this.confirmationId = confirmationId;
        this.note = note;
        this.payerPhoneNumber = payerPhoneNumber;
        this.requestedDate = requestedDate;
        this.dueDate = dueDate;
        this.isDeclined = isDeclined;
        this.isExpired = isExpired;
        this.referenceId = referenceId;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static /* synthetic */ RecentPaymentUIState copy$default(RecentPaymentUIState recentPaymentUIState, String payeeName, String currencySymbol, String dueAmount, String fromAccount, String toAccount, String paymentDate, String confirmationId, String note, String payerPhoneNumber, String requestedDate, String dueDate, boolean isDeclined, boolean isExpired, String referenceId, int mask, Object marker) {
        // Example: mask 1025 is bits 1 and 1024, so the result keeps this object's payeeName and
        // dueDate and takes the other twelve values from the arguments. A masked argument may be
        // null because it is replaced before copy runs, but an unmasked null for a non-null field
        // still fails inside copy.
        return recentPaymentUIState.copy((mask & 1) != 0 ? recentPaymentUIState.payeeName : payeeName, (mask & 2) != 0 ? recentPaymentUIState.currencySymbol : currencySymbol, (mask & 4) != 0 ? recentPaymentUIState.dueAmount : dueAmount, (mask & 8) != 0 ? recentPaymentUIState.fromAccount : fromAccount, (mask & 16) != 0 ? recentPaymentUIState.toAccount : toAccount, (mask & 32) != 0 ? recentPaymentUIState.paymentDate : paymentDate, (mask & 64) != 0 ? recentPaymentUIState.confirmationId : confirmationId, (mask & 128) != 0 ? recentPaymentUIState.note : note, (mask & 256) != 0 ? recentPaymentUIState.payerPhoneNumber : payerPhoneNumber, (mask & 512) != 0 ? recentPaymentUIState.requestedDate : requestedDate, (mask & 1024) != 0 ? recentPaymentUIState.dueDate : dueDate, (mask & 2048) != 0 ? recentPaymentUIState.isDeclined : isDeclined, (mask & 4096) != 0 ? recentPaymentUIState.isExpired : isExpired, (mask & 8192) != 0 ? recentPaymentUIState.referenceId : referenceId);
    }

    @NotNull
    public final String getRequestedDate() {
        return this.requestedDate;
    }

    @NotNull
    public final String getToAccount() {
        return this.toAccount;
    }

    public final boolean isDeclined() {
        return this.isDeclined;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    /**
     * The componentN accessors return fields by position in the constructor, so component1 is
     * payeeName and component14 is referenceId.
     */
    @NotNull
    public final String component1() {
        return this.payeeName;
    }

    /**
     * Position ten is requestedDate.
     */
    @NotNull
    public final String component10() {
        return this.requestedDate;
    }

    /**
     * Position eleven may return null, matching dueDate.
     */
    @Nullable
    public final String component11() {
        return this.dueDate;
    }

    public final boolean component12() {
        return this.isDeclined;
    }

    public final boolean component13() {
        return this.isExpired;
    }

    /**
     * An identity check returns early. instanceof then rejects null and any other type, so the
     * cast below cannot fail.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentPaymentUIState)) {
            return false;
        }
        RecentPaymentUIState recentPaymentUIState = (RecentPaymentUIState) obj;
        // The && chain stops at the first differing field. Intrinsics.areEqual treats two null
        // dueDate values as equal, while the flags are compared with ==.
        return Intrinsics.areEqual(this.payeeName, recentPaymentUIState.payeeName) && Intrinsics.areEqual(this.currencySymbol, recentPaymentUIState.currencySymbol) && Intrinsics.areEqual(this.dueAmount, recentPaymentUIState.dueAmount) && Intrinsics.areEqual(this.fromAccount, recentPaymentUIState.fromAccount) && Intrinsics.areEqual(this.toAccount, recentPaymentUIState.toAccount) && Intrinsics.areEqual(this.paymentDate, recentPaymentUIState.paymentDate) && Intrinsics.areEqual(this.confirmationId, recentPaymentUIState.confirmationId) && Intrinsics.areEqual(this.note, recentPaymentUIState.note) && Intrinsics.areEqual(this.payerPhoneNumber, recentPaymentUIState.payerPhoneNumber) && Intrinsics.areEqual(this.requestedDate, recentPaymentUIState.requestedDate) && Intrinsics.areEqual(this.dueDate, recentPaymentUIState.dueDate) && this.isDeclined == recentPaymentUIState.isDeclined && this.isExpired == recentPaymentUIState.isExpired && Intrinsics.areEqual(this.referenceId, recentPaymentUIState.referenceId);
    }

    @NotNull
    public final String component14() {
        return this.referenceId;
    }

    @NotNull
    public final String component2() {
        return this.currencySymbol;
    }

    @NotNull
    public final String component3() {
        return this.dueAmount;
    }

    @Override
    public int hashCode() {
        // The hash is built as a base-31 polynomial over the fields in declaration order, so
        // swapping the values of two string fields usually changes the result. int overflow just
        // wraps around and is harmless here.
        int hash = ((((((((((((((((((this.payeeName.hashCode() * 31) + this.currencySymbol.hashCode()) * 31) + this.dueAmount.hashCode()) * 31) + this.fromAccount.hashCode()) * 31) + this.toAccount.hashCode()) * 31) + this.paymentDate.hashCode()) * 31) + this.confirmationId.hashCode()) * 31) + this.note.hashCode()) * 31) + this.payerPhoneNumber.hashCode()) * 31) + this.requestedDate.hashCode()) * 31;
        // A null dueDate adds 0 rather than calling hashCode, so a state with no due date still
        // hashes without an exception.
        String dueDateValue = this.dueDate;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: two states that differ
        // only in isExpired get hashes 31 × 6 = 186 apart before the final referenceId term is
        // added.
        return ((((((hash + (dueDateValue == null ? 0 : dueDateValue.hashCode())) * 31) + Boolean.hashCode(this.isDeclined)) * 31) + Boolean.hashCode(this.isExpired)) * 31) + this.referenceId.hashCode();
    }

    @NotNull
    public final String component4() {
        return this.fromAccount;
    }

    @NotNull
    public final String component5() {
        return this.toAccount;
    }

    @NotNull
    public final String component6() {
        return this.paymentDate;
    }

    @NotNull
    public final String component7() {
        return this.confirmationId;
    }

    @NotNull
    public final String component8() {
        return this.note;
    }

    @NotNull
    public final String component9() {
        return this.payerPhoneNumber;
    }

    /**
     * Repeats the constructor's null checks, which run again inside the constructor. The receiver
     * is neither read nor changed, so the result depends only on the arguments.
     */
    @NotNull
    public final RecentPaymentUIState copy(@NotNull String payeeName, @NotNull String currencySymbol, @NotNull String dueAmount, @NotNull String fromAccount, @NotNull String toAccount, @NotNull String paymentDate, @NotNull String confirmationId, @NotNull String note, @NotNull String payerPhoneNumber, @NotNull String requestedDate, @Nullable String dueDate, boolean isDeclined, boolean isExpired, @NotNull String referenceId) {
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(confirmationId, "confirmationId");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(payerPhoneNumber, "payerPhoneNumber");
        Intrinsics.checkNotNullParameter(requestedDate, "requestedDate");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        return new RecentPaymentUIState(payeeName, currencySymbol, dueAmount, fromAccount, toAccount, paymentDate, confirmationId, note, payerPhoneNumber, requestedDate, dueDate, isDeclined, isExpired, referenceId);
    }

    @NotNull
    public final String getConfirmationId() {
        return this.confirmationId;
    }

    @NotNull
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @NotNull
    public final String getDueAmount() {
        return this.dueAmount;
    }

    @Nullable
    public final String getDueDate() {
        return this.dueDate;
    }

    @Override
    @NotNull
    public String toString() {
        // A null dueDate prints as the text "null", and the flags print as true or false.
        return "RecentPaymentUIState(payeeName=" + this.payeeName + ", currencySymbol=" + this.currencySymbol + ", dueAmount=" + this.dueAmount + ", fromAccount=" + this.fromAccount + ", toAccount=" + this.toAccount + ", paymentDate=" + this.paymentDate + ", confirmationId=" + this.confirmationId + ", note=" + this.note + ", payerPhoneNumber=" + this.payerPhoneNumber + ", requestedDate=" + this.requestedDate + ", dueDate=" + this.dueDate + ", isDeclined=" + this.isDeclined + ", isExpired=" + this.isExpired + ", referenceId=" + this.referenceId + ")";
    }

    @NotNull
    public final String getFromAccount() {
        return this.fromAccount;
    }

    @NotNull
    public final String getNote() {
        return this.note;
    }

    @NotNull
    public final String getPayeeName() {
        return this.payeeName;
    }

    @NotNull
    public final String getPayerPhoneNumber() {
        return this.payerPhoneNumber;
    }

    @NotNull
    public final String getPaymentDate() {
        return this.paymentDate;
    }

    @NotNull
    public final String getReferenceId() {
        return this.referenceId;
    }
}
