/*
 * Immutable value holding the eight parts of a payments task result (status, metadata, amount,
 * card, card CVV, capabilities, store and credit-cancel data) and exposing them through the
 * MobileAcceptApiTaskResult.Payments interface. The full constructor rejects null for each part.
 * The no-argument and mask constructors fill omitted parts with freshly built defaults before
 * delegating to it. copy and copy$default produce new instances that share every part not
 * replaced, while equals, hashCode and toString all cover the same eight fields in declaration
 * order. Status checks and the tracking map come from the interface's default methods, with the
 * credit data's tracking entries merged on top.
 */
package SelvoFen.mobileaccept16;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import SelvoFen.amount.MobileAcceptPaymentAmount;
import SelvoFen.cardcvv.CardCvvResult;
import SelvoFen.cardresult.CardPaymentResult;
import SelvoFen.cancelcredit.CancelCreditResultData;
import SelvoFen.mobileaccept.metadata.PaymentMetaData;
import SelvoFen.mobileaccept.storeresult.PaymentStoreXmlResult;
import SelvoFen.mobileaccept13.MobileAcceptPaymentCapabilities;
import SelvoFen.mobileaccept19.MobileAcceptTaskStatusXmlResult;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;

import java.util.Map;

public final class MobileAcceptPaymentsResult implements MobileAcceptApiTaskResult.Payments {

    /**
     * All eight fields are public, final and non-null once constructed, so callers may read them
     * directly or through the component and getter methods, which return the same references.
     */
    @NotNull
    public final MobileAcceptTaskStatusXmlResult resultStatus;

    @NotNull
    public final PaymentMetaData paymentMetaData;

    @NotNull
    public final MobileAcceptPaymentAmount paymentAmount;

    @NotNull
    public final CardPaymentResult paymentCard;

    @NotNull
    public final CardCvvResult paymentCardCvv;

    @NotNull
    public final MobileAcceptPaymentCapabilities paymentCapabilities;

    @NotNull
    public final PaymentStoreXmlResult paymentStore;

    @NotNull
    public final CancelCreditResultData creditPaymentResultData;

    public MobileAcceptPaymentsResult() {
        // Mask 255 is binary 11111111, which sets all eight bits, so the mask constructor
        // substitutes a default for every property and the eight null arguments are never used;
        // the trailing null fills the marker slot.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public MobileAcceptPaymentsResult(
            @NotNull
            MobileAcceptTaskStatusXmlResult resultStatus, @NotNull
            PaymentMetaData paymentMetaData, @NotNull
            MobileAcceptPaymentAmount paymentAmount, @NotNull
            CardPaymentResult paymentCard, @NotNull
            CardCvvResult paymentCardCvv, @NotNull
            MobileAcceptPaymentCapabilities paymentCapabilities, @NotNull
            PaymentStoreXmlResult paymentStore, @NotNull
            CancelCreditResultData creditPaymentResultData) {
        // Each check fails immediately, naming the offending parameter, when a caller passes null,
        // so a null never reaches a field; the checks run before any assignment.
        Intrinsics.checkNotNullParameter(resultStatus, "resultStatus");
        Intrinsics.checkNotNullParameter(paymentMetaData, "paymentMetaData");
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
        Intrinsics.checkNotNullParameter(paymentCard, "paymentCard");
        Intrinsics.checkNotNullParameter(paymentCardCvv, "paymentCardCvv");
        Intrinsics.checkNotNullParameter(paymentCapabilities, "paymentCapabilities");
        Intrinsics.checkNotNullParameter(paymentStore, "paymentStore");
        Intrinsics.checkNotNullParameter(creditPaymentResultData, "creditPaymentResultData");
        // Arguments are stored by reference, so a part passed in stays shared with the caller and
        // with any copy made later that keeps it.
        this.resultStatus = resultStatus;
        this.paymentMetaData = paymentMetaData;
        this.paymentAmount = paymentAmount;
        this.paymentCard = paymentCard;
        this.paymentCardCvv = paymentCardCvv;
        this.paymentCapabilities = paymentCapabilities;
        this.paymentStore = paymentStore;
        this.creditPaymentResultData = creditPaymentResultData;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public MobileAcceptPaymentsResult(MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult, PaymentMetaData paymentMetaData2, MobileAcceptPaymentAmount mobileAcceptPaymentAmount, CardPaymentResult cardPaymentResult, CardCvvResult cardCvvResult, MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, PaymentStoreXmlResult paymentStoreXmlResult, CancelCreditResultData cancelCreditResultData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so a new default status and a default amount replace
        // those arguments while the other six pass through unchanged. Each nested default call
        // passes a mask with one set bit per value argument it takes, such as 4095 for the twelve
        // card arguments and 3 for the two CVV arguments. A null argument whose bit is clear still
        // reaches the null checks of the full constructor and fails there.
        this((i & 1) != 0 ? new MobileAcceptTaskStatusXmlResult() : mobileAcceptTaskStatusXmlResult,
                (i & 2) != 0 ? new PaymentMetaData() : paymentMetaData2,
                (i & 4) != 0 ? new MobileAcceptPaymentAmount(null, null, null, null, null, null, null, null, 255, null) : mobileAcceptPaymentAmount,
                (i & 8) != 0 ? new CardPaymentResult(null, null, null, null, null, null, null, false, null, null, null, null, 4095, null) : cardPaymentResult,
                (i & 16) != 0 ? new CardCvvResult(null, null, 3, null) : cardCvvResult,
                (i & 32) != 0 ? new MobileAcceptPaymentCapabilities(false, false, false, false, false, false, false, false, false, 511, null) : mobileAcceptPaymentCapabilities,
                (i & 64) != 0 ? new PaymentStoreXmlResult(null, null, null, null, null, null, null, null, 255, null) : paymentStoreXmlResult,
                (i & 128) != 0 ? new CancelCreditResultData(null, 1, null) : cancelCreditResultData);
    }

    /**
     * The componentN methods return the fields in declaration order, one through eight, matching
     * the constructor's parameter order for positional destructuring.
     */
    @NotNull
    public final MobileAcceptTaskStatusXmlResult component1() {
        return this.resultStatus;
    }

    @NotNull
    public final PaymentMetaData component2() {
        return this.paymentMetaData;
    }

    @NotNull
    public final MobileAcceptPaymentAmount component3() {
        return this.paymentAmount;
    }

    @NotNull
    public final CardPaymentResult component4() {
        return this.paymentCard;
    }

    @NotNull
    public final CardCvvResult component5() {
        return this.paymentCardCvv;
    }

    @NotNull
    public final MobileAcceptPaymentCapabilities component6() {
        return this.paymentCapabilities;
    }

    @NotNull
    public final PaymentStoreXmlResult component7() {
        return this.paymentStore;
    }

    @NotNull
    public final CancelCreditResultData component8() {
        return this.creditPaymentResultData;
    }

    /**
     * Builds a fresh instance from the eight arguments after repeating the null checks; nothing is
     * copied deeply, so parts that are passed back unchanged stay shared with the source instance.
     */
    @NotNull
    public final MobileAcceptPaymentsResult copy(@NotNull MobileAcceptTaskStatusXmlResult resultStatus2, @NotNull PaymentMetaData paymentMetaData2, @NotNull MobileAcceptPaymentAmount paymentAmount2, @NotNull CardPaymentResult paymentCard2, @NotNull CardCvvResult paymentCardCvv2, @NotNull MobileAcceptPaymentCapabilities paymentCapabilities2, @NotNull PaymentStoreXmlResult paymentStore2, @NotNull CancelCreditResultData creditPaymentResultData2) {
        Intrinsics.checkNotNullParameter(resultStatus2, "resultStatus");
        Intrinsics.checkNotNullParameter(paymentMetaData2, "paymentMetaData");
        Intrinsics.checkNotNullParameter(paymentAmount2, "paymentAmount");
        Intrinsics.checkNotNullParameter(paymentCard2, "paymentCard");
        Intrinsics.checkNotNullParameter(paymentCardCvv2, "paymentCardCvv");
        Intrinsics.checkNotNullParameter(paymentCapabilities2, "paymentCapabilities");
        Intrinsics.checkNotNullParameter(paymentStore2, "paymentStore");
        Intrinsics.checkNotNullParameter(creditPaymentResultData2, "creditPaymentResultData");
        return new MobileAcceptPaymentsResult(resultStatus2, paymentMetaData2, paymentAmount2, paymentCard2, paymentCardCvv2, paymentCapabilities2, paymentStore2, creditPaymentResultData2);
    }

    // Each set bit of the mask keeps the current value of the matching property.
    public static /* synthetic */ MobileAcceptPaymentsResult copy$default(MobileAcceptPaymentsResult mobileAcceptPaymentsResult, MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult, PaymentMetaData paymentMetaData2, MobileAcceptPaymentAmount mobileAcceptPaymentAmount, CardPaymentResult cardPaymentResult, CardCvvResult cardCvvResult, MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, PaymentStoreXmlResult paymentStoreXmlResult, CancelCreditResultData cancelCreditResultData, int i, Object obj) {
        // Example: mask 254 leaves only bit 1 clear, so the supplied status is used and the other
        // seven values are taken from the source instance.
        if ((i & 1) != 0) {
            mobileAcceptTaskStatusXmlResult = mobileAcceptPaymentsResult.resultStatus;
        }
        if ((i & 2) != 0) {
            paymentMetaData2 = mobileAcceptPaymentsResult.paymentMetaData;
        }
        if ((i & 4) != 0) {
            mobileAcceptPaymentAmount = mobileAcceptPaymentsResult.paymentAmount;
        }
        if ((i & 8) != 0) {
            cardPaymentResult = mobileAcceptPaymentsResult.paymentCard;
        }
        if ((i & 16) != 0) {
            cardCvvResult = mobileAcceptPaymentsResult.paymentCardCvv;
        }
        if ((i & 32) != 0) {
            mobileAcceptPaymentCapabilities = mobileAcceptPaymentsResult.paymentCapabilities;
        }
        if ((i & 64) != 0) {
            paymentStoreXmlResult = mobileAcceptPaymentsResult.paymentStore;
        }
        if ((i & 128) != 0) {
            cancelCreditResultData = mobileAcceptPaymentsResult.creditPaymentResultData;
        }
        // The trailing Object parameter is never read; delegating to copy means a null argument
        // whose bit is clear still fails the null check.
        return mobileAcceptPaymentsResult.copy(mobileAcceptTaskStatusXmlResult, paymentMetaData2, mobileAcceptPaymentAmount, cardPaymentResult, cardCvvResult, mobileAcceptPaymentCapabilities, paymentStoreXmlResult, cancelCreditResultData);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every property by name and value in declaration order, each part rendered through
        // its own toString.
        return "MobileAcceptSdkPaymentsTaskXmlResult(resultStatus=" + this.resultStatus + ", paymentMetaData=" + this.paymentMetaData + ", paymentAmount=" + this.paymentAmount + ", paymentCard=" + this.paymentCard + ", paymentCardCvv=" + this.paymentCardCvv + ", paymentCapabilities=" + this.paymentCapabilities + ", paymentStore=" + this.paymentStore + ", creditPaymentResultData=" + this.creditPaymentResultData + ")";
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes as h = h * 31 + next in declaration order over the same
        // fields that equals compares, so equal instances hash alike; int overflow simply wraps
        // around.
        return (((((((((((((this.resultStatus.hashCode() * 31) + this.paymentMetaData.hashCode()) * 31) + this.paymentAmount.hashCode()) * 31) + this.paymentCard.hashCode()) * 31) + this.paymentCardCvv.hashCode()) * 31) + this.paymentCapabilities.hashCode()) * 31) + this.paymentStore.hashCode()) * 31) + this.creditPaymentResultData.hashCode();
    }

    @Override
    public boolean equals(@Nullable
            Object obj) {
        // Identity short-circuits first; any object that is not an instance, including null, is
        // unequal; otherwise the fields are compared in declaration order, stopping at the first
        // difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAcceptPaymentsResult)) {
            return false;
        }
        MobileAcceptPaymentsResult other = (MobileAcceptPaymentsResult) obj;
        if (!Intrinsics.areEqual(this.resultStatus, other.resultStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMetaData, other.paymentMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentAmount, other.paymentAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCard, other.paymentCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCardCvv, other.paymentCardCvv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCapabilities, other.paymentCapabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentStore, other.paymentStore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditPaymentResultData, other.creditPaymentResultData)) {
            return false;
        }
        return true;
    }

    /**
     * The interface getters return the same references as the public fields and the component
     * methods.
     */
    @Override
    @NotNull
    public MobileAcceptTaskStatusXmlResult getResultStatus() {
        return this.resultStatus;
    }

    @Override
    @NotNull
    public PaymentMetaData getPaymentMetaData() {
        return this.paymentMetaData;
    }

    @Override
    @NotNull
    public MobileAcceptPaymentAmount getPaymentAmount() {
        return this.paymentAmount;
    }

    @Override
    @NotNull
    public CardPaymentResult getPaymentCard() {
        return this.paymentCard;
    }

    @Override
    @NotNull
    public CardCvvResult getPaymentCardCvv() {
        return this.paymentCardCvv;
    }

    @Override
    @NotNull
    public MobileAcceptPaymentCapabilities getPaymentCapabilities() {
        return this.paymentCapabilities;
    }

    @Override
    @NotNull
    public PaymentStoreXmlResult getPaymentStore() {
        return this.paymentStore;
    }

    @Override
    @NotNull
    public CancelCreditResultData getCreditPaymentResultData() {
        return this.creditPaymentResultData;
    }

    /**
     * Each status predicate defers to the default method of the Payments interface, so the
     * decision logic is not in this class.
     */
    @Override
    public boolean isCancelled() {
        return MobileAcceptApiTaskResult.Payments.super.isCancelled();
    }

    @Override
    public boolean isError() {
        return MobileAcceptApiTaskResult.Payments.super.isError();
    }

    @Override
    public boolean isFailure() {
        return MobileAcceptApiTaskResult.Payments.super.isFailure();
    }

    @Override
    public boolean isNetworkError() {
        return MobileAcceptApiTaskResult.Payments.super.isNetworkError();
    }

    @Override
    public boolean isSuccess() {
        return MobileAcceptApiTaskResult.Payments.super.isSuccess();
    }

    @Override
    @NotNull
    public Map<String, Object> generateGlassboxTrackingMap() {
        // Starts from the interface's default tracking map and adds the credit data's entries to
        // it; when both maps share a key, the credit value replaces the earlier one.
        Map resultStatusMap = MobileAcceptApiTaskResult.Payments.super.generateGlassboxTrackingMap();
        resultStatusMap.putAll(getCreditPaymentResultData().generateGlassboxTrackingMap());
        return resultStatusMap;
    }
}
