/*
 * Implements the cancel operations by building a small action object per call and passing it, with
 * a service interface class, to ApiFactory.executeCall. Each returned Single subscribes on the IO
 * scheduler, delivers on the Android main thread and ends in a mapper. The two id-based calls pass
 * the raw Response<Void> through unchanged, while the external cancel keeps only the reply's
 * status.
 */
package SelvoFen.transfers.cancel;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.externaltransfers.CancelTransferApi;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import SelvoFen.network6.ApiFactory;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.response.ExternalTransferCancelTransferResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TransferCancelRepository implements TransferCancelApi {

    @NotNull
    public final ApiFactory apiFactory;

    public TransferCancelRepository(@NotNull ApiFactory apiFactory) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiFactory = apiFactory;
    }

    @Override
    @NotNull
    public Single<Response<Void>> cancelTransferById(@NotNull String transactionId) {
        // A null id throws before any action or request is built.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // subscribeOn puts the subscription on Schedulers.io(); observeOn then moves the result,
        // and the map step after it, onto the main thread, so subscribers can touch views.
        Single<Response<Void>> singleMap = this.apiFactory.executeCall(SelvoFen.transfers.TransferCancelApi.class, new CancelByIdAction(transactionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(CancelResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    @Override
    @NotNull
    public Single<ExternalTransferCancelTransferResponse> cancelExternalTransfer(@NotNull ExternalTransferCancelTransferRequest externalTransferCancelTransferRequest) {
        Intrinsics.checkNotNullParameter(externalTransferCancelTransferRequest, "externalTransferCancelTransferRequest");
        // Goes to CancelTransferApi rather than SelvoFen.transfers.TransferCancelApi. Only the status of the
        // reply survives in the returned response.
        Single<ExternalTransferCancelTransferResponse> singleMap = this.apiFactory.executeCall(CancelTransferApi.class, new CancelRequestAction(externalTransferCancelTransferRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(TransferCancelResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    @Override
    @NotNull
    public Single<Response<Void>> removeTransferById(@NotNull String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // Same pipeline as cancelTransferById, but RemoveByIdAction selects
        // cancelScheduledTransfer instead of cancelImmediateTransfer.
        Single<Response<Void>> singleMap = this.apiFactory.executeCall(SelvoFen.transfers.TransferCancelApi.class, new RemoveByIdAction(transactionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(RemoveResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }
}
