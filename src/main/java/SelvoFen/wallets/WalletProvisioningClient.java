/*
 * Provisions a card by choosing one of three request functions and running it through
 * ApiFactory.executeCall on the io scheduler. The choice rests on two booleans fixed per instance.
 * One is the new-flow setting, read once from the shared session config at construction, and the
 * other is the caller's alternate flag. New flow true picks ProvisionCardFullFlow whatever the
 * flag. New flow false with the flag true picks ProvisionCardMobileFlow, and both false picks
 * ProvisionCardLegacyFlow against WalletEnrollmentApi.
 */
package SelvoFen.wallets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;
import SelvoFen.walletprovisioning.PushProvisioningApi;
import SelvoFen.walletprovisioning.WalletEnrollmentApi;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WalletProvisioningClient implements WalletProvisioningApi {

    @NotNull
    public static final String MOBILE_APP_CHANNEL = "MOBILE_APP";

    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Snapshot taken in the constructor, so later config changes reach only clients created
     * afterwards.
     */
    public final boolean isNewFlowEnabled;
    public final boolean useAlternateFlow;

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Has no members and serves only as the static companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public WalletProvisioningClient(@NotNull ApiFactory apiFactory, boolean useAlternateFlow) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
        this.useAlternateFlow = useAlternateFlow;
        // Reads SessionStorage.SHARED during construction, so the session config must be available
        // before a client is built.
        this.isNewFlowEnabled = SessionStorage.SHARED.getConfig().isNewFlowEnabled();
    }

    @Override
    @NotNull
    public Single<PncpayPushProvisioningResponse> provisionCard(@NotNull String cardId, @NotNull String deviceId, @NotNull String walletAccountIdentifier, @NotNull String cardType) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(walletAccountIdentifier, "walletAccountIdentifier");
        // All four are rejected when null, though only the full flow actually sends cardType.
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        // New flow first, then the mobile-app variant, else the older enrollment API.
        Single subscribeOn = ((Single) (this.isNewFlowEnabled ? this.apiProvider.executeCall(PushProvisioningApi.class, new ProvisionCardFullFlow(cardId, deviceId, walletAccountIdentifier, cardType)) : this.useAlternateFlow ? this.apiProvider.executeCall(PushProvisioningApi.class, new ProvisionCardMobileFlow(cardId, deviceId, walletAccountIdentifier)) : this.apiProvider.executeCall(WalletEnrollmentApi.class, new ProvisionCardLegacyFlow(cardId, deviceId, walletAccountIdentifier)))).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
