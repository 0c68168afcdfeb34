/*
 * Supplies the function that the repository's getAccountTypes hands to ApiFactory.executeCall:
 * given a SelvoFen.externaltransfer8.ExternalTransferApi, it returns that API's getAccountTypes
 * Single, still wrapped in ResponseDto for AccountTypesMapper to unwrap.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAccountTypesResponse;

import io.reactivex.rxjava3.core.Single;

public final class AccountTypesCall extends Lambda<Single<ResponseDto<ExternalTransferAccountTypesResponse>>> implements Function1<SelvoFen.externaltransfer8.ExternalTransferApi, Single<ResponseDto<ExternalTransferAccountTypesResponse>>> {
    /**
     * The call holds no state, so one shared instance serves every getAccountTypes call.
     */
    public static final AccountTypesCall INSTANCE = new AccountTypesCall();

    public AccountTypesCall() {
        // Arity 1 for Kotlin's Lambda base, matching the single API argument of invoke.
        super(1);
    }

    @Override
    @NotNull
    public final Single<ResponseDto<ExternalTransferAccountTypesResponse>> invoke(@NotNull SelvoFen.externaltransfer8.ExternalTransferApi serviceApi) {
        Intrinsics.checkNotNullParameter(serviceApi, "$this$executeAgainstApi");
        return serviceApi.getAccountTypes();
    }
}
