package SelvoFen.changepasswordapi;

import com.sytarix.mbl.android.module.changepassword.model.ForcePasswordResetPilotStatusResponse;
import com.sytarix.mbl.android.module.changepassword.model.UpdateNewPasswordRequest;
import com.sytarix.mbl.android.module.changepassword.model.UpdateNewPasswordRequestOuter;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Password endpoints asked after sign-on: whether the customer is in the pilot of the forced
 * password change (CredentialsPresenterImpl.continueToHome), and the change itself
 * (ChangePasswordRepository: the current and new password, or on the gateway the new one only).
 */
public interface ChangePasswordService {

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/user/password/pilot/status")
    Single<ForcePasswordResetPilotStatusResponse> getPilotStatus();

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/user/password")
    Single<Response<Void>> updatePassword(@Body UpdateNewPasswordRequest request);

    @PUT("/gw/api/mbl/credentials/v1/password")
    Single<Response<Void>> updatePasswordOuter(@Body UpdateNewPasswordRequestOuter request);
}
