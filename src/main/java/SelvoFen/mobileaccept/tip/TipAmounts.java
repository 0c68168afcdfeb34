/*
 * Provides static helpers that each take a MobileAcceptTipInput. Some read the input: nonzero
 * checks on discount and tip, and a payment amount and its formatted text, both taken from
 * getTotalAmount. The zero-valued helpers ignore their argument entirely.
 */
package SelvoFen.mobileaccept.tip;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;

import java.math.BigDecimal;

/**
 * Static helpers over a {@link MobileAcceptTipInput}.
 */
public final class TipAmounts {
    /**
     * Passes the discount amount to MobileAcceptApiKt.isNotZero and returns its result;
     * hasTipAmount below does the same for the tip amount.
     */
    public static boolean hasDiscountAmount(MobileAcceptTipInput input) {
        return MobileAcceptApiKt.isNotZero(input.getDiscountAmount());
    }

    public static boolean hasTipAmount(MobileAcceptTipInput input) {
        return MobileAcceptApiKt.isNotZero(input.getTipAmount());
    }

    /**
     * Returns the input's total, not its own getPaymentAmount, so any change to how an
     * implementation computes the total changes this value too.
     */
    @NotNull
    public static BigDecimal getPaymentAmount(MobileAcceptTipInput input) {
        return input.getTotalAmount();
    }

    public static boolean isTipAllowed(MobileAcceptTipInput input) {
        return false;
    }

    /**
     * Each zero helper from here on ignores its input and returns the shared BigDecimal.ZERO
     * constant, whose scale is 0; checkNotNullExpressionValue only asserts that the constant is
     * non-null.
     */
    @NotNull
    public static BigDecimal zeroAmount(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    @NotNull
    public static BigDecimal zeroDiscount(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    @NotNull
    public static BigDecimal zeroFee(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    @NotNull
    public static BigDecimal zeroGrandTotal(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    @NotNull
    public static BigDecimal zeroSubTotal(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    @NotNull
    public static BigDecimal zeroTaxAmount(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    @NotNull
    public static BigDecimal zeroTipAmount(MobileAcceptTipInput input) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    /**
     * Formats the same total that getPaymentAmount returns, using the DOLLAR_AMOUNT format; the
     * true flag is passed straight through to toMobileAcceptString.
     */
    @NotNull
    public static String formatPaymentAmount(MobileAcceptTipInput input) {
        return MobileAcceptApiKt.toMobileAcceptString(input.getTotalAmount(), MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT, true);
    }
}
