package SelvoFen.changepasswordapi;

import com.sytarix.mbl.android.module.changepassword.model.ForcePasswordResetPilotStatusResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;

/**
 * Password endpoints asked after sign-on: whether the customer is in the pilot of the forced
 * password change (CredentialsPresenterImpl.continueToHome).
 */
public interface ChangePasswordService {

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/user/password/pilot/status")
    Single<ForcePasswordResetPilotStatusResponse> getPilotStatus();
}
