/*
 * Holds four display values for starting a payment as an immutable object: payee name, payment
 * date and amount as preformatted text, plus a past-due flag. None of the three strings may be
 * null. copy builds a changed instance, and copy$default keeps the fields marked in its mask.
 * equals and hashCode compare all four fields, so equal instances act as the same key.
 */
package SelvoFen.paymentui;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartPaymentUIState {
    @NotNull
    public final String payeeName;
    @NotNull
    public final String paymentDate;
    @NotNull
    public final String dueAmount;
    public final boolean isPastDue;

    /**
     * Each string is checked before assignment, so a null throws with that parameter's name and no
     * partial object exists. The flag needs no check.
     */
    public StartPaymentUIState(@NotNull String payeeName, @NotNull String paymentDate, @NotNull String dueAmount, boolean isPastDue) {
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        this.payeeName = payeeName;
        this.paymentDate = paymentDate;
        this.dueAmount = dueAmount;
        this.isPastDue = isPastDue;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static /* synthetic */ StartPaymentUIState copy$default(StartPaymentUIState startPaymentUIState, String payeeName, String paymentDate, String dueAmount, boolean isPastDue, int mask, Object marker) {
        // Each set bit replaces that argument with the current value before copy runs. Example:
        // mask 8 keeps only isPastDue, while mask 15 yields a new instance equal to this one.
        if ((mask & 1) != 0) {
            payeeName = startPaymentUIState.payeeName;
        }
        if ((mask & 2) != 0) {
            paymentDate = startPaymentUIState.paymentDate;
        }
        if ((mask & 4) != 0) {
            dueAmount = startPaymentUIState.dueAmount;
        }
        if ((mask & 8) != 0) {
            isPastDue = startPaymentUIState.isPastDue;
        }
        return startPaymentUIState.copy(payeeName, paymentDate, dueAmount, isPastDue);
    }

    @NotNull
    public final String component1() {
        return this.payeeName;
    }

    @NotNull
    public final String component2() {
        return this.paymentDate;
    }

    @NotNull
    public final String component3() {
        return this.dueAmount;
    }

    public final boolean component4() {
        return this.isPastDue;
    }

    /**
     * Returns a new instance and never changes the receiver.
     */
    @NotNull
    public final StartPaymentUIState copy(@NotNull String payeeName, @NotNull String paymentDate, @NotNull String dueAmount, boolean isPastDue) {
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        return new StartPaymentUIState(payeeName, paymentDate, dueAmount, isPastDue);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartPaymentUIState)) {
            return false;
        }
        StartPaymentUIState startPaymentUIState = (StartPaymentUIState) obj;
        return Intrinsics.areEqual(this.payeeName, startPaymentUIState.payeeName) && Intrinsics.areEqual(this.paymentDate, startPaymentUIState.paymentDate) && Intrinsics.areEqual(this.dueAmount, startPaymentUIState.dueAmount) && this.isPastDue == startPaymentUIState.isPastDue;
    }

    @NotNull
    public final String getDueAmount() {
        return this.dueAmount;
    }

    @NotNull
    public final String getPayeeName() {
        return this.payeeName;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. The last term is 1231 for a
        // true flag and 1237 for false, so two states that differ only in isPastDue have hashes 6
        // apart.
        return (((((this.payeeName.hashCode() * 31) + this.paymentDate.hashCode()) * 31) + this.dueAmount.hashCode()) * 31) + Boolean.hashCode(this.isPastDue);
    }

    @NotNull
    public final String getPaymentDate() {
        return this.paymentDate;
    }

    public final boolean isPastDue() {
        return this.isPastDue;
    }

    @Override
    @NotNull
    public String toString() {
        return "StartPaymentUIState(payeeName=" + this.payeeName + ", paymentDate=" + this.paymentDate + ", dueAmount=" + this.dueAmount + ", isPastDue=" + this.isPastDue + ")";
    }
}
