/*
 * Packages a token activation request as a one-argument function. Given a PncpayWalletApi, it
 * calls activateTokens with the held token list and unwraps the response map through
 * LegacyTokenMapper.
 */
package SelvoFen.tokenactivation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpay.PncpayWalletApi;

import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public final class LegacyEndpointRequest extends Lambda<Single<Map<String, PncpayTokenActivateResponse>>>
        implements Function1<PncpayWalletApi, Single<Map<String, PncpayTokenActivateResponse>>> {
    public final List<String> tokens;

    /**
     * Keeps the caller's list reference, so any change made to that list before invoke runs
     * reaches the request.
     */
    public LegacyEndpointRequest(List<String> tokens) {
        super(1);
        this.tokens = tokens;
    }

    @Override
    public final @NotNull Single<Map<String, PncpayTokenActivateResponse>> invoke(@NotNull PncpayWalletApi api) {
        // A null api fails fast here, with a message naming the receiver parameter.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.activateTokens(tokens).map(LegacyTokenMapper.INSTANCE);
    }
}
