/*
 * Packages the enrollment request as a function over WalletEnrollmentApi. It sends only the card
 * id, device id and wallet account identifier to getAndroidPayEnrollmentDetails and unwraps the
 * result with ProvisionLegacyResponseExtractor. WalletProvisioningClient uses it when both its
 * new-flow setting and its alternate flag are false.
 */
package SelvoFen.wallets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.walletprovisioning.WalletEnrollmentApi;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Older path. It targets WalletEnrollmentApi rather than the push-provisioning API.
 */
public final class ProvisionCardLegacyFlow extends Lambda<Single<PncpayPushProvisioningResponse>> implements Function1<WalletEnrollmentApi, Single<PncpayPushProvisioningResponse>> {
    /**
     * Captured once at construction and reused unchanged by each invoke.
     */
    public final String $cardId;
    public final String $deviceId;
    public final String $walletAccountIdentifier;

    public ProvisionCardLegacyFlow(String cardId, String deviceId, String walletAccountIdentifier) {
        super(1);
        this.$cardId = cardId;
        this.$deviceId = deviceId;
        this.$walletAccountIdentifier = walletAccountIdentifier;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayPushProvisioningResponse> invoke(@org.jetbrains.annotations.NotNull WalletEnrollmentApi pncpayWalletEnrollmentApi) {
        // Throws NullPointerException if no api instance is supplied.
        Intrinsics.checkNotNullParameter(pncpayWalletEnrollmentApi, "$this$executeAgainstApi");
        // No card type or literal is sent on this path, so the cardType given to the client does
        // not reach this request.
        return pncpayWalletEnrollmentApi.getAndroidPayEnrollmentDetails(this.$cardId, this.$deviceId, this.$walletAccountIdentifier).map(ProvisionLegacyResponseExtractor.INSTANCE);
    }
}
