/*
 * Contract for sending an alerts phone update as a Single; PhoneAlertsRepository implements it
 * with io-scheduled work.
 */
package SelvoFen.alerts2;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest;

import io.reactivex.rxjava3.core.Single;

public interface PhoneAlertsUpdater {
    @NotNull
    Single<Response<Void>> updateAlertsPhone(@NotNull UpdateAlertsPhoneRequest updateAlertsPhoneRequest);
}
