/*
 * Function that, given a SamsungPayEnrollmentService, requests a card's enrollment details through
 * that service and maps the response to its data. PushProvisioningRepository uses it when neither
 * the new flow nor the device account setting is on.
 */
package SelvoFen.PncpayProvisioning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay9.SamsungPayEnrollmentService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;

public final class ProvisionLegacyCall extends Lambda<Single<PncpayPushProvisioningResponse>> implements Function1<SamsungPayEnrollmentService, Single<PncpayPushProvisioningResponse>> {
    public final String $cardId;
    public final String $deviceId;
    public final String $walletAccountIdentifier;

    public ProvisionLegacyCall(String str, String str2, String str3) {
        super(1);
        this.$cardId = str;
        this.$deviceId = str2;
        this.$walletAccountIdentifier = str3;
    }

    @Override
    @NotNull
    public final Single<PncpayPushProvisioningResponse> invoke(@NotNull SamsungPayEnrollmentService samsungPayEnrollmentService) {
        Intrinsics.checkNotNullParameter(samsungPayEnrollmentService, "$this$executeAgainstApi");
        // This service takes no wallet type or card type, so only the three captured identifiers
        // are sent. Missing response data becomes an error on the Single.
        return samsungPayEnrollmentService.getSamsungEnrollmentDetails(this.$cardId, this.$deviceId, this.$walletAccountIdentifier).map(LegacyResponseMapper.INSTANCE);
    }
}
