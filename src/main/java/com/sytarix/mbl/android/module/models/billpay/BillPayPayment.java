/*
 * Holds one bill payment as an immutable AutoValue record, which Gson reads and writes through the
 * generated adapter returned by typeAdapter. Instances come from create or from the Builder, whose
 * build fills in defaults before the generated autoBuild checks the required properties. The is...
 * helpers turn the status string, owner flag, event type and recurring fields into yes/no answers
 * for callers. One mutable eligibility flag sits outside the AutoValue properties and is set after
 * construction, and withDate makes changed copies through toBuilder.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.billpay.model.BillItem;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.Optional;

import java.math.BigDecimal;

@AutoValue
public abstract class BillPayPayment implements BillItem {
    /**
     * Plain field, not an AutoValue property, so it is left out of equals, hashCode and the
     * builder; any copy made through toBuilder or withDate starts again at true.
     */
    private boolean srcAccBillPayEligibleForNewOrEdit = true;

    public abstract BigDecimal amount();

    public abstract String confirmationNumber();

    @Nullable
    public abstract OffsetDateTime date();

    @Nullable
    public abstract String eventType();

    /**
     * Never null on a built instance: Builder.build sets false when it is left unset, so
     * isRecurringPayment can unbox it directly.
     */
    public abstract Boolean isAutomaticPayment();

    @Nullable
    public abstract String memo();

    @Nullable
    public abstract String note();

    public abstract String payeeId();

    @Nullable
    public abstract String payeeMaskedAccountNumber();

    public abstract String payeeName();

    @Nullable
    public abstract String payeeNickName();

    @Nullable
    public abstract OffsetDateTime paymentCreatedDate();

    @Nullable
    public abstract OffsetDateTime paymentDate();

    @Nullable
    public abstract OffsetDateTime paymentDueDate();

    @Nullable
    public abstract String recurringModelId();

    @Nullable
    public abstract String referenceId();

    @Nullable
    public abstract String scheduledTransactionType();

    /**
     * Required and expected to hold one of the Status constants; the status helpers compare it
     * ignoring case.
     */
    @Status
    public abstract String status();

    public abstract String transactionId();

    /**
     * Null means ownership is unknown, and isPaymentCancellable treats that the same as true.
     */
    @Nullable
    public abstract Boolean transactionOwner();

    @Nullable
    public abstract String srcAccountId();

    @Nullable
    public abstract String srcAccountNickname();

    @Nullable
    public abstract String srcMaskedAccountNumber();

    public static BillPayPayment create(BigDecimal amount, String confirmationNumber,
                                        String eventType, OffsetDateTime date, OffsetDateTime paymentCreatedDate,
                                        OffsetDateTime paymentDate, OffsetDateTime paymentDueDate, String memo,
                                        String note, String payeeId, String payeeMaskedAccountNumber,
                                        String payeeName, String payeeNickName, String recurringModelId,
                                        String referenceId, String scheduledTransactionType, @Status String status,
                                        String transactionId, Boolean transactionOwner, String srcAccountId,
                                        Boolean isAutomaticPayment, String srcAccountNickname,
                                        String srcMaskedAccountNumber) {
        return new AutoValue_BillPayPayment(amount, confirmationNumber, eventType, date, paymentCreatedDate,
                paymentDate, paymentDueDate, memo, note, payeeId, payeeMaskedAccountNumber, payeeName, payeeNickName,
                recurringModelId, referenceId, scheduledTransactionType, status, transactionId, transactionOwner,
                srcAccountId, isAutomaticPayment, srcAccountNickname, srcMaskedAccountNumber);
    }

    /**
     * Starts a builder preloaded with every property of this instance; withDate uses it to change
     * one value and keep the rest.
     */
    public abstract Builder toBuilder();

    /**
     * Each status helper puts the constant first in equalsIgnoreCase, so "decline" and "DECLINE"
     * both match and the call never dereferences status().
     */
    public boolean isDeclined() {
        return Status.DECLINE.equalsIgnoreCase(status());
    }

    public boolean isPaymentCompleted() {
        return Status.PAYMENT_COMPLETED.equalsIgnoreCase(status());
    }

    public boolean isPaymentInProcess() {
        return Status.INPROCESS.equalsIgnoreCase(status());
    }

    public boolean isPaymentProcessed() {
        return Status.PROCESSED.equalsIgnoreCase(status());
    }

    public boolean isPaymentCancelled() {
        return Status.CANCELLED.equalsIgnoreCase(status());
    }

    public boolean isPaymentExpired() {
        return Status.EXPIRED.equalsIgnoreCase(status());
    }

    /**
     * Needs PENDING status (any case) and an owner flag that is null or true; for example
     * "pending" with owner null gives true, but the same status with owner false gives false.
     */
    public boolean isPaymentCancellable() {
        return Status.PENDING.equalsIgnoreCase(status()) && (transactionOwner() == null || transactionOwner());
    }

    public Boolean isTransactionOwner() {
        return transactionOwner();
    }

    /**
     * EventType.RFP.toString() is the enum name "RFP", and the match is case-sensitive; a null
     * eventType gives false.
     */
    public Boolean isRequestForPayment() {
        return Objects.equals(eventType(), EventType.RFP.toString());
    }

    /**
     * True when the payment is automatic or has a non-empty recurring model id; for example false
     * with "" gives false, while false with "M1" gives true.
     */
    public boolean isRecurringPayment() {
        return isAutomaticPayment() || !(recurringModelId() == null || recurringModelId().isEmpty());
    }

    public boolean isSrcAccBillPayEligibleForNewOrEdit() {
        return srcAccBillPayEligibleForNewOrEdit;
    }

    /**
     * Changes this instance in place; the flag is not kept by copies or by equality checks.
     */
    public void setSrcAccBillPayEligibleForNewOrEdit(boolean eligible) {
        this.srcAccBillPayEligibleForNewOrEdit = eligible;
    }

    /**
     * Returns a new payment with only date replaced and leaves this instance unchanged; the
     * eligibility flag on the copy is back to true.
     */
    public BillPayPayment withDate(@NonNull OffsetDateTime newDate) {
        return toBuilder().date(newDate).build();
    }

    /**
     * Returns the generated Gson adapter that maps JSON fields to the AutoValue properties.
     */
    public static TypeAdapter<BillPayPayment> typeAdapter(Gson gson) {
        return new AutoValue_BillPayPayment.GsonTypeAdapter(gson);
    }

    /**
     * String constants used as allowed values for status(); isDeclined and the other helpers
     * compare against them.
     */
    public @interface Status {
        String NEW = "NEW";
        String PENDING = "PENDING";
        String INPROCESS = "INPROCESS";
        String FAILED = "FAILED";
        String PROCESSED = "PROCESSED";
        String CANCELLED = "CANCELLED";
        String PROCESSING = "PROCESSING";
        String DECLINE = "DECLINE";
        String CANCEL = "CANCEL";
        String REJECTED = "REJECTED";
        String PAYMENT_COMPLETED = "PAYMENT_COMPLETED";
        String PARTIALLY_COMPLETED = "PARTIALLY_COMPLETED";
        String EXPIRED = "EXPIRED";
        String UNKNOWN = "UNKNOWN";
    }

    public @interface PaymentType {
        String RECENT = "RECENT";
        String SCHEDULED = "SCHEDULED";
    }

    /**
     * isRequestForPayment compares eventType() with the name of RFP.
     */
    public enum EventType {
        RFP
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder amount(BigDecimal value);

        public abstract Builder confirmationNumber(String value);

        public abstract Builder eventType(String value);

        public abstract Builder date(OffsetDateTime value);

        public abstract Builder paymentCreatedDate(OffsetDateTime value);

        public abstract Builder paymentDueDate(OffsetDateTime value);

        public abstract Builder paymentDate(OffsetDateTime value);

        public abstract Builder memo(String value);

        public abstract Builder note(String value);

        public abstract Builder payeeId(String value);

        public abstract Builder payeeMaskedAccountNumber(String value);

        public abstract Builder payeeName(String value);

        public abstract Builder payeeNickName(String value);

        public abstract Builder recurringModelId(String value);

        public abstract Builder referenceId(String value);

        public abstract Builder scheduledTransactionType(String value);

        public abstract Builder status(String value);

        public abstract Builder transactionId(String value);

        public abstract Builder transactionOwner(Boolean value);

        public abstract Optional<Boolean> transactionOwner();

        public abstract Builder srcAccountId(String value);

        public abstract Builder srcAccountNickname(String value);

        public abstract Builder srcMaskedAccountNumber(String value);

        public abstract Builder isAutomaticPayment(Boolean isAutomatic);

        public abstract Optional<Boolean> isAutomaticPayment();

        /**
         * Fills defaults before delegating to autoBuild, which rejects a builder missing any
         * required property such as amount, payeeId or status.
         */
        public BillPayPayment build() {
            // isAutomaticPayment is a required Boolean, so without this default autoBuild would
            // fail whenever a caller never set it.
            if (!isAutomaticPayment().isPresent()) {
                isAutomaticPayment(false);
            }
            // Sets the nullable owner flag to null when it was never given, so the built record
            // reports unknown ownership.
            if (!transactionOwner().isPresent()) {
                transactionOwner(null);
            }

            return autoBuild();// auto-generated build method
        }

        /**
         * Generated by AutoValue; callers go through build so the defaults above are applied
         * first.
         */
        public abstract BillPayPayment autoBuild();
    }
}
