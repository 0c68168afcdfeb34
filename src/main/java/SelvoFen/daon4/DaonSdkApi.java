/*
 * Describes the SDK facade: its error filter, client, authentication flow, error set and two
 * readiness checks. The shared instance comes from COMPANION.getDefault(), and the default
 * accessors at the end are extra names that return exactly what getClient or getState returns.
 */
package SelvoFen.daon4;

import kotlin.jvm.JvmStatic;
import SelvoFen.fidoclient.FidoErrorFilter;
import org.jetbrains.annotations.NotNull;
import SelvoFen.daonsdk.DaonSdkHandler;

import java.util.Set;

public interface DaonSdkApi {
    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @NotNull
        public final DaonSdkApi getDefault() {
            // Returns the handler's single INSTANCE, so every caller of getDefault gets the same
            // object.
            return DaonSdkHandler.INSTANCE;
        }
    }

    @NotNull
    FidoErrorFilter getConfig();

    @NotNull
    DaonSdkClient getClient();

    /**
     * Errors of the SDK core's Error type, held as a set so each value appears at most once.
     */
    @NotNull
    Set<com.qualevik.fido.client.sdk.core.Error> getErrors();

    @NotNull
    DaonAuthFlow getState();

    boolean isInitialized();

    boolean isReady();

    // The names under which callers reach the client and the authentication flow.
    @NotNull
    default DaonSdkClient getAuthenticatorManager() {
        return getClient();
    }

    @NotNull
    default DaonSdkClient getRegistrationStore() {
        return getClient();
    }

    @NotNull
    default DaonAuthFlow getDeregistrationClient() {
        return getState();
    }

    @NotNull
    default DaonAuthFlow getFidoHandler() {
        return getState();
    }

    @NotNull
    default DaonAuthFlow getFidoClient() {
        return getState();
    }
}
