/*
 * Fetches transaction metadata for a payment. invoke builds the request from the amount and the
 * event, sends it through one of two services chosen by the session's new-API flag, unwraps the
 * response body, and turns errors into a response that carries an error code. The request object
 * is built when invoke is called, and the call itself runs on the io scheduler.
 */
package SelvoFen.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept5.MobileAcceptTransactionMetaDataService;
import SelvoFen.mobileaccept6.TransactionMetaDataService;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.MobileAcceptTransactionMetaDataResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MetaDataTaskImpl implements MetaDataTask {
    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final MobileAcceptRequestGenerators.PaymentRequests.MetaData metaData;

    //region Construction
    public MetaDataTaskImpl(@NotNull final ApiFactory apiProvider,
                            @NotNull final MobileAcceptRequestGenerators.PaymentRequests.MetaData metaData) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(metaData, "accountModel");

        this.apiProvider = apiProvider;
        this.metaData = metaData;
    }
    //endregion
    //region MetaDataTask Implementation
    @Override
    @NotNull
    public Single<MobileAcceptTransactionMetaDataResponseData> invoke(
        @NotNull final MobileAcceptApiTaskInputData.PaymentAmount paymentAmount,
        @NotNull final MobileAcceptPaymentMetaDataEvent event) {
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
        Intrinsics.checkNotNullParameter(event, "event");

        // The flag is read once per invoke call, not once per subscription. The new-API path calls
        // fetchTransactionMetaData with the generator's third argument set to true; the other path
        // calls postTransactionMetaData with false.
        final Single<ResponseDto<MobileAcceptTransactionMetaDataResponseData>> single =
            SessionStorage.SHARED.getSession().isNewApiEnabled() ?
                apiProvider
                    .api(TransactionMetaDataService.class)
                    .fetchTransactionMetaData(
                        metaData
                            .generateTransactionMetaDataRequest(paymentAmount, event, true)) :
                apiProvider
                    .api(MobileAcceptTransactionMetaDataService.class)
                    .postTransactionMetaData(
                        metaData
                            .generateTransactionMetaDataRequest(paymentAmount, event, false));

        // onErrorReturn sits after map, so failures from both the request and the unwrapping
        // become a value made by parseThrowableIntoDefaultValue.
        final Single<MobileAcceptTransactionMetaDataResponseData> trickleIsCalledWhenErrorOccurs =
            single
                .map(ResponseMapper.INSTANCE)
                .onErrorReturn(it -> parseThrowableIntoDefaultValue(this, (Throwable) it));

        // subscribeOn runs the subscription, and with it the request, on the io pool; results also
        // arrive there unless the caller adds observeOn.
        return
            trickleIsCalledWhenErrorOccurs
                .subscribeOn(Schedulers.io());
    }

    /**
     * The API factory's default error parser turns the throwable into an error form,
     * parsePncErrorCode maps that to an error code with
     * "MetaDataTaskImpl#parseThrowableIntoDefaultValue" as its source, and fromErrorCode wraps the
     * code in a response.
     */
    public static MobileAcceptTransactionMetaDataResponseData parseThrowableIntoDefaultValue(
        MetaDataTaskImpl r, Throwable it) {
        return MobileAcceptTransactionMetaDataResponseData.Companion.fromErrorCode(
            MobileAcceptErrorCode.Companion.parsePncErrorCode(
                r.apiProvider
                    .defaultErrorParser()
                    .parse(it),
                Reflection.getOrCreateKotlinClass(MetaDataTaskImpl.class).getSimpleName() + "#parseThrowableIntoDefaultValue"));
    }
    //endregion
}
