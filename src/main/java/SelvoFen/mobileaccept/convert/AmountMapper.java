package SelvoFen.mobileaccept.convert;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import java.math.BigDecimal;

/**
 * This mapper converts MobileAcceptApiTaskInputData.PaymentAmount data to
 * BigDecimal amounts for the subtotal and tax amounts.
 *
 */
public final class AmountMapper {

    /**
     * Returns the subtotal amount; currently always zero.
     *
     * @param paymentData The payment amount for the current transaction.
     * @return BigDecimal.ZERO.
     */
    @NotNull
    public static BigDecimal toSubtotalAmount(
            MobileAcceptApiTaskInputData.PaymentAmount paymentData) {
        // paymentData is never read; the subtotal is zero for every input, including null.
        return BigDecimal.ZERO;
    }

    /**
     * Returns the tax amount; currently always zero.
     *
     * @param paymentData The payment amount for the current transaction.
     * @return BigDecimal.ZERO.
     */
    @NotNull
    public static BigDecimal toTaxAmount(
            MobileAcceptApiTaskInputData.PaymentAmount paymentData) {
        // Tax is also zero for every input, so subtotal plus tax from this mapper is always zero.
        return BigDecimal.ZERO;
    }

}
