/*
 * Forwards the transfers payload of a ResponseDto to a Kotlin callback, implementing RxJava's
 * Consumer for use as a success handler.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class TransfersConsumer<T> implements Consumer<ResponseDto<WireTransfersResponse>> {

    public final Function1<WireTransfersResponse, Unit> callback;

    public TransfersConsumer(Function1<? super WireTransfersResponse, Unit> function1) {
        this.callback = (Function1<WireTransfersResponse, Unit>) function1;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<WireTransfersResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Only getData() reaches the callback, and its Unit result is discarded.
        this.callback.invoke(responseDto.getData());
    }
}
