/*
 * Unwraps a ResponseDto carrying an agreement status and hands only its data to a Consumer2
 * callback.
 */
package SelvoFen.wire;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import io.reactivex.rxjava3.functions.Consumer;

public final class AgreementStatusConsumer<T> implements Consumer<ResponseDto<WireTransferAgreementStatus>> {

    public final Consumer2<WireTransferAgreementStatus> callback;

    public AgreementStatusConsumer(Consumer2<WireTransferAgreementStatus> consumer2) {
        this.callback = consumer2;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<WireTransferAgreementStatus> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // getData() is passed as it is, so the callback receives whatever the getter returns, with
        // no null check here.
        this.callback.accept(responseDto.getData());
    }
}
