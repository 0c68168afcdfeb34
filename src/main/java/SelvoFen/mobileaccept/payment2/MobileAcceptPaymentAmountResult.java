/*
 * Immutable snapshot of one payment's amounts, exposed through the MobileAcceptTipInput getters:
 * subtotal, grand total, tax percent and amount, subtotal plus tax, tip percent and amount, and a
 * custom-tip flag. Changes are made by copying. In copy$default each set bit of the mask keeps the
 * receiver's current value for that argument; the masked constructor uses the same bits to fill in
 * zero or false. Several interface getters read a field other than the one their name suggests:
 * getSubTotalAmount returns grandTotal, getDiscountAmount returns taxPercent and getServiceFee
 * returns subTotal. The mapping below is what callers actually receive.
 */
package SelvoFen.mobileaccept.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.mobileaccept.tip.MobileAcceptTipInput;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;

import java.math.BigDecimal;

public final class MobileAcceptPaymentAmountResult implements MobileAcceptTipInput {
    /**
     * Taken from the tip type's isCustomTip when the calculator copies; hasDiscountAmount returns
     * it.
     */
    public final boolean customTip;
    /**
     * Returned by getSubTotalAmount and getPaymentAmount, and formatted as a string by
     * getCurrencyCode.
     */
    public final BigDecimal grandTotal;
    /**
     * Returned by getServiceFee.
     */
    public final BigDecimal subTotal;
    public final BigDecimal subTotalPlusTax;
    public final BigDecimal taxAmount;
    /**
     * Returned by getDiscountAmount, so hasTipAmount tests this field and decides whether the
     * calculator lists a tax row.
     */
    public final BigDecimal taxPercent;
    public final BigDecimal tipAmount;
    /**
     * Returned by getTotalAmount.
     */
    public final BigDecimal tipPercent;

    public MobileAcceptPaymentAmountResult() {
        // Mask 255 sets all eight low bits, so every field takes its default: seven zero
        // BigDecimals and false.
        this(null, null, null, null, null, null, null, false, 255, null);
    }

    /**
     * Bit 1 maps to subTotal and each following bit to the next argument, up to bit 128 for
     * customTip. A set bit discards the passed value and keeps the receiver's. For example, mask
     * 227 (1+2+32+64+128) keeps subTotal, grandTotal, tipPercent, tipAmount and customTip, and
     * takes the new taxPercent, taxAmount and subTotalPlusTax. The marker is not read.
     */
    public static MobileAcceptPaymentAmountResult copy$default(MobileAcceptPaymentAmountResult result, BigDecimal subTotal, BigDecimal grandTotal, BigDecimal taxPercent, BigDecimal taxAmount, BigDecimal subTotalPlusTax, BigDecimal tipPercent, BigDecimal tipAmount, boolean customTip, int mask, Object marker) {
        if ((mask & 1) != 0) {
            subTotal = result.subTotal;
        }
        if ((mask & 2) != 0) {
            grandTotal = result.grandTotal;
        }
        if ((mask & 4) != 0) {
            taxPercent = result.taxPercent;
        }
        if ((mask & 8) != 0) {
            taxAmount = result.taxAmount;
        }
        if ((mask & 16) != 0) {
            subTotalPlusTax = result.subTotalPlusTax;
        }
        if ((mask & 32) != 0) {
            tipPercent = result.tipPercent;
        }
        if ((mask & 64) != 0) {
            tipAmount = result.tipAmount;
        }
        if ((mask & 128) != 0) {
            customTip = result.customTip;
        }
        return result.copy(subTotal, grandTotal, taxPercent, taxAmount, subTotalPlusTax, tipPercent, tipAmount, customTip);
    }

    @Override
    public boolean hasDiscountAmount() {
        return this.customTip;
    }

    @Override
    public BigDecimal getBaseAmount() {
        return this.subTotalPlusTax;
    }

    @Override
    public BigDecimal getTotalAmount() {
        return this.tipPercent;
    }

    @Override
    public boolean hasTipAmount() {
        return MobileAcceptApiKt.isNotZero(getDiscountAmount());
    }

    public final BigDecimal component1() {
        return this.subTotal;
    }

    public final BigDecimal component2() {
        return this.grandTotal;
    }

    public final BigDecimal component3() {
        return this.taxPercent;
    }

    public final BigDecimal component4() {
        return this.taxAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAcceptPaymentAmountResult)) {
            return false;
        }
        MobileAcceptPaymentAmountResult other = (MobileAcceptPaymentAmountResult) o;
        if (!Intrinsics.areEqual(this.subTotal, other.subTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grandTotal, other.grandTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxPercent, other.taxPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmount, other.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTotalPlusTax, other.subTotalPlusTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tipPercent, other.tipPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tipAmount, other.tipAmount)) {
            return false;
        }
        return this.customTip == other.customTip;
    }

    public final BigDecimal component5() {
        return this.subTotalPlusTax;
    }

    @Override
    public BigDecimal getDiscountAmount() {
        return this.taxPercent;
    }

    @Override
    public BigDecimal getPaymentAmount() {
        return getSubTotalAmount();
    }

    @Override
    public BigDecimal getTaxAmount() {
        return this.taxAmount;
    }

    @Override
    public BigDecimal getTipAmount() {
        return this.tipAmount;
    }

    public final BigDecimal component6() {
        return this.tipPercent;
    }

    @Override
    public int hashCode() {
        return ((((((this.subTotal.hashCode() * 31 + this.grandTotal.hashCode()) * 31 + this.taxPercent.hashCode()) * 31
                + this.taxAmount.hashCode()) * 31 + this.subTotalPlusTax.hashCode()) * 31 + this.tipPercent.hashCode()) * 31
                + this.tipAmount.hashCode()) * 31 + Boolean.hashCode(this.customTip);
    }

    public final BigDecimal component7() {
        return this.tipAmount;
    }

    @Override
    public boolean isSplitPayment() {
        return MobileAcceptApiKt.isNotZero(getTipAmount());
    }

    public final boolean component8() {
        return this.customTip;
    }

    /**
     * Always builds a new instance; the receiver is left unchanged.
     */
    public final MobileAcceptPaymentAmountResult copy(BigDecimal subTotal, BigDecimal grandTotal, BigDecimal taxPercent, BigDecimal taxAmount, BigDecimal subTotalPlusTax, BigDecimal tipPercent, BigDecimal tipAmount, boolean customTip) {
        return new MobileAcceptPaymentAmountResult(subTotal, grandTotal, taxPercent, taxAmount, subTotalPlusTax, tipPercent, tipAmount, customTip);
    }

    @Override
    public String getCurrencyCode() {
        return MobileAcceptApiKt.toMobileAcceptString(getSubTotalAmount(), MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT, true);
    }

    @Override
    public String toString() {
        return "MobileAcceptPaymentAmountCalculatorResultImpl(subTotal=" + this.subTotal + ", grandTotal=" + this.grandTotal + ", taxPercent=" + this.taxPercent + ", taxAmount=" + this.taxAmount + ", subTotalPlusTax=" + this.subTotalPlusTax + ", tipPercent=" + this.tipPercent + ", tipAmount=" + this.tipAmount + ", isCustomTip=" + this.customTip + ")";
    }

    @Override
    public BigDecimal getServiceFee() {
        return this.subTotal;
    }

    @Override
    public BigDecimal getSubTotalAmount() {
        return this.grandTotal;
    }

    /**
     * Stores the arguments as given, with no null checks or rescaling; the calculator scales
     * values before passing them in.
     */
    public MobileAcceptPaymentAmountResult(BigDecimal subTotal, BigDecimal grandTotal, BigDecimal taxPercent, BigDecimal taxAmount, BigDecimal subTotalPlusTax, BigDecimal tipPercent, BigDecimal tipAmount, boolean customTip) {
        this.subTotal = subTotal;
        this.grandTotal = grandTotal;
        this.taxPercent = taxPercent;
        this.taxAmount = taxAmount;
        this.subTotalPlusTax = subTotalPlusTax;
        this.tipPercent = tipPercent;
        this.tipAmount = tipAmount;
        this.customTip = customTip;
    }

    // Fills every argument whose bit is set in the mask with its default (zero / false).
    public MobileAcceptPaymentAmountResult(BigDecimal subTotal, BigDecimal grandTotal, BigDecimal taxPercent, BigDecimal taxAmount, BigDecimal subTotalPlusTax, BigDecimal tipPercent, BigDecimal tipAmount, boolean customTip, int mask, DefaultConstructorMarker marker) {
        // Each ternary tests its own bit in copy$default's order; mask 2 alone, for instance,
        // zeroes only grandTotal.
        this((mask & 1) != 0 ? BigDecimal.ZERO : subTotal, (mask & 2) != 0 ? BigDecimal.ZERO : grandTotal, (mask & 4) != 0 ? BigDecimal.ZERO : taxPercent, (mask & 8) != 0 ? BigDecimal.ZERO : taxAmount, (mask & 16) != 0 ? BigDecimal.ZERO : subTotalPlusTax, (mask & 32) != 0 ? BigDecimal.ZERO : tipPercent, (mask & 64) != 0 ? BigDecimal.ZERO : tipAmount, (mask & 128) != 0 ? false : customTip);
    }
}
