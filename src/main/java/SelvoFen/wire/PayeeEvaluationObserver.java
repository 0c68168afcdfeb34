/*
 * Handles the single result of a payee evaluation request. On success it runs the inherited
 * handler and then gives the callback the payee identifier and confirmation number from the
 * response data. On error it runs the inherited handler and then passes the throwable and the
 * error callback to the repository's handleError.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PayeeEvaluationResponse;

public final class PayeeEvaluationObserver extends LoggingSingleObserver<ResponseDto<PayeeEvaluationResponse>> {

    public final Function2<String, String, Unit> callback;

    public final WireTransferRepositoryImpl repository;

    public final Function1<PncError, Unit> errorCallback;

    public PayeeEvaluationObserver(Function2<? super String, ? super String, Unit> function2, WireTransferRepositoryImpl wireTransferRepositoryImpl, Function1<? super PncError, Unit> function1) {
        this.callback = (Function2<String, String, Unit>) function2;
        this.repository = wireTransferRepositoryImpl;
        this.errorCallback = (Function1<PncError, Unit>) function1;
    }

    @Override
    public void onSuccess(@Nonnull ResponseDto<PayeeEvaluationResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "response");
        // The inherited hook runs before the callback, so it sees the response even if the
        // callback throws.
        super.onSuccess(responseDto);
        // getData() is read twice. The callback receives the identifier first and the confirmation
        // number second, in Function2's argument order.
        this.callback.invoke(responseDto.getData().getPayeeIdentifier(), responseDto.getData().getConfirmationNumber());
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        this.repository.handleError(th, this.errorCallback);
    }
}
