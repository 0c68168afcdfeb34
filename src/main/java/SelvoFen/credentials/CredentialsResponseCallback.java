package SelvoFen.credentials;

import retrofit2.Response;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsPresenterImpl;


import java.util.function.Consumer;

/**
 * Pairs the AuthResponse fixed at construction with the retrofit2.Response that arrives later, so
 * handleAuthSuccess gets both. Each instance carries exactly one AuthResponse.
 */
public final class CredentialsResponseCallback implements Consumer {
    public final AuthResponse authResponse;
    public final CredentialsPresenterImpl owner;

    public CredentialsResponseCallback(CredentialsPresenterImpl credentialsPresenterImpl, AuthResponse authResponse) {
        this.owner = credentialsPresenterImpl;
        this.authResponse = authResponse;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object apiResponse) {
        // The argument must be a retrofit2.Response, or the cast throws before the presenter is reached.
        CredentialsPresenterImpl.handleAuthSuccess(this.owner, this.authResponse, (Response<?>) apiResponse);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
