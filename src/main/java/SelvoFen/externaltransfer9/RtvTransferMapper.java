/*
 * Unwraps the ResponseDto from the real-time verification call, so rtvTransfer emits the bare
 * RtvExternalTransferResponse.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RtvTransferMapper implements Function<ResponseDto<RtvExternalTransferResponse>, RtvExternalTransferResponse> {
    /**
     * The mapper is stateless and is shared by every rtvTransfer call.
     */
    public static final RtvTransferMapper INSTANCE = new RtvTransferMapper();

    @Override
    @NotNull
    public RtvExternalTransferResponse apply(@NotNull ResponseDto<RtvExternalTransferResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // A null from getData makes RxJava's map end the Single with an error instead of emitting.
        return responseDto.getData();
    }
}
