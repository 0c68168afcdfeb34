/*
 * Packages a card-provisioning request as a function over PushProvisioningApi. The constructor
 * captures the request values. invoke sends them to getEnrollmentDetails with a fixed wallet-type
 * literal and unwraps each response with ProvisionFullResponseExtractor. WalletProvisioningClient
 * builds one per call when its new-flow setting is on.
 */
package SelvoFen.wallets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.walletprovisioning.PushProvisioningApi;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Runs the full provisioning call against PushProvisioningApi. It captures all four card
 * arguments, including cardType.
 */
public final class ProvisionCardFullFlow extends Lambda<Single<PncpayPushProvisioningResponse>> implements Function1<PushProvisioningApi, Single<PncpayPushProvisioningResponse>> {
    /**
     * Set once in the constructor and read on every invoke, so one instance always repeats the
     * same request.
     */
    public final String $cardId;
    public final String $cardType;
    public final String $deviceId;
    public final String $walletAccountIdentifier;

    public ProvisionCardFullFlow(String cardId, String deviceId, String walletAccountIdentifier, String cardType) {
        super(1);
        this.$cardId = cardId;
        this.$deviceId = deviceId;
        this.$walletAccountIdentifier = walletAccountIdentifier;
        this.$cardType = cardType;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayPushProvisioningResponse> invoke(@org.jetbrains.annotations.NotNull PushProvisioningApi pncpayPushProvisioningApi) {
        // Throws NullPointerException if no api instance is supplied.
        Intrinsics.checkNotNullParameter(pncpayPushProvisioningApi, "$this$executeAgainstApi");
        // Argument order differs from the constructor: the wallet-type literal goes fourth and
        // cardType fifth.
        return pncpayPushProvisioningApi.getEnrollmentDetails(this.$cardId, this.$deviceId, this.$walletAccountIdentifier, "ANDROID_PAY", this.$cardType).map(ProvisionFullResponseExtractor.INSTANCE);
    }
}
