package SelvoFen.alerts2;

import SelvoFen.nM.B;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * The returned Single is not subscribed, so the caller decides when the update is sent.
 */
public interface PhoneAlertsUpdater {
    @NotNull
    Single<B<Void>> updateAlertsPhone(@NotNull UpdateAlertsPhoneRequest updateAlertsPhoneRequest);
}
