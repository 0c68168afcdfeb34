/*
 * Strips the ResponseDto wrapper from the addExternalAccount result, so callers of the repository
 * receive only the ExternalTransferAddAccountResponse payload.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAddAccountResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ExternalAddAccountMapper implements Function<ResponseDto<ExternalTransferAddAccountResponse>, ExternalTransferAddAccountResponse> {
    public static final ExternalAddAccountMapper INSTANCE = new ExternalAddAccountMapper();

    @Override
    @NotNull
    public ExternalTransferAddAccountResponse apply(@NotNull ResponseDto<ExternalTransferAddAccountResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Whatever getData returns is emitted; a null there makes RxJava's map fail the Single
        // instead of emitting.
        return responseDto.getData();
    }
}
