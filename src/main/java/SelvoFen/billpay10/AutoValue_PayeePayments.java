package SelvoFen.billpay10;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;

import java.util.List;

final class AutoValue_PayeePayments extends PayeePayments {

    private final BillPayPayee payee;
    private final List<BillPayPayment> payments;
    private final List<BillPayPayment> scheduledPayments;

    AutoValue_PayeePayments(BillPayPayee payee, List<BillPayPayment> payments, List<BillPayPayment> scheduledPayments) {
        if (payee == null) {
            throw new NullPointerException("Null payee");
        }
        this.payee = payee;
        if (payments == null) {
            throw new NullPointerException("Null payments");
        }
        this.payments = payments;
        if (scheduledPayments == null) {
            throw new NullPointerException("Null scheduledPayments");
        }
        this.scheduledPayments = scheduledPayments;
    }

    @Override
    public BillPayPayee getPayee() {
        return payee;
    }

    @Override
    public List<BillPayPayment> getPayments() {
        return payments;
    }

    @Override
    public List<BillPayPayment> getScheduledPayments() {
        return scheduledPayments;
    }

    @Override
    public String toString() {
        return "PayeePayments{" + "payee=" + payee + ", " + "payments=" + payments + ", "
                + "scheduledPayments=" + scheduledPayments + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PayeePayments) {
            PayeePayments that = (PayeePayments) o;
            return this.payee.equals(that.getPayee())
                    && this.payments.equals(that.getPayments())
                    && this.scheduledPayments.equals(that.getScheduledPayments());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= payee.hashCode();
        h$ *= 1000003;
        h$ ^= payments.hashCode();
        h$ *= 1000003;
        h$ ^= scheduledPayments.hashCode();
        return h$;
    }
}
