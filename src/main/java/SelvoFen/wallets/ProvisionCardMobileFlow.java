/*
 * Packages a card-provisioning request as a function over PushProvisioningApi. It calls
 * getEnrollmentDetailsByCaller with the captured ids plus two fixed literals, a wallet type and
 * the MOBILE_APP caller, and unwraps the result with ProvisionMobileResponseExtractor.
 * WalletProvisioningClient uses it when the new flow is off and its alternate flag is on.
 */
package SelvoFen.wallets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.walletprovisioning.PushProvisioningApi;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

public final class ProvisionCardMobileFlow extends Lambda<Single<PncpayPushProvisioningResponse>> implements Function1<PushProvisioningApi, Single<PncpayPushProvisioningResponse>> {
    public final String $cardId;
    public final String $deviceId;
    public final String $walletAccountIdentifier;

    public ProvisionCardMobileFlow(String cardId, String deviceId, String walletAccountIdentifier) {
        super(1);
        this.$cardId = cardId;
        this.$deviceId = deviceId;
        this.$walletAccountIdentifier = walletAccountIdentifier;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayPushProvisioningResponse> invoke(@org.jetbrains.annotations.NotNull PushProvisioningApi pncpayPushProvisioningApi) {
        // Throws NullPointerException if no api instance is supplied.
        Intrinsics.checkNotNullParameter(pncpayPushProvisioningApi, "$this$executeAgainstApi");
        // Card type is not sent here. MOBILE_APP is written inline, so changing
        // WalletProvisioningClient.MOBILE_APP_CHANNEL does not change this request.
        return pncpayPushProvisioningApi.getEnrollmentDetailsByCaller(this.$cardId, this.$deviceId, this.$walletAccountIdentifier, "ANDROID_PAY", "MOBILE_APP").map(ProvisionMobileResponseExtractor.INSTANCE);
    }
}
