/*
 * Rx map step for cancelExternalTransfer that turns the ResponseDto<Void> reply into an
 * ExternalTransferCancelTransferResponse built from getStatus alone, so any other fields of the
 * reply are dropped. The repository uses the shared INSTANCE.
 */
package SelvoFen.transfers.cancel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.response.ExternalTransferCancelTransferResponse;

import io.reactivex.rxjava3.functions.Function;

public final class TransferCancelResponseMapper<T, R> implements Function {
    public static final TransferCancelResponseMapper INSTANCE = new TransferCancelResponseMapper();

    @NotNull
    public final ExternalTransferCancelTransferResponse map(@NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return new ExternalTransferCancelTransferResponse(responseDto.getStatus());
    }

    @Override
    public Object apply(Object o) {
        // Because of the raw cast, a value that isn't a ResponseDto fails here with a
        // ClassCastException.
        return map((ResponseDto) o);
    }
}
