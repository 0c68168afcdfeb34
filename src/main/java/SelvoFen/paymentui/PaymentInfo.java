/*
 * Immutable value describing a payment to show: payee, due amount, payment date, source account,
 * note and a past-due flag. payeeName and fromAccount may be null; the other reference fields must
 * be non-null. copy and copy$default make changed copies, and equals, hashCode and toString cover
 * all six fields.
 */
package SelvoFen.paymentui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

public final class PaymentInfo {
    @Nullable
    public final String payeeName;
    @NotNull
    public final String dueAmount;
    @NotNull
    public final String paymentDate;
    @Nullable
    public final TransferDestination fromAccount;
    @NotNull
    public final String note;
    /**
     * getter pairs isPastDue and isOverdue both return this flag.
     */
    public final boolean pastDue;

    /**
     * Each set bit in mask keeps the instance's own field in place of the argument: 1 payee, 2
     * amount, 4 date, 8 account, 16 note, 32 pastDue. For mask 40 (8 plus 32) fromAccount and
     * pastDue come from the instance and the other four from the arguments.
     */
    @NotNull
    public static PaymentInfo copy$default(PaymentInfo instance,
                                          String payeeName,
                                          String dueAmount,
                                          String paymentDate,
                                          TransferDestination fromAccount,
                                          String note,
                                          boolean pastDue,
                                          int mask,
                                          Object marker) {
        if ((mask & 1) != 0) {
            payeeName = instance.payeeName;
        }
        if ((mask & 2) != 0) {
            dueAmount = instance.dueAmount;
        }
        if ((mask & 4) != 0) {
            paymentDate = instance.paymentDate;
        }
        if ((mask & 8) != 0) {
            fromAccount = instance.fromAccount;
        }
        if ((mask & 16) != 0) {
            note = instance.note;
        }
        if ((mask & 32) != 0) {
            pastDue = instance.pastDue;
        }
        return instance.copy(payeeName, dueAmount, paymentDate, fromAccount, note, pastDue);
    }

    @Nullable public final String getPayeeName() {
        return payeeName;
    }

    @NotNull public final String getDueAmount() {
        return dueAmount;
    }

    @NotNull public final String getPaymentDate() {
        return paymentDate;
    }

    @Nullable public final TransferDestination getFromAccount() {
        return fromAccount;
    }

    @NotNull public final String getNote() {
        return note;
    }

    public final boolean isPastDue() {
        return pastDue;
    }

    public PaymentInfo(@Nullable final String payeeName,
                       @NotNull final String dueAmount,
                       @NotNull final String paymentDate,
                       @Nullable final TransferDestination fromAccount,
                       @NotNull final String note,
                       final boolean pastDue)  {
        // Only the three non-null fields are checked; passing null for any of them throws before
        // any field is set.
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(note, "note");
        this.payeeName = payeeName;
        this.dueAmount = dueAmount;
        this.paymentDate = paymentDate;
        this.fromAccount = fromAccount;
        this.note = note;
        this.pastDue = pastDue;
    }

    /**
     * Builds a new instance through the constructor, so the same null checks apply to copies.
     */
    @NotNull
    public final PaymentInfo copy(@Nullable final String payeeName,
                                  @NotNull final String dueAmount,
                                  @NotNull final String paymentDate,
                                  @Nullable final TransferDestination fromAccount,
                                  @NotNull final String note,
                                  final boolean pastDue) {
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(note, "note");
        return new PaymentInfo(payeeName, dueAmount, paymentDate, fromAccount, note, pastDue);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInfo)) {
            return false;
        }
        final PaymentInfo that = (PaymentInfo) other;
        // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal; pastDue
        // is a primitive and compared directly.
        if (!Intrinsics.areEqual(this.payeeName, that.payeeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueAmount, that.dueAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentDate, that.paymentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromAccount, that.fromAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        if (this.pastDue != that.pastDue) {
            return false;
        }
        return true;
    }

    public final boolean isOverdue() {
        return pastDue;
    }

    /**
     * getDate, getPayee, getAmount, getSourceAccount and getMemo return the same fields as the
     * matching get methods above.
     */
    @NotNull public final String getDate() {
        return paymentDate;
    }

    @Nullable
    public final String getPayee() {
        return payeeName;
    }

    @NotNull public final String getAmount() {
        return dueAmount;
    }

    @Nullable
    public final TransferDestination getSourceAccount() {
        return fromAccount;
    }

    @NotNull public final String getMemo() {
        return note;
    }

    public int hashCode() {
        // A null payee or account contributes 0, and each step multiplies by 31 before adding,
        // matching equals field for field.
        int result = (payeeName == null) ? 0 : payeeName.hashCode();

        result = result * 31 + dueAmount.hashCode();
        result = result * 31 + paymentDate.hashCode();
        result = result * 31 + (fromAccount == null ? 0 : fromAccount.hashCode());
        result = result * 31 + note.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // final hash.
        result = result * 31 + Boolean.hashCode(pastDue);
        return result;
    }

    @NotNull public String toString() {
        // The output starts with PaymentInfoUIState and labels the flag isPastDue.
        return "PaymentInfoUIState("
                + "payeeName=" + payeeName
                + ", dueAmount=" + dueAmount
                + ", paymentDate=" + paymentDate
                + ", fromAccount=" + fromAccount
                + ", note=" + note
                + ", isPastDue=" + pastDue
                + ")";
    }
}
