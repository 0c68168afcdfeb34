/*
 * Binds one ExternalTransferAddAccountRequest to a call on the externaltransfer8 API, so the
 * repository can hand ApiFactory a single-argument function instead of a bare request.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.ExternalTransferAddAccountRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAddAccountResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Function behind the repository's addExternalAccount. It calls instantVerification on
 * SelvoFen.externaltransfer8.ExternalTransferApi, and the result stays wrapped in ResponseDto until
 * ExternalAddAccountMapper unwraps it.
 */
public final class ExternalAddAccountCall extends Lambda<Single<ResponseDto<ExternalTransferAddAccountResponse>>> implements Function1<SelvoFen.externaltransfer8.ExternalTransferApi, Single<ResponseDto<ExternalTransferAddAccountResponse>>> {

    /**
     * Set once in the constructor; a new instance is created for each addExternalAccount call,
     * unlike the stateless singletons used for calls that take no request.
     */
    public final ExternalTransferAddAccountRequest request;

    public ExternalAddAccountCall(ExternalTransferAddAccountRequest request) {
        // Arity 1 tells Kotlin's Lambda base that invoke takes exactly one argument, the API.
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<ResponseDto<ExternalTransferAddAccountResponse>> invoke(@NotNull SelvoFen.externaltransfer8.ExternalTransferApi serviceApi) {
        // Fails fast, naming the parameter, if whoever applies this function passes a null API.
        Intrinsics.checkNotNullParameter(serviceApi, "$this$executeAgainstApi");
        return serviceApi.instantVerification(request);
    }
}
