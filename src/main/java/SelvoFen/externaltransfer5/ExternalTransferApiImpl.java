/*
 * Implements the external transfer submissions by handing a function to the ApiFactory's
 * executeAgainstApi, which runs it against the SelvoFen.transfers.external.ExternalTransferApi
 * service. Both methods subscribe on the IO scheduler and deliver results on the Android main
 * thread. They differ in the response shape: submitXtTransfer passes the service's Single on
 * untouched, while submitExternalTransfer receives a ResponseDto and unwraps its data through
 * ExternalTransferResultMapper.
 */
package SelvoFen.externaltransfer5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.request.ExternalTransferSubmitRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response.ExternalTransferSubmitResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ExternalTransferApiImpl implements ExternalTransferApi {

    @NotNull
    public final ApiFactory apiProvider;

    public ExternalTransferApiImpl(@NotNull ApiFactory apiProvider) {
        // A null factory throws here, at construction, rather than later on the first submit.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    @NotNull
    @Override
    public Single<XTSubmitResponse> submitXtTransfer(@NotNull final XTSubmitRequest xtSubmitRequest) {
        // A null request throws before any network work is set up.
        Intrinsics.checkNotNullParameter(xtSubmitRequest, "xtSubmitRequest");
        // The request is captured by this function, which calls submitXtTransfer on
        // SelvoFen.transfers.external.ExternalTransferApi.
        Single<XTSubmitResponse> singleExecuteCall = this.apiProvider.executeAgainstApi(SelvoFen.transfers.external.ExternalTransferApi.class, new Function1<SelvoFen.transfers.external.ExternalTransferApi, Single<XTSubmitResponse>>() {
            @NotNull
            @Override
            public final Single<XTSubmitResponse> invoke(@NotNull SelvoFen.transfers.external.ExternalTransferApi executeAgainstApi) {
                Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
                return executeAgainstApi.submitXtTransfer(xtSubmitRequest);
            }
        });
        // subscribeOn takes effect wherever it sits in the chain, so the network call still starts
        // on an IO thread even though observeOn comes first; only the downstream subscribers move
        // to the main thread.
        Single<XTSubmitResponse> singleObserveOn = singleExecuteCall.observeOn(AndroidSchedulers.mainThread());
        Single<XTSubmitResponse> singleSubscribeOn = singleObserveOn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "subscribeOn(...)");
        return singleSubscribeOn;
    }

    @NotNull
    @Override
    public Single<ExternalTransferSubmitResponse> submitExternalTransfer(@NotNull final ExternalTransferSubmitRequest outerSubmitXtTransferRequest) {
        Intrinsics.checkNotNullParameter(outerSubmitXtTransferRequest, "outerSubmitXtTransferRequest");
        // Unlike submitXtTransfer, the service method called here is submitTransfer, and its
        // Single carries a ResponseDto wrapper rather than the bare response.
        Single<ResponseDto<ExternalTransferSubmitResponse>> singleExecuteCall = this.apiProvider.executeAgainstApi(SelvoFen.transfers.external.ExternalTransferApi.class, new Function1<SelvoFen.transfers.external.ExternalTransferApi, Single<ResponseDto<ExternalTransferSubmitResponse>>>() {
            @NotNull
            @Override
            public final Single<ResponseDto<ExternalTransferSubmitResponse>> invoke(@NotNull SelvoFen.transfers.external.ExternalTransferApi executeAgainstApi) {
                Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
                return executeAgainstApi.submitTransfer(outerSubmitXtTransferRequest);
            }
        });
        Single<ResponseDto<ExternalTransferSubmitResponse>> singleSubscribeOn = singleExecuteCall.subscribeOn(Schedulers.io());
        // Because map follows observeOn, ExternalTransferResultMapper runs on the main thread, and
        // the caller gets only the data taken from the ResponseDto.
        Single<ExternalTransferSubmitResponse> singleMap = singleSubscribeOn.observeOn(AndroidSchedulers.mainThread()).map(ExternalTransferResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }
}
