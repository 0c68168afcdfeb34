/*
 * Unwraps the ResponseDto emitted by the account-types call so that getAccountTypes can emit the
 * bare ExternalTransferAccountTypesResponse.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAccountTypesResponse;

import io.reactivex.rxjava3.functions.Function;

public final class AccountTypesMapper implements Function<ResponseDto<ExternalTransferAccountTypesResponse>, ExternalTransferAccountTypesResponse> {
    /**
     * The mapper is stateless, so the repository reuses this single instance in its map step.
     */
    public static final AccountTypesMapper INSTANCE = new AccountTypesMapper();

    @Override
    @NotNull
    public ExternalTransferAccountTypesResponse apply(@NotNull ResponseDto<ExternalTransferAccountTypesResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // If getData returns null, RxJava's map signals an error instead of emitting the value.
        return responseDto.getData();
    }
}
