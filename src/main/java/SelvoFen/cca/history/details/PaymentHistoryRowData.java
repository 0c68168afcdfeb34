/*
 * Immutable row model holding a payment option type, a preformatted amount string and a payment
 * status. getLabelRes maps each type to its option label, and getStatusIconRes returns the failed
 * icon for REJECTED or RETURNED and null for any other status, so callers must handle a missing
 * icon.
 */
package SelvoFen.cca.history.details;

import SelvoFen.payment.PaymentType;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryPaymentStatus;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentHistoryRowData {
    @StringRes
    public final int getLabelRes() {
        // Covers the four known types; any other value reaching the switch throws
        // NoWhenBranchMatchedException.
        switch (type) {
            case CURRENT_BALANCE:
                return R.string.current_balance;
            case LAST_STATEMENT_BALANCE:
                return R.string.statement_balance_option;
            case MINIMUM_PAYMENT_DUE:
                return R.string.minimum_payment_option;
            case OTHER:
                return R.string.other_option;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final String amount;
    @NotNull
    public final CCAPaymentHistoryPaymentStatus status;
    @NotNull
    public final PaymentType type;

    public PaymentHistoryRowData(@NotNull final PaymentType type, @NotNull final String amount, @NotNull final CCAPaymentHistoryPaymentStatus ccaPaymentHistoryPaymentStatus) {
        this.type = type;
        this.amount = amount;
        this.status = ccaPaymentHistoryPaymentStatus;
    }

    @NotNull
    public String getAmount() {
        return this.amount;
    }

    @DrawableRes
    @Nullable
    public Integer getStatusIconRes() {
        // For example, a PENDING or COMPLETED row gets null here and shows no status icon.
        if (status == CCAPaymentHistoryPaymentStatus.REJECTED || status == CCAPaymentHistoryPaymentStatus.RETURNED) {
            return R.drawable.cca_payment_history_status_failed;
        }
        return null;
    }

    @NotNull
    public CCAPaymentHistoryPaymentStatus getStatus() {
        return this.status;
    }

    @NotNull
    public PaymentType getType() {
        return this.type;
    }
}
