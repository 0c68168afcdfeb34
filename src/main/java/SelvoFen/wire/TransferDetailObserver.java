/*
 * Handles the single wire transfer detail response. Success runs the inherited handler and then
 * gives the unwrapped detail to a Consumer2 callback. Failure runs the inherited handler and then
 * passes the throwable and error consumer to the repository's notifyError. The payee and
 * pre-disclosure observers use handleError instead.
 */
package SelvoFen.wire;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;

public final class TransferDetailObserver extends LoggingSingleObserver<ResponseDto<WireTransferDetailResponse>> {

    public final Consumer2<WireTransferDetailResponse> callback;

    public final WireTransferRepositoryImpl repository;

    public final Consumer2<PncError> errorCallback;

    public TransferDetailObserver(Consumer2<WireTransferDetailResponse> consumer2, WireTransferRepositoryImpl wireTransferRepositoryImpl, Consumer2<PncError> consumer22) {
        this.callback = consumer2;
        this.repository = wireTransferRepositoryImpl;
        this.errorCallback = consumer22;
    }

    @Override
    public void onSuccess(@Nonnull ResponseDto<WireTransferDetailResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "response");
        super.onSuccess(responseDto);
        this.callback.accept(responseDto.getData());
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        // notifyError takes a Consumer2 error callback, which matches this class's Consumer2-based
        // fields.
        this.repository.notifyError(th, this.errorCallback);
    }
}
