package SelvoFen.mobileaccept.tip;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import java.math.BigDecimal;

/**
 * Payment amounts of a transaction together with its tip details.
 */
public interface MobileAcceptTipInput extends MobileAcceptApiTaskInputData.PaymentAmount {
    @l
    String getCurrencyCode();

    @l
    BigDecimal getDiscountAmount();

    /**
     * Kept separate from getTotalAmount; TipAmounts reports the total amount as the payment
     * amount.
     */
    @Override
    @l
    BigDecimal getPaymentAmount();

    @l
    BigDecimal getServiceFee();

    @l
    BigDecimal getSubTotalAmount();

    @Override
    @l
    BigDecimal getTaxAmount();

    @Override
    @l
    BigDecimal getTipAmount();

    boolean isSplitPayment();

    boolean hasDiscountAmount();

    boolean hasTipAmount();

    @l
    BigDecimal getBaseAmount();

    /**
     * Callers that format or show "payment amount" through TipAmounts read this value.
     */
    @l
    BigDecimal getTotalAmount();
}
