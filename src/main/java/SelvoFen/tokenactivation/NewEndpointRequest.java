/*
 * Packages a token activation request as a one-argument function. Given a WalletDashboardApi, it
 * calls activateTokens with the held token list and unwraps the result map through NewTokenMapper.
 */
package SelvoFen.tokenactivation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpay.WalletDashboardApi;

import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public final class NewEndpointRequest extends Lambda<Single<Map<String, PncpayTokenActivateResponse>>>
        implements Function1<WalletDashboardApi, Single<Map<String, PncpayTokenActivateResponse>>> {
    public final List<String> tokens;

    public NewEndpointRequest(List<String> tokens) {
        // super(1) records an arity of one, which matches the single api argument that invoke
        // takes.
        super(1);
        this.tokens = tokens;
    }

    @Override
    public final @NotNull Single<Map<String, PncpayTokenActivateResponse>> invoke(@NotNull WalletDashboardApi api) {
        // A null api fails fast here, with a message naming the receiver parameter.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.activateTokens(tokens).map(NewTokenMapper.INSTANCE);
    }
}
