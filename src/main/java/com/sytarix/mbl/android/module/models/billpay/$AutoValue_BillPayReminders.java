/*
 * Groups reminders returned together: a required list of bill reminders and an optional list of
 * real-time payment reminders, held as an immutable pair of references with value-based equals and
 * hashCode.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_BillPayReminders extends BillPayReminders
{
    private final List<BillPayReminder> billReminders;
    private final List<RealTimePaymentReminder> realTimePayments;

    /**
     * Only billReminders is checked for null, and an empty list passes. Both lists are kept as the
     * references passed in, without a copy.
     */
    public $AutoValue_BillPayReminders(List<BillPayReminder> billReminders, @Nullable List<RealTimePaymentReminder> realTimePayments) {
        if (billReminders == null) {
            throw new NullPointerException("Null billReminders");
        }
        this.billReminders = billReminders;
        this.realTimePayments = realTimePayments;
    }

    @Override
    public List<BillPayReminder> billReminders() {
        return billReminders;
    }

    @Nullable
    @Override
    public List<RealTimePaymentReminder> realTimePayments() {
        return realTimePayments;
    }

    @Override
    public String toString() {
        return "BillPayReminders{" + "billReminders=" + billReminders + ", " + "realTimePayments=" + realTimePayments + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BillPayReminders) {
            BillPayReminders that = (BillPayReminders) o;
            // Delegates to List.equals, so both the order and the elements matter; a null
            // realTimePayments equals only another null.
            return this.billReminders.equals(that.billReminders()) && ((this.realTimePayments == null) ? (that.realTimePayments() == null) : this.realTimePayments.equals(that.realTimePayments()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.billReminders.hashCode();
        h$ *= 1000003;
        // A null realTimePayments contributes 0 in place of a list hash.
        h$ ^= (realTimePayments == null) ? 0 : this.realTimePayments.hashCode();
        return h$;
    }

}
