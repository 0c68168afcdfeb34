/*
 * Adapts a Kotlin callback for international recipient bank info into a raw RxJava consumer. Each
 * accepted value is cast to a response wrapper, and the callback receives only that wrapper's
 * data.
 */
package SelvoFen.wire;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class BankInfoConsumer<T> implements Consumer {
    public final Function1<InternationalWireRecipientBankInfoResponse, Unit> callback;

    public BankInfoConsumer(Function1<? super InternationalWireRecipientBankInfoResponse, Unit> function1) {
        this.callback = (Function1<InternationalWireRecipientBankInfoResponse, Unit>) function1;
    }

    public final void handleBankInfo(@NotNull ResponseDto<InternationalWireRecipientBankInfoResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Whatever getData returns goes to the callback unchecked, so the callback must accept the
        // data as the wrapper holds it.
        this.callback.invoke(responseDto.getData());
    }

    @Override
    public void accept(Object responseDto) {
        // The raw Object is cast here. A value that is not a ResponseDto fails with
        // ClassCastException before the callback runs.
        handleBankInfo((ResponseDto<InternationalWireRecipientBankInfoResponse>) responseDto);
    }
}
