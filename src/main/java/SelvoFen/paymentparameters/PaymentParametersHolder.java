package SelvoFen.paymentparameters;

import androidx.annotation.Nullable;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.PaymentParameters;

/**
 * Holds the payment parameters of the last internal-transfer eligibility answer (the transfer
 * form reads its frequency choices from them). Null before any answer has arrived.
 */
public final class PaymentParametersHolder {

    public static final PaymentParametersHolder INSTANCE = new PaymentParametersHolder();

    @Nullable
    private volatile PaymentParameters paymentParameters;

    private PaymentParametersHolder() {
    }

    @Nullable
    public PaymentParameters getPaymentParameters() {
        return paymentParameters;
    }

    public void setPaymentParameters(@Nullable PaymentParameters paymentParameters) {
        this.paymentParameters = paymentParameters;
    }
}
