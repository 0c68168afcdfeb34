/*
 * Binds one RtvExternalTransferRequest to the externaltransfer8 API call, so the repository can
 * pass ApiFactory a one-argument function.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Function behind the repository's rtvTransfer. It calls verifyRealTime on
 * SelvoFen.externaltransfer8.ExternalTransferApi, and the response stays wrapped in ResponseDto until
 * RtvTransferMapper unwraps it.
 */
public final class RtvTransferCall extends Lambda<Single<ResponseDto<RtvExternalTransferResponse>>> implements Function1<SelvoFen.externaltransfer8.ExternalTransferApi, Single<ResponseDto<RtvExternalTransferResponse>>> {

    /**
     * Stored once; because each request differs, the repository creates a new instance for each
     * rtvTransfer call rather than using a shared singleton.
     */
    public final RtvExternalTransferRequest request;

    public RtvTransferCall(RtvExternalTransferRequest request) {
        // Arity 1 for Kotlin's Lambda base, matching invoke's single API parameter.
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<ResponseDto<RtvExternalTransferResponse>> invoke(@NotNull SelvoFen.externaltransfer8.ExternalTransferApi serviceApi) {
        // The message names the receiver parameter, so a null API fails here before any request is
        // sent.
        Intrinsics.checkNotNullParameter(serviceApi, "$this$executeAgainstApi");
        return serviceApi.verifyRealTime(request);
    }
}
