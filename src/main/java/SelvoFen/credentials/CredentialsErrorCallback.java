/*
 * Turns a failed authentication into a call on the presenter. The presenter and the AuthResponse
 * are fixed when the callback is built. The Throwable that arrives later in accept is handed,
 * together with both, to handleAuthFailure.
 */
package SelvoFen.credentials;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsPresenterImpl;


import java.util.function.Consumer;

public final class CredentialsErrorCallback implements Consumer {
    public final AuthResponse authResponse;
    public final CredentialsPresenterImpl owner;

    public CredentialsErrorCallback(CredentialsPresenterImpl credentialsPresenterImpl, AuthResponse authResponse) {
        this.owner = credentialsPresenterImpl;
        this.authResponse = authResponse;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object th) {
        // Any argument that is not a Throwable fails the cast with ClassCastException before the
        // presenter is reached.
        CredentialsPresenterImpl.handleAuthFailure(this.owner, this.authResponse, (Throwable) th);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
