/*
 * Sends an alerts phone update through the AlertsApi proxy from an injected ApiClient. The
 * returned Single subscribes on the io scheduler but has no observeOn. Unlike
 * AlertPreferencesHandler, its result therefore arrives on an io thread, and callers must switch
 * threads before touching views.
 */
package SelvoFen.alerts2;

import SelvoFen.api2.ApiClient;
import SelvoFen.api3.AlertsApi;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PhoneAlertsRepository implements PhoneAlertsUpdater {

    @NotNull
    public final ApiClient apiWarden;

    public PhoneAlertsRepository(@NotNull ApiClient apiWarden) {
        Intrinsics.checkNotNullParameter(apiWarden, "apiWarden");
        this.apiWarden = apiWarden;
    }

    @Override
    @NotNull
    public Single<Response<Void>> updateAlertsPhone(@NotNull UpdateAlertsPhoneRequest updateAlertsPhoneRequest) {
        Intrinsics.checkNotNullParameter(updateAlertsPhoneRequest, "updateAlertsPhoneRequest");
        // Uses the constructor's client, not ApiClient.getInstance(), so a different client can be
        // supplied.
        Single<Response<Void>> singleSubscribeOn = this.apiWarden.api(AlertsApi.class).updateAlertsPhone(updateAlertsPhoneRequest).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "subscribeOn(...)");
        return singleSubscribeOn;
    }

    @NotNull
    public final ApiClient getApiWarden() {
        return this.apiWarden;
    }
}
