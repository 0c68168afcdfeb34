/*
 * Holds one bill reminder, pairing a payee with a payment date, an amount due and a reminder type,
 * as an immutable AutoValue record that Gson reads through the generated adapter.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.billpay.model.BillItem;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class BillPayReminder implements BillItem {
    /**
     * In JSON this object sits under the key "payee" and not under the property name.
     */
    @SerializedName("payee")
    public abstract PayeeDetails payeeDetails();

    public abstract OffsetDateTime paymentDate();

    public abstract BigDecimal amountDue();

    /**
     * Optional; the other properties are required and must be non-null.
     */
    @Nullable
    public abstract String eBillId();

    public abstract String reminderType();

    /**
     * reminderType is meant to be one of the ReminderType constants; with source retention that
     * annotation only serves checks at compile time.
     */
    public static BillPayReminder create(PayeeDetails payeeDetails, OffsetDateTime paymentDate,
                                         BigDecimal amountDue, String eBillId, @ReminderType String reminderType) {
        return new AutoValue_BillPayReminder(payeeDetails, paymentDate, amountDue, eBillId, reminderType);
    }

    public static TypeAdapter<BillPayReminder> typeAdapter(Gson gson) {
        return new AutoValue_BillPayReminder.GsonTypeAdapter(gson);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReminderType {
        /**
         * The stored string is "E_BILL", which is not the same as the constant name.
         */
        String EBILL = "E_BILL";
        String PAYMENT = "PAYMENT";
        String RTP = "RTP";
    }
}
