/*
 * Maps a transfer state list ResponseDto to its list. It is a shared stateless RxJava Function
 * instance for map operators.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class TransferStateListMapper<T, R> implements Function<ResponseDto<List<InternationalWireTransferStateListResponse>>, List<InternationalWireTransferStateListResponse>> {
    public static final TransferStateListMapper INSTANCE = new TransferStateListMapper<>();

    public TransferStateListMapper() {
    }

    @Nonnull
    public final List<InternationalWireTransferStateListResponse> apply(@Nonnull ResponseDto<List<InternationalWireTransferStateListResponse>> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // getData() is returned directly, with no null check or copy, so downstream code receives
        // the same list object the response holds.
        return responseDto.getData();
    }
}
