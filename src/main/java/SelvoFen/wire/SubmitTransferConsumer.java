/*
 * Forwards the data of a submit-transfer ResponseDto to a Kotlin callback. It implements RxJava's
 * Consumer so it can serve as a success handler.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class SubmitTransferConsumer<T> implements Consumer<ResponseDto<WireSubmitTransferResponse>> {

    public final Function1<WireSubmitTransferResponse, Unit> callback;

    public SubmitTransferConsumer(Function1<? super WireSubmitTransferResponse, Unit> function1) {
        this.callback = (Function1<WireSubmitTransferResponse, Unit>) function1;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<WireSubmitTransferResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The callback sees only the payload; the wrapper and any other ResponseDto fields are not
        // passed on.
        this.callback.invoke(responseDto.getData());
    }
}
