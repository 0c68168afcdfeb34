/*
 * Supplies the function that verifyRtvMfa gives ApiFactory.executeCall with
 * ExternalAccountApi.class; invoke sends the stored XtRtvMFARequest to verifyRealTimeMfa and
 * returns that Single as is, with no ResponseDto to unwrap.
 */
package SelvoFen.externaltransfer9;

import SelvoFen.externaltransfer8.ExternalAccountApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;

import io.reactivex.rxjava3.core.Single;

public final class RtvMfaCall extends Lambda<Single<XtRtvMFAResponse>> implements Function1<ExternalAccountApi, Single<XtRtvMFAResponse>> {

    /**
     * Fixed at construction; each verifyRtvMfa call creates its own instance around its request.
     */
    public final XtRtvMFARequest request;

    public RtvMfaCall(XtRtvMFARequest request) {
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<XtRtvMFAResponse> invoke(@NotNull ExternalAccountApi externalAccountApi) {
        // Fails fast, naming the parameter, if the API passed in is null.
        Intrinsics.checkNotNullParameter(externalAccountApi, "$this$executeAgainstApi");
        return externalAccountApi.verifyRealTimeMfa(request);
    }
}
