/*
 * Serves as the FIDO client's communication service and answers each service request by one of
 * three routes. Most requests are passed, along with this handler, to FidoCommServiceKt helpers.
 * Authentication and registration responses choose a PingServiceHandler call based on
 * AuthSessionState flags. Registration-by-username and authentication-with-params requests are
 * answered at once: a value stored in AuthSessionState is wrapped in a ServerCommResult and handed
 * to the listener through LibDaonUtils.dispatchCompletion. Each route receives the
 * IXUAFCommServiceListener passed in.
 */
package SelvoFen.fido3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.daon.LibDaonUtils;
import SelvoFen.daon3.DaonListener;
import SelvoFen.daon3.DaonListenerUtilKt;
import SelvoFen.fido2.FidoCommServiceKt;
import SelvoFen.fido2.IxuafCommServiceWrapper;
import SelvoFen.logging.TagLogger;

import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;

public final class DaonServiceHandler implements IxuafCommServiceWrapper, DaonListener {
    @NotNull
    public final String tag;

    public DaonServiceHandler() {
        // "DaonServiceHandler", returned by getTag for logging.
        tag = DaonServiceHandler.class.getSimpleName();
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }

    @Override
    public void serviceAuthenticate(
            String serverRequestMessage,
            String adminCommand,
            String adminMessage,
            IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        FidoCommServiceKt.authenticate(this, serverRequestMessage, adminCommand, adminMessage, ixuafCommServiceListener);
    }

    @Override
    public void authenticateWithResponse(
            @NotNull String fidoAuthenticationResponse,
            @NotNull IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        TagLogger.getLogger(getTag())
                .debug("in serviceAuthenticate with response " + fidoAuthenticationResponse);
        // Either flag is enough for verifyFido. For example, with enrolled false and touch ID
        // enabled the response is still verified; only when both are false does it go to
        // registerAuthenticator.
        if (AuthSessionState.INSTANCE.isFidoEnrolled() || AuthSessionState.INSTANCE.isTouchIdEnabled()) {
            PingServiceHandler.getInstance()
                    .verifyFido(fidoAuthenticationResponse, ixuafCommServiceListener);
        } else {
            PingServiceHandler.getInstance()
                    .registerAuthenticator(
                            fidoAuthenticationResponse, ixuafCommServiceListener
                    );
        }
    }

    // Registration service starts here
    @Override
    public void serviceRegister(
            @NotNull String fidoRegistrationResponse,
            @NotNull IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        TagLogger.getLogger(getTag())
                .debug("in serviceRegister with response " + fidoRegistrationResponse);
        // With a PIN set, the registration response goes to authenticateFido; without one, it goes
        // to deleteFidoRegistration.
        if (AuthSessionState.INSTANCE.isPinSet()) {
            PingServiceHandler.getInstance()
                    .authenticateFido(fidoRegistrationResponse, ixuafCommServiceListener);
        } else {
            PingServiceHandler.getInstance()
                    .deleteFidoRegistration(fidoRegistrationResponse, ixuafCommServiceListener);
        }
    }

    @Override
    public void serviceSubmitFailedAuthData(
            Bundle fidoRegistrationResponse,
            IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        // The failed-auth data, update, policy and deregistration requests are all passed
        // unchanged, along with this handler, to FidoCommServiceKt.
        FidoCommServiceKt.submitFailedAuthData(this, fidoRegistrationResponse, ixuafCommServiceListener);
    }

    @Override
    public void serviceUpdate(
            String pairedAccountsResponse,
            String requiredAccountsResponse,
            IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        FidoCommServiceKt.update(this, pairedAccountsResponse, requiredAccountsResponse, ixuafCommServiceListener);
    }

    @Override
    public void serviceRequestRegistrationPolicy(IXUAFCommServiceListener ixuafCommServiceListener) {
        FidoCommServiceKt.requestPolicy(this, ixuafCommServiceListener);
    }

    @Override
    public void serviceRequestDeregistration(
            String pairedAccountsResponse,
            IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        FidoCommServiceKt.deregister(this, pairedAccountsResponse, ixuafCommServiceListener);
    }

    @Override
    public void serviceRequestRegistrationWithUsername(
            @NotNull String daonGuid,
            @NotNull IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        TagLogger.getLogger(getTag())
                .debug("In serviceRequestRegistrationWithUsername with guid " + daonGuid);
        // The guid is only logged. The reply is the registration request already stored in
        // AuthSessionState, dispatched straight to the listener without a server call here.
        ServerCommResult result = this.createServerCommResult(AuthSessionState.INSTANCE.getFidoRegistrationRequest());
        LibDaonUtils.INSTANCE.dispatchCompletion(ixuafCommServiceListener, result);
    }

    @Override
    public void serviceRequestAuthenticationWithParams(
            @Nullable Bundle bundle,
            @NotNull IXUAFCommServiceListener ixuafCommServiceListener
    ) {
        TagLogger.getLogger(getTag())
                .debug("in serviceRequestAuthenticationWithParams with Bundle " + bundle);
        // The bundle is only logged; the reply carries the pending transaction id from
        // AuthSessionState.
        ServerCommResult authResult = this.createServerCommResult(AuthSessionState.INSTANCE.getPendingTransactionId());
        LibDaonUtils.INSTANCE.dispatchCompletion(ixuafCommServiceListener, authResult);
    }

    @Override
    public void postErrorToConsumer(Error error, ResultCallback2 consumer) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, consumer);
    }

    @Override
    public ServerCommResult createServerCommResult(String response) {
        // Used by both immediate replies above to wrap a stored string.
        return DaonListenerUtilKt.createServerCommResult(this, response);
    }
}
