/*
 * Defines the view data for one payment history entry, which also serves as PageData for
 * navigation, and the factory that builds it. PaymentHistoryItem copies display fields from a
 * CCAPaymentHistoryEntry once at construction, formats the amount as currency and keeps the entry
 * itself. The label and status display are not stored; they are computed on each call by
 * PaymentHistoryMapper. The confirmation number and payment status are the only fields that can
 * change after construction, through their setters.
 */
package SelvoFen.yt;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Pair;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryCancelType;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryPaymentStatus;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

public interface PaymentHistoryItemViewData extends PageData {

    /**
     * Shared singleton factory; PaymentHistoryMapper.createViewData goes through it.
     */
    @NotNull
    PaymentHistoryItemFactory factory = PaymentHistoryItemFactory.INSTANCE;

    final class PaymentHistoryItemFactory {
        public static final PaymentHistoryItemFactory INSTANCE = new PaymentHistoryItemFactory();

        /**
         * Holds display values read from one entry, plus the entry itself for screens that need
         * its other data.
         */
        public static final class PaymentHistoryItem implements PaymentHistoryItemViewData {

            @NotNull
            public final CCAPaymentHistoryCancelType cancelType;
            public final boolean canCancel;

            /**
             * Not final because setConfirmationNumber may replace it after construction.
             */
            @NotNull
            public String confirmationNumber;

            @NotNull
            public final CCAPaymentHistoryEntry entry;

            @NotNull
            public final String formattedAmount;

            @NotNull
            public final String instructionId;

            @Nullable
            public final OffsetDateTime moneyTransferDateTime;

            @NotNull
            public final String payeeName;

            @NotNull
            public final String payerName;

            @NotNull
            public final String paymentAmountType;

            /**
             * Not final because setPaymentStatus may replace it; getStatusDisplay reads it on each
             * call, so a new status changes the shown drawable and label.
             */
            @NotNull
            public CCAPaymentHistoryPaymentStatus paymentStatus;

            @NotNull
            public final String relatedInstructionId;

            /**
             * Each field is read from the entry once here, while getEntry returns the entry
             * itself.
             */
            public PaymentHistoryItem(CCAPaymentHistoryEntry ccaPaymentHistoryEntry) {
                this.instructionId = ccaPaymentHistoryEntry.getPaymentInstructionIdentifier();
                this.relatedInstructionId = ccaPaymentHistoryEntry.getRelatedPaymentInstructionIdentifier();
                this.payeeName = ccaPaymentHistoryEntry.getPayeeDisplayName();
                this.payerName = ccaPaymentHistoryEntry.getPayerDisplayName();
                // Turns the raw amount into display text; the check that follows throws if the
                // result is null.
                String formatBalanceCurrency = ModelViewUtil.formatBalanceCurrency(ccaPaymentHistoryEntry.getPaymentAmount());
                Intrinsics.checkNotNullExpressionValue(formatBalanceCurrency, "formatCurrency(...)");
                this.formattedAmount = formatBalanceCurrency;
                this.moneyTransferDateTime = ccaPaymentHistoryEntry.getMoneyTransferDateTime();
                this.confirmationNumber = ccaPaymentHistoryEntry.getPaymentInstructionConfirmationNumber();
                this.entry = ccaPaymentHistoryEntry;
                this.paymentAmountType = ccaPaymentHistoryEntry.getPaymentAmountType();
                this.paymentStatus = ccaPaymentHistoryEntry.getPaymentStatus();
                this.cancelType = ccaPaymentHistoryEntry.getCancelType();
                this.canCancel = ccaPaymentHistoryEntry.getCanCancel();
            }

            @Override
            public boolean canCancel() {
                return this.canCancel;
            }

            @Override
            @NotNull
            public CCAPaymentHistoryCancelType getCancelType() {
                return this.cancelType;
            }

            @Override
            @NotNull
            public String getConfirmationNumber() {
                return this.confirmationNumber;
            }

            @Override
            @NotNull
            public CCAPaymentHistoryEntry getEntry() {
                return this.entry;
            }

            @Override
            @NotNull
            public String getFormattedAmount() {
                return this.formattedAmount;
            }

            @Override
            @NotNull
            public String getInstructionId() {
                return this.instructionId;
            }

            @Override
            public int getLabelResId() {
                // Computed on each call from the payment amount type, giving a string resource id.
                return PaymentHistoryMapper.getPaymentOptionLabel(this);
            }

            @Override
            @Nullable
            public OffsetDateTime getMoneyTransferDateTime() {
                return this.moneyTransferDateTime;
            }

            @Override
            @NotNull
            public String getPayeeName() {
                return this.payeeName;
            }

            @Override
            @NotNull
            public String getPayerName() {
                return this.payerName;
            }

            @Override
            @NotNull
            public String getPaymentAmountType() {
                return this.paymentAmountType;
            }

            @Override
            @NotNull
            public String getRelatedInstructionId() {
                return this.relatedInstructionId;
            }

            @Override
            public Pair<Integer, Integer> getStatusDisplay() {
                // Computed on each call from the current status, so it follows any
                // setPaymentStatus call.
                return PaymentHistoryMapper.getStatusDisplay(this);
            }

            @Override
            public void setConfirmationNumber(@NotNull String str) {
                // A null argument throws before the field changes.
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                this.confirmationNumber = str;
            }

            @Override
            public void setPaymentStatus(@NotNull CCAPaymentHistoryPaymentStatus ccaPaymentHistoryPaymentStatus) {
                Intrinsics.checkNotNullParameter(ccaPaymentHistoryPaymentStatus, "<set-?>");
                this.paymentStatus = ccaPaymentHistoryPaymentStatus;
            }

            @Override
            @NotNull
            public CCAPaymentHistoryPaymentStatus getPaymentStatus() {
                return this.paymentStatus;
            }
        }

        @JvmStatic
        @NotNull
        public final PaymentHistoryItemViewData create(@NonNull @NotNull CCAPaymentHistoryEntry paymentHistoryEntry) {
            Intrinsics.checkNotNullParameter(paymentHistoryEntry, "paymentHistoryEntry");
            return new PaymentHistoryItem(paymentHistoryEntry);
        }
    }

    @NonNull
    boolean canCancel();

    @NonNull
    @NotNull
    CCAPaymentHistoryCancelType getCancelType();

    @NonNull
    @NotNull
    String getConfirmationNumber();

    @androidx.annotation.Nullable
    @NotNull
    CCAPaymentHistoryEntry getEntry();

    @NonNull
    @NotNull
    String getFormattedAmount();

    @NonNull
    @NotNull
    String getInstructionId();

    /**
     * String resource id of the payment option label.
     */
    int getLabelResId();

    @NonNull
    @Nullable
    OffsetDateTime getMoneyTransferDateTime();

    @NonNull
    @NotNull
    String getPayeeName();

    @NonNull
    @NotNull
    String getPayerName();

    @NonNull
    @NotNull
    String getPaymentAmountType();

    @androidx.annotation.Nullable
    @NotNull
    CCAPaymentHistoryPaymentStatus getPaymentStatus();

    @NonNull
    @NotNull
    String getRelatedInstructionId();

    /**
     * First value is a drawable resource and second a string resource, used together for the
     * status badge.
     */
    @NotNull
    Pair<Integer, Integer> getStatusDisplay();

    void setConfirmationNumber(@NotNull String str);

    void setPaymentStatus(@NotNull CCAPaymentHistoryPaymentStatus ccaPaymentHistoryPaymentStatus);
}
