/*
 * Implements CcaPaymentApi by turning view-level inputs into request models, running each against
 * the remote SelvoFen.cca.CcaPaymentApi through ApiFactory.executeAgainstApi, and mapping the
 * wrapped response with a shared mapper instance. Eligibility passes the id straight through and
 * maps with EligibilityViewDataMapper. Evaluation converts both destinations and filters the
 * result with EvaluationResponseMapper. Submission derives the method, amount, dates and frequency
 * from the page data and unwraps the result with PaymentSuccessMapper. Each returned Single is
 * subscribed upstream on the RxJava IO scheduler.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.DateUtils2;
import javax.annotation.Nonnull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import SelvoFen.payment.PaymentType;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.cca.model.eligibility.CCAEligibilityViewData;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEvaluationData;
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSubmissionAmountExtensions;
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSuccessData;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAFromAccountDetails;
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAToAccountDetails;
import com.sytarix.mbl.functionality.ux.account.cca.data.model.evaluation.CCAPaymentEvaluationRequest;
import com.sytarix.mbl.functionality.ux.account.cca.data.model.submission.CCAPaymentSubmissionRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * Builds request models from transfer destinations and page data, then runs them against
 * SelvoFen.cca.CcaPaymentApi on the IO scheduler.
 */
public final class CcaPaymentRepository implements CcaPaymentApi {
    /**
     * Supplies the remote API for every call and is fixed at construction; all three methods share
     * it.
     */
    public final @Nonnull ApiFactory apiProvider;

    public CcaPaymentRepository(@Nonnull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");

        this.apiProvider = apiProvider;
    }

    @Override
    @Nonnull
    public Single<CCAEligibilityViewData> getEligibility(@Nonnull String encryptedAccountId) {
        Intrinsics.checkNotNullParameter(encryptedAccountId, "encryptedAccountId");
        // The id goes to the remote call unchanged, and the mapper turns the response into
        // TransferDestinations, dropping from-accounts that don't convert.
        return (Single<CCAEligibilityViewData>)apiProvider.executeAgainstApi(
            SelvoFen.cca.CcaPaymentApi.class,
            new Function1<SelvoFen.cca.CcaPaymentApi, Single<CCAEligibilityViewData>>() {
                @Nonnull
                public final Single<CCAEligibilityViewData> invoke(@Nonnull SelvoFen.cca.CcaPaymentApi api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");

                    return api.getEligiblePaymentAccounts(encryptedAccountId)
                        .map(EligibilityViewDataMapper.INSTANCE);
                }
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    @Nonnull
    public Single<CCAPaymentEvaluationData> evaluatePayment(@Nonnull TransferDestination toAccount,
        @Nonnull TransferDestination fromAccount) {
        Intrinsics.checkNotNullParameter(toAccount, "toAccountDetails");
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccountDetails");

        // Both conversions and the request are built when evaluatePayment is called, not on
        // subscription, so a conversion failure throws on the caller's thread instead of arriving
        // as a Single error.
        CCAToAccountDetails toDetails = CCAToAccountDetails.Companion.fromTransferDestination(toAccount);
        CCAFromAccountDetails fromDetails = CCAFromAccountDetails.Companion.fromTransferDestination(fromAccount);

        // The request takes the source first and then the destination, the reverse of this
        // method's parameter order.
        CCAPaymentEvaluationRequest request = new CCAPaymentEvaluationRequest(fromDetails, toDetails);

        return (Single<CCAPaymentEvaluationData>)apiProvider.executeAgainstApi(
            SelvoFen.cca.CcaPaymentApi.class,
            new Function1<SelvoFen.cca.CcaPaymentApi, Single<CCAPaymentEvaluationData>>() {
                @Nonnull
                public final Single<CCAPaymentEvaluationData> invoke(@Nonnull SelvoFen.cca.CcaPaymentApi api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");

                    // The mapper keeps only the eligibilities whose indicator holds, so the
                    // emitted data can list fewer eligibilities than the response did.
                    return api.evaluatePayment(request)
                        .map(EvaluationResponseMapper.INSTANCE);
                }
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    @Nonnull
    public Single<CCAPaymentSuccessData> submitPayment(
        @Nonnull CcaMakePaymentPageData ccaMakePaymentPageData) {
        // Every page-data read and check below runs synchronously inside submitPayment, so a
        // missing field throws NullPointerException to the caller before any Single exists.
        Intrinsics.checkNotNullParameter(ccaMakePaymentPageData, "ccaMakePaymentPageData");
        String paymentTypeCode = ccaMakePaymentPageData.getPaymentType();
        Intrinsics.checkNotNullExpressionValue(paymentTypeCode, "getPaymentType(...)");
        // The page stores a legacy payment type code; the check that follows throws if
        // fromLegacyCode resolves it to no PaymentType, so an unknown code stops submission here.
        PaymentType paymentType = PaymentType.Companion.fromLegacyCode(paymentTypeCode);
        Intrinsics.checkNotNull(paymentType);
        String paymentMethod = paymentType.getValue();
        BigDecimal paymentAmount = ccaMakePaymentPageData.getAmount();
        Intrinsics.checkNotNullExpressionValue(paymentAmount, "getAmount(...)");
        // Exactly one amount extension is sent, pairing the resolved payment method value with the
        // page amount.
        var paymentExtensions = CollectionsKt.listOf(
            new CCAPaymentSubmissionAmountExtensions(paymentMethod, paymentAmount));
        TransferDestination toAccount = ccaMakePaymentPageData.getToAccount();
        Intrinsics.checkNotNullExpressionValue(toAccount, "getToAccount(...)");
        CCAToAccountDetails toDetails =
            CCAToAccountDetails.Companion.fromTransferDestination(
                toAccount);
        TransferDestination fromAccount = ccaMakePaymentPageData.getFromAccount();
        Intrinsics.checkNotNullExpressionValue(fromAccount, "getFromAccount(...)");
        CCAFromAccountDetails fromDetails =
            CCAFromAccountDetails.Companion.fromTransferDestination(
                fromAccount);
        // A one-time frequency sends the single payment date, and anything else sends the start
        // date, whether it is a recurring frequency or no frequency at all. For example, a
        // one-time page that has both a payment date and a start date sends the payment date and
        // ignores the start date.
        OffsetDateTime paymentDate;
        Frequency frequency = ccaMakePaymentPageData.getFrequency();
        if (frequency != null && frequency.isOneTime()) {
            paymentDate = ccaMakePaymentPageData.getPaymentDate();
            Intrinsics.checkNotNullExpressionValue(paymentDate, "getPaymentDate(...)");
        } else {
            paymentDate = ccaMakePaymentPageData.getPaymentStartDate();
            Intrinsics.checkNotNullExpressionValue(paymentDate, "getPaymentStartDate(...)");
        }
        // The end date is optional, and when it is absent the request carries null rather than a
        // formatted string.
        String optEndDate =
            ccaMakePaymentPageData.getPaymentEndDate() != null ?
            DateUtils2.dateFormatter().format(ccaMakePaymentPageData.getPaymentEndDate()) :
            null;
        // Both dates go through the same DateUtils2 formatter, so the start and end strings share
        // one format.
        String optStartDate = DateUtils2.dateFormatter().format(paymentDate);
        Intrinsics.checkNotNullExpressionValue(optStartDate, "format(...)");
        var endOfMonthDate = ccaMakePaymentPageData.isEndOfMonth();

        // Frequency is required here, unlike in the date branch above: a null frequency took the
        // start-date path but throws at this check.
        var frequencyValue = ccaMakePaymentPageData.getFrequency();
        Intrinsics.checkNotNull(frequencyValue);
        String frequencyForPayment = frequencyValue.getValue();
        CCAPaymentSubmissionRequest request = new CCAPaymentSubmissionRequest(fromDetails,
            toDetails,
            optStartDate,
            optEndDate,
            endOfMonthDate,
            frequencyForPayment,
            paymentExtensions);

        // Only the remote call and the mapping wait for the callback; the request is already
        // complete and is captured by it.
        return (Single<CCAPaymentSuccessData>)apiProvider.executeAgainstApi(
            SelvoFen.cca.CcaPaymentApi.class,
            new Function1<SelvoFen.cca.CcaPaymentApi, Single<CCAPaymentSuccessData>>() {
                @Nonnull
                public final Single<CCAPaymentSuccessData> invoke(@Nonnull SelvoFen.cca.CcaPaymentApi api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");

                    return api.submitPayment(request)
                        .map(PaymentSuccessMapper.INSTANCE);
                }
            })
            .subscribeOn(Schedulers.io());
    }
}
