/*
 * AuthListener with a single callback that receives non-null response data when a FIDO biometric
 * unenrollment is reported.
 */
package SelvoFen.deviceauth2;

import SelvoFen.auth5.AuthListener;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBioUnenrollmentResponseData;

public interface FidoUnenrollmentListener extends AuthListener
{
    void onFidoUnenrolled(@NotNull final FidoBioUnenrollmentResponseData fidoBioUnenrollmentResponseData);
}
