/*
 * Converts the result of a posted transfers request into a WireActivityResponse for a
 * SingleEmitter. A successful ResponseDto fills the posted slot, which the combiners read through
 * getPostedResponse. An error fills the failure slot, and both cases are delivered through
 * onSuccess.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class TransfersPostedObserver extends LoggingSingleObserver<ResponseDto<WireTransfersResponse>> {

    public final SingleEmitter<WireActivityResponse> emitter;

    public TransfersPostedObserver(SingleEmitter<WireActivityResponse> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void onSuccess(@Nonnull ResponseDto<WireTransfersResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "t");
        // Only the posted slot is set, so getPendingResponse on this value finds nothing.
        this.emitter.onSuccess(new WireActivityResponse(null, null, responseDto, null, 11, null));
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.emitter.onSuccess(new WireActivityResponse(null, null, null, th, 7, null));
    }
}
