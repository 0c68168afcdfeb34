/*
 * Converts the result of a pending transfers request into a WireActivityResponse for a
 * SingleEmitter. A successful ResponseDto goes into the pending slot, later read by
 * getPendingResponse. A throwable goes into the failure slot, and both outcomes are emitted as
 * values.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class TransfersPendingObserver extends LoggingSingleObserver<ResponseDto<WireTransfersResponse>> {

    public final SingleEmitter<WireActivityResponse> emitter;

    public TransfersPendingObserver(SingleEmitter<WireActivityResponse> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void onSuccess(@Nonnull ResponseDto<WireTransfersResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "t");
        this.emitter.onSuccess(new WireActivityResponse(null, responseDto, null, null, 13, null));
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Emitting the failure as a value keeps the emitter's Single from terminating with an
        // error.
        this.emitter.onSuccess(new WireActivityResponse(null, null, null, th, 7, null));
    }
}
