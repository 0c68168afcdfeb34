/*
 * Forwards the list of international wire transfer states from a ResponseDto to a Kotlin callback,
 * implementing RxJava's Consumer.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class TransferStateListConsumer<T> implements Consumer<ResponseDto<List<InternationalWireTransferStateListResponse>>> {

    public final Function1<List<InternationalWireTransferStateListResponse>, Unit> callback;

    public TransferStateListConsumer(Function1<? super List<InternationalWireTransferStateListResponse>, Unit> function1) {
        // The cast through raw Function1 turns the wildcard-typed parameter into the exact stored
        // type. It is unchecked and changes nothing at runtime.
        this.callback = (Function1<List<InternationalWireTransferStateListResponse>, Unit>) (Function1) function1;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<List<InternationalWireTransferStateListResponse>> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The list reaches the callback unsorted and unchanged, with no empty-list fallback.
        this.callback.invoke(responseDto.getData());
    }
}
