/*
 * Converts a metadata response into one of three use-case results, each tagged with the payment
 * amount and event the mapper was built with. It implements the RxJava Function interface so it
 * can be passed to Single.map, where apply casts its argument and delegates to toResult. The
 * amount and event are fixed at construction, so each mapper belongs to one request.
 */
package SelvoFen.metadata;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.MobileAcceptTransactionMetaDataResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptGenerateMetaDataUseCaseResult;

import io.reactivex.rxjava3.functions.Function;

public final class MetaDataMapper<T, R> implements Function {
    public final MobileAcceptApiTaskInputData.PaymentAmount paymentAmount;
    public final MobileAcceptPaymentMetaDataEvent event;

    public MetaDataMapper(MobileAcceptApiTaskInputData.PaymentAmount paymentAmount, MobileAcceptPaymentMetaDataEvent mobileAcceptPaymentMetaDataEvent) {
        this.paymentAmount = paymentAmount;
        event = mobileAcceptPaymentMetaDataEvent;
    }

    /**
     * The order of checks decides precedence. A network-error response becomes Error carrying its
     * cause, even if it is also mocked. Otherwise a mocked one becomes Mocked, without the
     * response. Only the remaining case keeps the response inside Success.
     */
    @NotNull
    public final MobileAcceptGenerateMetaDataUseCaseResult toResult(@NotNull MobileAcceptTransactionMetaDataResponseData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isFromNetworkError() ? new MobileAcceptGenerateMetaDataUseCaseResult.Error(
                paymentAmount,
                event,
                it.getCause()
        ) : it.isMocked()
                ? new MobileAcceptGenerateMetaDataUseCaseResult.Mocked(
                paymentAmount,
                event
        ) : new MobileAcceptGenerateMetaDataUseCaseResult.Success(
                paymentAmount,
                event,
                it
        );
    }

    /**
     * The signature takes a raw Object; a value that is not
     * MobileAcceptTransactionMetaDataResponseData fails with ClassCastException on the cast.
     */
    @Override
    public Object apply(Object o) {
        return toResult((MobileAcceptTransactionMetaDataResponseData) o);
    }
}
