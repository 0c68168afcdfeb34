/*
 * Holds one electronic bill for a payee, with its status, due date, amounts and payment date, as
 * an immutable AutoValue record read by Gson through the generated adapter. Changed copies come
 * from toBuilder; withDate sets the due date and payment date together.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.billpay.model.BillItem;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class EBillPayPayee implements BillItem {

    public abstract String billerName();

    @Nullable
    public abstract String billId();

    public abstract String payeeId();

    public abstract String status();

    @Nullable
    public abstract OffsetDateTime dueDate();

    @Nullable
    public abstract String dueDateText();

    /**
     * amountDue and minAmountDue are required, while balance may be null.
     */
    public abstract BigDecimal amountDue();

    @Nullable
    public abstract BigDecimal balance();

    public abstract BigDecimal minAmountDue();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String nickName();

    @Nullable
    public abstract OffsetDateTime paymentDate();

    public abstract Builder toBuilder();

    public static EBillPayPayee create(String billerName, String billId, String payeeId,
                                       String status, OffsetDateTime dueDate, String dueDateText,
                                       BigDecimal amountDue, BigDecimal balance, BigDecimal minAmountDue,
                                       String name, String nickName, OffsetDateTime paymentDate) {
        return new AutoValue_EBillPayPayee(billerName, billId, payeeId, status, dueDate,
                dueDateText, amountDue, balance, minAmountDue, name, nickName, paymentDate);
    }

    public EBillPayPayee withDate(@NonNull OffsetDateTime newDate) {
        // Both dates get the same value; for example a new date of the 15th sets dueDate and
        // paymentDate to the 15th, and this instance is left unchanged.
        return toBuilder().dueDate(newDate).paymentDate(newDate).build();
    }

    public static TypeAdapter<EBillPayPayee> typeAdapter(Gson gson) {
        return new AutoValue_EBillPayPayee.GsonTypeAdapter(gson);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * Stored values are mixed-case words with spaces, such as "Payment Failed", unlike the
         * upper-case status strings of BillPayPayment.
         */
        String FILED = "Filed";
        String UNPAID = "Unpaid";
        String PAID = "Paid";
        String PAYMENT_FAILED = "Payment Failed";
        String PAYMENT_CANCELLED = "Payment Cancelled";
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder billerName(String value);

        public abstract Builder billId(String value);

        public abstract Builder payeeId(String value);

        public abstract Builder status(String value);

        public abstract Builder dueDate(OffsetDateTime value);

        public abstract Builder dueDateText(String value);

        public abstract Builder amountDue(BigDecimal value);

        public abstract Builder balance(BigDecimal value);

        public abstract Builder minAmountDue(BigDecimal value);

        public abstract Builder name(String value);

        public abstract Builder nickName(String value);

        public abstract Builder paymentDate(OffsetDateTime paymentDate);

        /**
         * Generated by AutoValue; it rejects a builder that lacks billerName, payeeId, status,
         * amountDue or minAmountDue.
         */
        public abstract EBillPayPayee build();
    }
}
