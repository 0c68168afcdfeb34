/*
 * Function that, given a PushProvisioningApi, requests the enrollment details for a card and maps
 * the response to its data. It captures the card, device, wallet account identifier and card type
 * at construction. PushProvisioningRepository builds it when the session's new flow is on.
 */
package SelvoFen.PncpayProvisioning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.walletprovisioning.PushProvisioningApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

public final class ProvisionDeviceAccountCall extends Lambda<Single<PncpayPushProvisioningResponse>> implements Function1<PushProvisioningApi, Single<PncpayPushProvisioningResponse>> {
    public final String $cardId;
    public final String $cardType;
    public final String $deviceId;
    public final String $walletAccountIdentifier;

    public ProvisionDeviceAccountCall(String str, String str2, String str3, String str4) {
        super(1);
        this.$cardId = str;
        this.$deviceId = str2;
        this.$walletAccountIdentifier = str3;
        this.$cardType = str4;
    }

    @Override
    @NotNull
    public final Single<PncpayPushProvisioningResponse> invoke(@NotNull PushProvisioningApi pushProvisioningApi) {
        Intrinsics.checkNotNullParameter(pushProvisioningApi, "$this$executeAgainstApi");
        // The wallet type is a fixed string, while the card type comes from the caller. A response
        // without data ends the Single with an error through the mapper.
        return pushProvisioningApi.getEnrollmentDetails(this.$cardId, this.$deviceId, this.$walletAccountIdentifier, "SAMSUNG_PAY", this.$cardType).map(DeviceAccountResponseMapper.INSTANCE);
    }
}
