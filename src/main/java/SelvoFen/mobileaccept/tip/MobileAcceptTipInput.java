/*
 * Describes one payment's amounts as BigDecimal values plus a currency code: subtotal, tax, tip,
 * discount, service fee, base and total. It also has flags for a split payment and for whether a
 * discount or tip is present. Three of its getters override those of the extended PaymentAmount
 * interface.
 */
package SelvoFen.mobileaccept.tip;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import java.math.BigDecimal;

/**
 * Payment amounts of a transaction together with its tip details.
 */
public interface MobileAcceptTipInput extends MobileAcceptApiTaskInputData.PaymentAmount {
    @NotNull
    String getCurrencyCode();

    @NotNull
    BigDecimal getDiscountAmount();

    @Override
    @NotNull
    BigDecimal getPaymentAmount();

    @NotNull
    BigDecimal getServiceFee();

    @NotNull
    BigDecimal getSubTotalAmount();

    @Override
    @NotNull
    BigDecimal getTaxAmount();

    @Override
    @NotNull
    BigDecimal getTipAmount();

    boolean isSplitPayment();

    boolean hasDiscountAmount();

    boolean hasTipAmount();

    @NotNull
    BigDecimal getBaseAmount();

    @NotNull
    BigDecimal getTotalAmount();
}
