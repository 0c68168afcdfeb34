/*
 * Turns a pending transfers load into a WireActivityResponse emitted through a SingleEmitter. On
 * success the whole ResponseDto fills the pending slot; on error the throwable fills the failure
 * slot. Both paths call onSuccess on the emitter, so the outer Single signals a value rather than
 * an error from either path.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class TransfersPendingLoadObserver extends LoggingSingleObserver<ResponseDto<WireTransfersResponse>> {

    public final SingleEmitter<WireActivityResponse> emitter;

    public TransfersPendingLoadObserver(SingleEmitter<WireActivityResponse> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void onSuccess(@Nonnull ResponseDto<WireTransfersResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "t");
        // The ResponseDto is stored whole, not unwrapped, and the other slots stay null.
        this.emitter.onSuccess(new WireActivityResponse(null, responseDto, null, null, 13, null));
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.emitter.onSuccess(new WireActivityResponse(null, null, null, th, 7, null));
    }
}
