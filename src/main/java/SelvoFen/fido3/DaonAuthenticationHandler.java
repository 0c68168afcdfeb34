/*
 * Reacts to events from the FIDO client's authentication flow. An error is stored in
 * DaonSdkHandler's shared error-code map under the current time in milliseconds and then handed to
 * the UI consumer through the inherited postErrorToConsumer. A user's choice of authenticators or
 * account goes back through the inherited perform, using an AuthResultCallback whose onSuccess
 * receives the IXUAF and submits the choice. Its fallback returns Unit without submitting, and its
 * errors go to ResultFallback.
 */
package SelvoFen.fido3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.daon3.DaonAuthenticationListener;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daonsdk.DaonSdkHandler;
import kotlin.Unit;
import SelvoFen.logging.TagLogger;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

/**
 * This class is responsible for handling the authentication events that occur during the Daon
 * authentication flow.
 */
public final class DaonAuthenticationHandler extends DaonAuthenticationListener {
    @NotNull
    public final IXUAF client;
    @NotNull
    public final ResultCallback2<AuthResponse> pingUiConsumer;
    @NotNull
    public final String tag;

    public DaonAuthenticationHandler(@NotNull IXUAF fidoInstance, @NotNull ResultCallback2<AuthResponse> pingUiConsumer) {
        super();
        this.client = fidoInstance;
        this.pingUiConsumer = pingUiConsumer;
        // Holds "DaonAuthenticationHandler", the simple class name, used as the logger tag.
        this.tag = DaonAuthenticationHandler.class.getSimpleName();
    }

    @Override
    @NotNull
    public IXUAF getClient() {
        return client;
    }

    @Override
    public void onAuthenticationComplete() {
        TagLogger.getLogger(tag).debug("Successful Authentication Complete");
    }

    @Override
    public void handleAuthError(@NonNull @NotNull Error error) {
        // The error is recorded before the consumer is told; two errors in the same millisecond
        // share one key.
        DaonSdkHandler.getErrorCodeMap().put(System.currentTimeMillis(), error);
        postErrorToConsumer(error, pingUiConsumer);
    }

    // -- region Handle User Selection of Account / Auth ----------------------------------------------------------------------------------------------
    @Override
    public void submitUserSelectedAuth(@NonNull @NotNull final Authenticator[] authenticators) {
        perform(new AuthResultCallback() {
            @Override
            public Object getFallback() {
                // If the fallback is taken, nothing is submitted to the client and nothing is
                // reported to the UI.
                return Unit.INSTANCE;
            }

            @Override
            public Object onSuccess(IXUAF ixuaf) {
                // The array is captured from the enclosing call, hence its final parameter.
                ixuaf.submitUserSelectedAuth(authenticators);
                return Unit.INSTANCE;
            }

            @Override
            public Object onError(Exception exception) {
                return ResultFallback.fallbackOnError(this, exception);
            }
        });
    }

    @Override
    public void onAccountSelected(@NonNull @NotNull final AccountInfo accountInfo) {
        perform(new AuthResultCallback() {
            @Override
            public Object getFallback() {
                return Unit.INSTANCE;
            }

            @Override
            public Object onSuccess(IXUAF ixuaf) {
                ixuaf.submitUserSelectedAccount(accountInfo);
                return Unit.INSTANCE;
            }

            @Override
            public Object onError(Exception exception) {
                return ResultFallback.fallbackOnError(this, exception);
            }
        });
    }
    // -- endregion
}
