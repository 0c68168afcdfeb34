/*
 * Extends the IXUAFCommService contract with a tag and a two-argument authentication entry point.
 * It redeclares the service operations with nullability annotations. In serviceAuthenticate str
 * and str2 may be null, as may the bundle of serviceRequestAuthenticationWithParams; the remaining
 * parameters may not.
 */
package SelvoFen.fido2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.IXUAFCommService;
import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;

public interface IxuafCommServiceWrapper extends IXUAFCommService {
    /**
     * FidoCommServiceKt passes this tag to zM.b.q with each message.
     */
    @NotNull
    String getTag();

    /**
     * FidoCommServiceKt.authenticate calls this with its fidoAuthenticationResponse as the first
     * argument.
     */
    void authenticateWithResponse(@NotNull String permissionToken, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceAuthenticate(@Nullable String str, @NotNull String fidoAuthenticationResponse, @Nullable String str2, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceRegister(@NotNull String str, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceRequestAuthenticationWithParams(@Nullable Bundle bundle, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceRequestDeregistration(@NotNull String aaid, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceRequestRegistrationPolicy(@NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceRequestRegistrationWithUsername(@NotNull String str, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceSubmitFailedAuthData(@NotNull Bundle failedAttemptParams, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);

    @Override
    void serviceUpdate(@NotNull String authenticationResponse, @NotNull String daonGuid, @NotNull IXUAFCommServiceListener ixuafCommServiceListener);
}
