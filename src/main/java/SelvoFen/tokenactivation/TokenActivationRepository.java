/*
 * Activates a list of tokens against one of two wallet APIs, picked by an endpoint flag taken from
 * the current session. A request object and the matching API class go to ApiFactory.executeCall.
 * The result is a Single of a String-keyed map of PncpayTokenActivateResponse.
 */
package SelvoFen.tokenactivation;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpay.PncpayWalletApi;
import SelvoFen.pncpay.WalletDashboardApi;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class TokenActivationRepository implements TokenActivationService {
    public final @NotNull ApiFactory apiProvider;
    public final boolean useNewEndpoint;

    public TokenActivationRepository(@NotNull ApiFactory apiProvider) {
        super();
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        // Read once, when the repository is built, so a later session change does not switch this
        // instance's endpoint.
        this.useNewEndpoint = SessionStorage.SHARED.getCurrent().isNewEndpointEnabled();
    }

    @Override
    public @NotNull Single<Map<String, PncpayTokenActivateResponse>> getTokenActivations(@NotNull List<String> pncpayTokenActivateRequest) {
        Intrinsics.checkNotNullParameter(pncpayTokenActivateRequest, "pncpayTokenActivateRequest");
        Single single;
        if (this.useNewEndpoint) {
            single = this.apiProvider.executeCall(WalletDashboardApi.class, new NewEndpointRequest(pncpayTokenActivateRequest));
            Intrinsics.checkNotNullExpressionValue(single, "executeAgainstApi(...)");
        } else {
            // Only the legacy path adds subscribeOn(Schedulers.io()), which moves subscription
            // onto the io scheduler. The new path keeps whatever scheduling executeCall gives it.
            single = this.apiProvider.executeCall(PncpayWalletApi.class, new LegacyEndpointRequest(pncpayTokenActivateRequest)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        }

        return single;
    }
}
