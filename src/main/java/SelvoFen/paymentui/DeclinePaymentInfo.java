/*
 * Immutable value holding a payee name, a due amount and an optional list of decline reasons.
 * equals and hashCode cover all three fields, and copy and copy$default build changed copies
 * instead of mutating.
 */
package SelvoFen.paymentui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.billpay.model.DeclineReason;

import java.util.List;

public final class DeclinePaymentInfo {
    @NotNull
    public final String payeeName;
    @NotNull
    public final String dueAmount;
    @Nullable
    public final List<DeclineReason> declineReasons;

    /**
     * Each set bit in mask keeps the instance's current value in place of the passed argument;
     * mask 5 (bits 1 and 4) keeps payeeName and declineReasons and takes the passed dueAmount.
     */
    @NotNull
    public static DeclinePaymentInfo copy$default(
            DeclinePaymentInfo instance,
            String payeeName, String dueAmount,
            List declineReasons,
            int mask,
            Object marker) {

        if ((mask & 1) != 0) {
            payeeName = instance.payeeName;
        }
        if ((mask & 2) != 0) {
            dueAmount = instance.dueAmount;
        }
        if ((mask & 4) != 0) {
            declineReasons = instance.declineReasons;
        }
        return instance.copy(payeeName, dueAmount, declineReasons);
    }

    @NotNull
    public final String getPayeeName() {
        return payeeName;
    }

    @NotNull
    public final String getDueAmount() {
        return dueAmount;
    }

    @Nullable
    public final List<DeclineReason> getDeclineReasons() {
        return declineReasons;
    }

    public DeclinePaymentInfo(
            @NotNull final String payeeName,
            @NotNull final String dueAmount,
            @Nullable final List<DeclineReason> declineReasons) {
        // Name and amount must be non-null and throw otherwise; declineReasons may be null.
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(dueAmount,  "dueAmount");
        this.payeeName = payeeName;
        this.dueAmount = dueAmount;
        this.declineReasons = declineReasons;
    }

    @NotNull
    public final DeclinePaymentInfo copy(
            @NotNull final String payeeName,
            @NotNull final String dueAmount,
            @Nullable final List<DeclineReason> declineReasons) {
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        return new DeclinePaymentInfo(payeeName, dueAmount, declineReasons);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeclinePaymentInfo)) {
            return false;
        }
        final DeclinePaymentInfo that = (DeclinePaymentInfo) other;
        // Fields are compared in declaration order, and the first mismatch returns false; two null
        // reason lists count as equal.
        if (!Intrinsics.areEqual(this.payeeName, that.payeeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueAmount, that.dueAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declineReasons, that.declineReasons)) {
            return false;
        }
        return true;
    }

    /**
     * getReasons, getAmount and getPayee return the same fields as getDeclineReasons, getDueAmount
     * and getPayeeName.
     */
    @Nullable public final List<DeclineReason> getReasons() {
        return declineReasons;
    }

    @NotNull
    public final String getAmount() {
        return dueAmount;
    }

    @NotNull
    public final String getPayee() {
        return payeeName;
    }

    public int hashCode() {
        // Combines field hashes with a multiplier of 31 in declaration order, and a null reasons
        // list contributes 0, so equal instances always hash equally.
        int result = this.payeeName.hashCode();
        result = result * 31 + this.dueAmount.hashCode();
        final List<DeclineReason> reasons = this.declineReasons;
        return result * 31 + (reasons == null ? 0 : reasons.hashCode());
    }

    @NotNull
    public String toString() {
        // The text starts with DeclinePaymentInfoUIState, not the class name, which matters when
        // searching logs.
        return "DeclinePaymentInfoUIState("
                + "payeeName=" + payeeName
                + ", dueAmount=" + dueAmount
                + ", declineReasons=" + declineReasons
                + ")";
    }
}
