/*
 * Immutable value holding one payee with its scheduled and recent payment lists, exposed through
 * the PayeePayments getters. The constructor rejects nulls, and equals and hashCode cover all
 * three fields.
 */
package SelvoFen.billpay10;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;

import java.util.List;

public final class BillPayPageData extends PayeePayments {
    public final BillPayPayee billPayPayee;
    public final List<BillPayPayment> recentPayments;
    public final List<BillPayPayment> scheduledPayments;

    /**
     * Checks run payee, then scheduled, then recent, so with several nulls the message names the
     * first one; all nulls give "Null billPayPayee". The lists are stored as passed, not copied.
     */
    public BillPayPageData(BillPayPayee billPayPayee, List<BillPayPayment> scheduledPayments, List<BillPayPayment> recentPayments) {
        if (billPayPayee != null) {
            this.billPayPayee = billPayPayee;
            if (scheduledPayments != null) {
                this.scheduledPayments = scheduledPayments;
                if (recentPayments != null) {
                    this.recentPayments = recentPayments;
                } else {
                    throw new NullPointerException("Null recentPayments");
                }
            } else {
                throw new NullPointerException("Null scheduledPayments");
            }
        } else {
            throw new NullPointerException("Null billPayPayee");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PayeePayments is compared through its getters, and getPayments pairs with
        // recentPayments here. Another implementation with an equal payee and equal lists is
        // therefore equal.
        if (!(o instanceof PayeePayments)) {
            return false;
        }
        PayeePayments payeePayments = (PayeePayments) o;
        return this.billPayPayee.equals(payeePayments.getPayee()) && this.scheduledPayments.equals(payeePayments.getScheduledPayments()) && this.recentPayments.equals(payeePayments.getPayments());
    }

    @Override
    public BillPayPayee getPayee() {
        return this.billPayPayee;
    }

    @Override
    public int hashCode() {
        // Each step XORs a field hash into the running value and multiplies by 1000003, and the
        // first step starts from 1000003 itself. Int overflow simply wraps.
        return ((((1000003 ^ (this.billPayPayee.hashCode())) * 1000003) ^ this.scheduledPayments.hashCode()) * 1000003) ^ this.recentPayments.hashCode();
    }

    @Override
    public List<BillPayPayment> getPayments() {
        return this.recentPayments;
    }

    @Override
    public List<BillPayPayment> getScheduledPayments() {
        return this.scheduledPayments;
    }

    @Override
    public String toString() {
        return "ManageBillPayPageData{billPayPayee=" + this.billPayPayee + ", scheduledPayments=" + this.scheduledPayments + ", recentPayments=" + this.recentPayments + "}";
    }
}
