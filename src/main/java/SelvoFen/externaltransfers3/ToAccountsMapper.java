/*
 * Unwraps the to-accounts envelope for fetchToAccounts: apply receives the ResponseDto produced by
 * FetchToAccountsAction and returns only its getData() payload.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ToAccountsMapper<T, R> implements Function {

    public static final ToAccountsMapper INSTANCE = new ToAccountsMapper<>();

    @NotNull
    public final OuterExternalTransfersToAccountsResponse extractData(@NotNull ResponseDto<OuterExternalTransfersToAccountsResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The raw cast throws ClassCastException for anything but a ResponseDto, and a null input
        // is rejected by the check in extractData.
        return extractData((ResponseDto) o);
    }
}
