/*
 * Receives the single pre-disclosure data response for a wire transfer. Success runs the inherited
 * handler and then passes the unwrapped data to the callback. Failure runs the inherited handler
 * and then hands the throwable and the error callback to the repository's handleError, so error
 * reporting goes through the repository.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureData;

public final class PreDisclosureObserver extends LoggingSingleObserver<ResponseDto<WireTransferPreDisclosureData>> {

    public final Function1<WireTransferPreDisclosureData, Unit> callback;

    public final WireTransferRepositoryImpl repository;

    public final Function1<PncError, Unit> errorCallback;

    public PreDisclosureObserver(Function1<? super WireTransferPreDisclosureData, Unit> function1, WireTransferRepositoryImpl wireTransferRepositoryImpl, Function1<? super PncError, Unit> function12) {
        this.callback = (Function1<WireTransferPreDisclosureData, Unit>) function1;
        this.repository = wireTransferRepositoryImpl;
        this.errorCallback = (Function1<PncError, Unit>) function12;
    }

    @Override
    public void onSuccess(@Nonnull ResponseDto<WireTransferPreDisclosureData> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "response");
        // Inherited handling comes first on both paths, so the callbacks always run after it.
        super.onSuccess(responseDto);
        // Only the data is passed on, not the ResponseDto wrapper.
        this.callback.invoke(responseDto.getData());
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        this.repository.handleError(th, this.errorCallback);
    }
}
