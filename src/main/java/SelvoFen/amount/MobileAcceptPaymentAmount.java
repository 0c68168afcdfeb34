/*
 * Holds the eight money amounts of a mobile accept payment result as immutable, non-null fields
 * and answers the payment interface's queries from them. Every constructor ends in the
 * eight-argument one, which rejects null with checkNotNullParameter, so later code reads the
 * fields without null checks. The mask constructor and copy$default fill the slots a caller leaves
 * out, chosen by bit, and the PaymentAmount constructor builds an instance from request input.
 * Subtotals and the tax and tip checks are handed to AmountCalculator with this whole instance,
 * while the total is read straight from ccAmt. equals, hashCode and toString all cover the same
 * eight fields in declaration order.
 */
package SelvoFen.amount;

import SelvoFen.resultdata.AmountCalculator;
import kotlin.collections.MapsKt;
import SelvoFen.mobileaccept.MobileAcceptSdkPaymentTaskMoneyXmlResult;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Amounts of a mobile accept payment result.
 */
public final class MobileAcceptPaymentAmount implements MobileAcceptApiTaskResultData.Payment.Amount {
    /**
     * All eight amounts are non-null after construction. Unset ones hold a default MobileAcceptSdkPaymentTaskMoneyXmlResult
     * rather than null.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult ccAmt;
    /**
     * Reported under AUTHORIZED_AMOUNT in the tracking map; like every amount here it is set once
     * in the constructor and never reassigned.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult authorizedAmount;
    /**
     * Reported under REQUESTED_AMOUNT in the tracking map.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult requestedAmount;
    /**
     * ccReverseAmt, ccReverseRequestAmt and ccCumCreditIssued are left out of the tracking map.
     * Callers reach them only through getters, componentN and AmountCalculator, which receives
     * this instance.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseAmt;
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseRequestAmt;
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult ccCumCreditIssued;
    /**
     * Built from the input's tax amount by the PaymentAmount constructor, and reported under
     * TAX_AMOUNT in the tracking map.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult taxAmount;
    /**
     * Built from the input's tip amount by the PaymentAmount constructor, and reported under
     * TIP_AMOUNT in the tracking map.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult tipAmount;

    /**
     * Each of the eight slots gets a distinct new object, so no two fields of one instance share a
     * default.
     */
    public MobileAcceptPaymentAmount() {
        // 255 sets all eight mask bits, so every amount gets its own default MobileAcceptSdkPaymentTaskMoneyXmlResult.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * The only constructor that assigns fields, and every other constructor delegates to it, so
     * its checks guard every instance. It stores the given objects themselves, so instances built
     * from the same objects share them.
     */
    public MobileAcceptPaymentAmount(@NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccAmt, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult authorizedAmount, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult requestedAmount, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseAmt, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseRequestAmt, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccCumCreditIssued, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult taxAmount, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult tipAmount) {
        // checkNotNullParameter throws before any field is assigned, so an instance with a null
        // field is never returned.
        Intrinsics.checkNotNullParameter(ccAmt, "ccAmt");
        Intrinsics.checkNotNullParameter(authorizedAmount, "authorizedAmount");
        Intrinsics.checkNotNullParameter(requestedAmount, "requestedAmount");
        Intrinsics.checkNotNullParameter(ccReverseAmt, "ccReverseAmt");
        Intrinsics.checkNotNullParameter(ccReverseRequestAmt, "ccReverseRequestAmt");
        Intrinsics.checkNotNullParameter(ccCumCreditIssued, "ccCumCreditIssued");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
        this.ccAmt = ccAmt;
        this.authorizedAmount = authorizedAmount;
        this.requestedAmount = requestedAmount;
        this.ccReverseAmt = ccReverseAmt;
        this.ccReverseRequestAmt = ccReverseRequestAmt;
        this.ccCumCreditIssued = ccCumCreditIssued;
        this.taxAmount = taxAmount;
        this.tipAmount = tipAmount;
    }

    /** Fills every amount whose bit is set in the mask with an empty value. */
    public /* synthetic */ MobileAcceptPaymentAmount(MobileAcceptSdkPaymentTaskMoneyXmlResult ccAmt, MobileAcceptSdkPaymentTaskMoneyXmlResult authorizedAmount, MobileAcceptSdkPaymentTaskMoneyXmlResult requestedAmount, MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseAmt, MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseRequestAmt, MobileAcceptSdkPaymentTaskMoneyXmlResult ccCumCreditIssued, MobileAcceptSdkPaymentTaskMoneyXmlResult taxAmount, MobileAcceptSdkPaymentTaskMoneyXmlResult tipAmount, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit order follows the parameter order: 1 ccAmt, 2 authorizedAmount, 4 requestedAmount, 8
        // ccReverseAmt, 16 ccReverseRequestAmt, 32 ccCumCreditIssued, 64 taxAmount, 128 tipAmount.
        // For example, mask 192 (64 + 128) keeps the first six arguments and gives tax and tip new
        // default objects. A slot whose bit is clear takes its argument as given, and a null there
        // is rejected by the delegated constructor.
        this((i & 1) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : ccAmt, (i & 2) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : authorizedAmount, (i & 4) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : requestedAmount, (i & 8) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : ccReverseAmt, (i & 16) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : ccReverseRequestAmt, (i & 32) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : ccCumCreditIssued, (i & 64) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : taxAmount, (i & 128) != 0 ? new MobileAcceptSdkPaymentTaskMoneyXmlResult() : tipAmount);
    }

    /**
     * component1 to component8 return the fields in constructor parameter order, ccAmt first and
     * tipAmount last, so positional access matches the argument order of copy and the
     * constructors.
     */
    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component1() {
        return this.ccAmt;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component2() {
        return this.authorizedAmount;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component3() {
        return this.requestedAmount;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component4() {
        return this.ccReverseAmt;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component5() {
        return this.ccReverseRequestAmt;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component6() {
        return this.ccCumCreditIssued;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component7() {
        return this.taxAmount;
    }

    @NotNull
    public final MobileAcceptSdkPaymentTaskMoneyXmlResult component8() {
        return this.tipAmount;
    }

    /** Copies the given amount, keeping its own value wherever the mask bit is set. */
    public static /* synthetic */ MobileAcceptPaymentAmount copy$default(MobileAcceptPaymentAmount amount, MobileAcceptSdkPaymentTaskMoneyXmlResult ccAmt, MobileAcceptSdkPaymentTaskMoneyXmlResult authorizedAmount, MobileAcceptSdkPaymentTaskMoneyXmlResult requestedAmount, MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseAmt, MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseRequestAmt, MobileAcceptSdkPaymentTaskMoneyXmlResult ccCumCreditIssued, MobileAcceptSdkPaymentTaskMoneyXmlResult taxAmount, MobileAcceptSdkPaymentTaskMoneyXmlResult tipAmount, int i, Object obj) {
        // Uses the same bit order as the mask constructor, but a set bit takes this instance's
        // current field rather than a new default. For example, mask 254 sets every bit except 1,
        // so only ccAmt is replaced by the argument.
        return amount.copy((i & 1) != 0 ? amount.ccAmt : ccAmt, (i & 2) != 0 ? amount.authorizedAmount : authorizedAmount, (i & 4) != 0 ? amount.requestedAmount : requestedAmount, (i & 8) != 0 ? amount.ccReverseAmt : ccReverseAmt, (i & 16) != 0 ? amount.ccReverseRequestAmt : ccReverseRequestAmt, (i & 32) != 0 ? amount.ccCumCreditIssued : ccCumCreditIssued, (i & 64) != 0 ? amount.taxAmount : taxAmount, (i & 128) != 0 ? amount.tipAmount : tipAmount);
    }

    /**
     * Builds a new instance and leaves this one unchanged. Amounts that are passed through are
     * shared with the original, not duplicated.
     */
    @NotNull
    public final MobileAcceptPaymentAmount copy(@NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccAmt, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult authorizedAmount, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult requestedAmount, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseAmt, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccReverseRequestAmt, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult ccCumCreditIssued, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult taxAmount, @NotNull MobileAcceptSdkPaymentTaskMoneyXmlResult tipAmount) {
        Intrinsics.checkNotNullParameter(ccAmt, "ccAmt");
        Intrinsics.checkNotNullParameter(authorizedAmount, "authorizedAmount");
        Intrinsics.checkNotNullParameter(requestedAmount, "requestedAmount");
        Intrinsics.checkNotNullParameter(ccReverseAmt, "ccReverseAmt");
        Intrinsics.checkNotNullParameter(ccReverseRequestAmt, "ccReverseRequestAmt");
        Intrinsics.checkNotNullParameter(ccCumCreditIssued, "ccCumCreditIssued");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
        return new MobileAcceptPaymentAmount(ccAmt, authorizedAmount, requestedAmount, ccReverseAmt, ccReverseRequestAmt, ccCumCreditIssued, taxAmount, tipAmount);
    }

    /**
     * The interface getters return the same fields as the componentN methods. Because the class is
     * final, the tracking map and paymentTotalAmount, which go through these getters, read exactly
     * the stored fields.
     */
    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getAuthorizedAmount() {
        return this.authorizedAmount;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getCcAmt() {
        return this.ccAmt;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getCcCumCreditIssued() {
        return this.ccCumCreditIssued;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getCcReverseAmt() {
        return this.ccReverseAmt;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getCcReverseRequestAmt() {
        return this.ccReverseRequestAmt;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getRequestedAmount() {
        return this.requestedAmount;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getTaxAmount() {
        return this.taxAmount;
    }

    @Override
    @NotNull
    public MobileAcceptSdkPaymentTaskMoneyXmlResult getTipAmount() {
        return this.tipAmount;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Identity short-circuits before the eight field comparisons.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAcceptPaymentAmount)) {
            return false;
        }
        MobileAcceptPaymentAmount other = (MobileAcceptPaymentAmount) o;
        // Each amount is compared with Intrinsics.areEqual, which uses
        // MobileAcceptSdkPaymentTaskMoneyXmlResult.equals. The checks run in declaration order and
        // return false at the first mismatch.
        if (!Intrinsics.areEqual(this.ccAmt, other.ccAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizedAmount, other.authorizedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedAmount, other.requestedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ccReverseAmt, other.ccReverseAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ccReverseRequestAmt, other.ccReverseRequestAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ccCumCreditIssued, other.ccCumCreditIssued)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmount, other.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tipAmount, other.tipAmount)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public Map<String, Object> generateGlassboxTrackingMap() {
        // Only four of the eight amounts are tracked, each under a fixed key with its raw value.
        // The map is mutable and built anew on every call, so a caller may change it without
        // affecting this instance.
        return MapsKt.mutableMapOf(TuplesKt.to("AUTHORIZED_AMOUNT", getAuthorizedAmount().getRawValue()), TuplesKt.to("REQUESTED_AMOUNT", getRequestedAmount().getRawValue()), TuplesKt.to("TAX_AMOUNT", getTaxAmount().getRawValue()), TuplesKt.to("TIP_AMOUNT", getTipAmount().getRawValue()));
    }

    @Override
    public boolean hasTax() {
        // The tax decision is made by AmountCalculator from this instance, not from taxAmount
        // alone here.
        return AmountCalculator.hasTaxAmount(this);
    }

    @Override
    public boolean hasTip() {
        // As with hasTax, AmountCalculator decides from the whole instance.
        return AmountCalculator.hasTipAmount(this);
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes with multiplier 31 in the same order as equals, so equal
        // instances hash alike. Int overflow simply wraps, and the non-null fields rule out a
        // NullPointerException here.
        return (((((((((((((this.ccAmt.hashCode() * 31) + this.authorizedAmount.hashCode()) * 31) + this.requestedAmount.hashCode()) * 31) + this.ccReverseAmt.hashCode()) * 31) + this.ccReverseRequestAmt.hashCode()) * 31) + this.ccCumCreditIssued.hashCode()) * 31) + this.taxAmount.hashCode()) * 31) + this.tipAmount.hashCode();
    }

    @Override
    public BigDecimal paymentSubTotal() {
        // The subtotal comes from AmountCalculator's net amount for this instance, whereas
        // paymentTotalAmount reads ccAmt directly.
        return AmountCalculator.getNetAmount(this);
    }

    @Override
    @NotNull
    public BigDecimal paymentTotalAmount() {
        // The total is ccAmt converted to BigDecimal; it is not summed from tax, tip or other
        // amounts.
        return getCcAmt().getAsBigDecimal();
    }

    @Override
    public BigDecimal reverseSubTotal() {
        // The reverse subtotal is computed by AmountCalculator from this instance.
        return AmountCalculator.getCcReverseAmount(this);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all eight fields in declaration order, each by its own toString, under the label
        // shown.
        return "MobileAcceptSdkPaymentTaskAmountXmlResult(ccAmt=" + this.ccAmt + ", authorizedAmount=" + this.authorizedAmount + ", requestedAmount=" + this.requestedAmount + ", ccReverseAmt=" + this.ccReverseAmt + ", ccReverseRequestAmt=" + this.ccReverseRequestAmt + ", ccCumCreditIssued=" + this.ccCumCreditIssued + ", taxAmount=" + this.taxAmount + ", tipAmount=" + this.tipAmount + ")";
    }

    /**
     * Fills ccAmt, taxAmount and tipAmount from the input's payment, tax and tip values.
     */
    public MobileAcceptPaymentAmount(@NotNull MobileAcceptApiTaskInputData.PaymentAmount paymentAmount) {
        // Mask 62 is 2 + 4 + 8 + 16 + 32, so authorizedAmount, requestedAmount, ccReverseAmt,
        // ccReverseRequestAmt and ccCumCreditIssued get new default objects, while bits 1, 64 and
        // 128 stay clear and keep the three wrapped input values.
        this(new MobileAcceptSdkPaymentTaskMoneyXmlResult(paymentAmount.getPaymentAmount()), null, null, null, null, null, new MobileAcceptSdkPaymentTaskMoneyXmlResult(paymentAmount.getTaxAmount()), new MobileAcceptSdkPaymentTaskMoneyXmlResult(paymentAmount.getTipAmount()), 62, null);
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
    }
}
