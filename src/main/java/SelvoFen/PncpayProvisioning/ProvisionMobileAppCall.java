/*
 * Function that, given a PushProvisioningApi, requests enrollment details and unwraps the response
 * data. PushProvisioningRepository uses it when the new flow is off but the device account setting
 * is on.
 */
package SelvoFen.PncpayProvisioning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.walletprovisioning.PushProvisioningApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

public final class ProvisionMobileAppCall extends Lambda<Single<PncpayPushProvisioningResponse>> implements Function1<PushProvisioningApi, Single<PncpayPushProvisioningResponse>> {
    public final String $cardId;
    public final String $deviceId;
    public final String $walletAccountIdentifier;

    public ProvisionMobileAppCall(String str, String str2, String str3) {
        super(1);
        this.$cardId = str;
        this.$deviceId = str2;
        this.$walletAccountIdentifier = str3;
    }

    @Override
    @NotNull
    public final Single<PncpayPushProvisioningResponse> invoke(@NotNull PushProvisioningApi pushProvisioningApi) {
        Intrinsics.checkNotNullParameter(pushProvisioningApi, "$this$executeAgainstApi");
        // Unlike ProvisionDeviceAccountCall, this call fixes the card type to the mobile-app
        // value, so a card type supplied by the caller never reaches this request.
        return pushProvisioningApi.getEnrollmentDetails(this.$cardId, this.$deviceId, this.$walletAccountIdentifier, "SAMSUNG_PAY", "MOBILE_APP").map(MobileAppResponseMapper.INSTANCE);
    }
}
