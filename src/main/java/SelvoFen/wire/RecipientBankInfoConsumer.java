/*
 * Extracts recipient bank info from a ResponseDto and forwards it to a Kotlin callback. It fits
 * where RxJava expects a Consumer, such as a success handler in subscribe.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecipientBankInfoConsumer<T> implements Consumer<ResponseDto<WireRecipientBankInfoResponse>> {

    public final Function1<WireRecipientBankInfoResponse, Unit> callback;

    public RecipientBankInfoConsumer(Function1<? super WireRecipientBankInfoResponse, Unit> function1) {
        this.callback = (Function1<WireRecipientBankInfoResponse, Unit>) function1;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<WireRecipientBankInfoResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The callback's Unit result is ignored, and the data is passed on without a null check.
        this.callback.invoke(responseDto.getData());
    }
}
