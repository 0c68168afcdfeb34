/*
 * Function object that, given a SessionApi, requests an MBL token using the MBLTokenRequest
 * captured at construction. MblTokenFlow passes it to ApiFactory.executeCall together with
 * SessionApi.class. The Single that invoke returns is what MblTokenFlow subscribes to.
 */
package SelvoFen.pingauth;

import SelvoFen.api.SessionApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.MBLTokenRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.session.MBLTokenResponseData;

import io.reactivex.rxjava3.core.Single;

public final class TokenRequestCall extends Lambda<Single<ResponseDto<MBLTokenResponseData>>> implements Function1<SessionApi, Single<ResponseDto<MBLTokenResponseData>>> {

    public final MBLTokenRequest mblTokenRequest;

    public TokenRequestCall(final MBLTokenRequest mblTokenRequest) {
        // Sets arity 1 for the Kotlin Lambda base, matching the single SessionApi argument of
        // invoke.
        super(1);
        this.mblTokenRequest = mblTokenRequest;
    }

    @NotNull
    @Override
    public final Single<ResponseDto<MBLTokenResponseData>> invoke(@NotNull SessionApi sessionApi) {
        Intrinsics.checkNotNullParameter(sessionApi, "$this$executeAgainstApi");
        return sessionApi.requestMblToken(this.mblTokenRequest);
    }
}
