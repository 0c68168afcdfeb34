/*
 * Bridges a network Single of the transfer-list response into a SingleEmitter of the repository's
 * WireActivityResponse. Both outcomes are funnelled through the emitter's success path, so
 * subscribers always receive one result object.
 */
package SelvoFen.wire;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class WireTransfersObserver extends LoggingSingleObserver<ResponseDto<WireTransfersResponse>> {
    public final SingleEmitter<WireActivityResponse> emitter;

    public WireTransfersObserver(SingleEmitter<WireActivityResponse> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<WireTransfersResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "t");
        // The response goes in the third constructor slot, and the other fields are left to the
        // constructor.
        this.emitter.onSuccess(new WireActivityResponse(null, null, responseDto, null, 11, null));
    }

    // Errors are delivered as a successful result that carries the throwable.
    @Override
    public void onError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // The emitter's own onError is never called, so a subscriber's error handler does not
        // fire. Callers must look for the throwable inside the result instead.
        this.emitter.onSuccess(new WireActivityResponse(null, null, null, th, 7, null));
    }
}
