/*
 * Chooses one of three enrollment-detail requests on each call from two flags fixed at
 * construction. It hands that request to the ApiFactory together with the API interface the
 * request needs, and returns the resulting Single scheduled on the IO pool. The new-flow flag
 * takes priority over the device account flag.
 */
package SelvoFen.PncpayProvisioning;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.walletprovisioning.PushProvisioningApi;
import SelvoFen.pncpay9.SamsungPayEnrollmentService;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Repository for retrieving card enrollment details.
 *
 * Depending on the session's new-flow setting and the device account setting, the request is sent
 * with the card type, as a mobile app request, or to the Samsung Pay enrollment API.
 *
 * @see PushProvisioningService
 * */

public final class PushProvisioningRepository implements PushProvisioningService {

    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Supplied by the caller and consulted only when useNewFlow is false.
     */
    public final boolean useDeviceAccount;
    /**
     * Read once from the session's new-flow setting at construction. Later changes to that setting
     * do not affect this instance.
     */
    public final boolean useNewFlow;

    @NotNull
    public static final String MOBILE_APP_TYPE = "MOBILE_APP";

    @NotNull
    public static final Companion Companion = new Companion(null);


    public PushProvisioningRepository(@NotNull ApiFactory apiProvider, boolean useDeviceAccount) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useDeviceAccount = useDeviceAccount;
        this.useNewFlow = SessionStorage.SHARED.getState().isNewFlowEnabled();
    }

    @Override
    @NotNull
    public Single<PncpayPushProvisioningResponse> provisionCard(
            @NotNull String cardId,
            @NotNull String deviceId,
            @NotNull String walletAccountIdentifier,
            @NotNull String cardType) {
        // Every argument is checked, even though some branches ignore cardType, so a null argument
        // throws before any request is built.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(walletAccountIdentifier, "walletAccountIdentifier");
        Intrinsics.checkNotNullParameter(cardType, "cardType");

        Single result;
        // Example: with useNewFlow false and useDeviceAccount true, the mobile-app request is sent
        // and cardType is dropped. With both false, the legacy request is sent, also without
        // cardType. With useNewFlow true, cardType is sent whatever useDeviceAccount is.
        if (this.useNewFlow) {
            result = this.apiProvider.executeAgainstApi(PushProvisioningApi.class, new ProvisionDeviceAccountCall(cardId, deviceId, walletAccountIdentifier, cardType));
        } else {
            if (this.useDeviceAccount) {
                result = this.apiProvider.executeAgainstApi(PushProvisioningApi.class, new ProvisionMobileAppCall(cardId, deviceId, walletAccountIdentifier));
            } else {
                result = this.apiProvider.executeAgainstApi(SamsungPayEnrollmentService.class, new ProvisionLegacyCall(cardId, deviceId, walletAccountIdentifier));
            }
        }
        // subscribeOn moves the subscription, and the request work it starts, onto RxJava's IO
        // scheduler. Observers still need their own observeOn to receive results on another
        // thread.
        Single subscribeOn = result.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }


    /**
     * Empty holder with no members; the DefaultConstructorMarker overload only calls the
     * no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
