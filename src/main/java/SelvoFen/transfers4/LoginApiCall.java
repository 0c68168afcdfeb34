/*
 * Holds one stateless function object that, given the external-transfers API, calls
 * startEnrollment and returns its Single. The repository's login method sends INSTANCE through
 * ApiFactory.executeCall.
 */
package SelvoFen.transfers4;

import SelvoFen.externaltransfers.api.ExternalTransfersApi;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class LoginApiCall extends Lambda<Single<Response<ExternalTransfersLoginResponse>>> implements Function1<ExternalTransfersApi, Single<Response<ExternalTransfersLoginResponse>>> {
    public static final LoginApiCall INSTANCE = new LoginApiCall();

    public LoginApiCall() {
        super(1);
    }

    @Override
    @NotNull
    public final Single<Response<ExternalTransfersLoginResponse>> invoke(@NotNull ExternalTransfersApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // Returns the raw Response so LoginResponseHandler can check its status and body before
        // anything reaches onSuccess.
        return api.startEnrollment();
    }
}
