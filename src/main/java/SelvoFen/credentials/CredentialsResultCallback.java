package SelvoFen.credentials;

import retrofit2.Response;

import com.sytarix.mbl.authentication.ux.credentials.CredentialsPresenterImpl;


import java.util.function.Consumer;

/**
 * Routes a retrofit2.Response to handleRemoteFailure on the owner. Any other argument type fails the
 * cast with ClassCastException.
 */
public final class CredentialsResultCallback implements Consumer {
    public final CredentialsPresenterImpl owner;

    public CredentialsResultCallback(CredentialsPresenterImpl credentialsPresenterImpl) {
        this.owner = credentialsPresenterImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object apiResponse) {
        CredentialsPresenterImpl.handleRemoteFailure(this.owner, (Response<?>) apiResponse);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
