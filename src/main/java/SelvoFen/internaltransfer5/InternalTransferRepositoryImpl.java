/*
 * Submits an internal transfer through the injected API and uses ResponseUnwrapper to map the
 * wrapped network response to its payload, so callers receive the submit response itself.
 */
package SelvoFen.internaltransfer5;

import SelvoFen.internaltransfer2.InternalTransferApi;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public final class InternalTransferRepositoryImpl implements InternalTransferRepository {
    @NotNull
    public final InternalTransferApi api;

    /**
     * Rejects a null API at construction, so a missing dependency fails here rather than on the
     * first submit.
     */
    public InternalTransferRepositoryImpl(@NotNull InternalTransferApi internalTransferSubmitApi) {
        Intrinsics.checkNotNullParameter(internalTransferSubmitApi, "internalTransferSubmitApi");
        this.api = internalTransferSubmitApi;
    }

    @Override
    @NotNull
    public Single<InternalTransferSubmitResponse> submit(@NotNull InternalTransferSubmitRequest submitTransferRequest) {
        Intrinsics.checkNotNullParameter(submitTransferRequest, "submitTransferRequest");
        // Nothing is sent until the returned Single is subscribed; an API error passes through the
        // map unchanged.
        Single map = this.api.submitTransfer(submitTransferRequest).map(ResponseUnwrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
