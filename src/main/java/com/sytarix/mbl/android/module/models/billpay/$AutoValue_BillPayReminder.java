/*
 * Holds one bill-pay reminder as an immutable value: a payee, a payment date, an amount due, an
 * optional e-bill id and a reminder type. The constructor rejects null for every property except
 * eBillId, so every accessor except eBillId() returns a non-null value. equals, hashCode and
 * toString all read the same five fields, which keeps equal objects hashing alike.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_BillPayReminder extends BillPayReminder
{
    private final PayeeDetails payeeDetails;
    private final OffsetDateTime paymentDate;
    private final BigDecimal amountDue;
    private final String eBillId;
    private final String reminderType;

    /**
     * Checks run in parameter order, so the first null required argument is the one named; with
     * paymentDate and amountDue both null the message is "Null paymentDate". eBillId is stored
     * with no check.
     */
    public $AutoValue_BillPayReminder(PayeeDetails payeeDetails, OffsetDateTime paymentDate, BigDecimal amountDue, @Nullable String eBillId, String reminderType) {
        if (payeeDetails == null) {
            throw new NullPointerException("Null payeeDetails");
        }
        this.payeeDetails = payeeDetails;
        if (paymentDate == null) {
            throw new NullPointerException("Null paymentDate");
        }
        this.paymentDate = paymentDate;
        if (amountDue == null) {
            throw new NullPointerException("Null amountDue");
        }
        this.amountDue = amountDue;
        this.eBillId = eBillId;
        if (reminderType == null) {
            throw new NullPointerException("Null reminderType");
        }
        this.reminderType = reminderType;
    }

    /**
     * Carries the Gson name "payee" for this property, so the JSON key differs from the accessor
     * name.
     */
    @SerializedName(value = "payee")
    @Override
    public PayeeDetails payeeDetails() {
        return payeeDetails;
    }

    @Override
    public OffsetDateTime paymentDate() {
        return paymentDate;
    }

    @Override
    public BigDecimal amountDue() {
        return amountDue;
    }

    @Nullable
    @Override
    public String eBillId() {
        return eBillId;
    }

    @Override
    public String reminderType() {
        return reminderType;
    }

    @Override
    public String toString() {
        return "BillPayReminder{" + "payeeDetails=" + payeeDetails + ", " + "paymentDate=" + paymentDate + ", " + "amountDue=" + amountDue + ", " + "eBillId=" + eBillId + ", " + "reminderType=" + reminderType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BillPayReminder) {
            BillPayReminder that = (BillPayReminder) o;
            // Accepts any BillPayReminder, not only this class, and reads the other side through
            // its accessors; eBillId is compared null-safely, so two nulls count as equal.
            return this.payeeDetails.equals(that.payeeDetails()) && this.paymentDate.equals(that.paymentDate()) && this.amountDue.equals(that.amountDue()) && ((this.eBillId == null) ? (that.eBillId() == null) : this.eBillId.equals(that.eBillId())) && this.reminderType.equals(that.reminderType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, letting int overflow wrap; a null eBillId adds 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.payeeDetails.hashCode();
        h$ *= 1000003;
        h$ ^= this.paymentDate.hashCode();
        h$ *= 1000003;
        h$ ^= this.amountDue.hashCode();
        h$ *= 1000003;
        h$ ^= (eBillId == null) ? 0 : this.eBillId.hashCode();
        h$ *= 1000003;
        h$ ^= this.reminderType.hashCode();
        return h$;
    }

}
