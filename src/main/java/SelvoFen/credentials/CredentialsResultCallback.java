package SelvoFen.credentials;

import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.authentication.ux.credentials.CredentialsPresenterImpl;


import java.util.function.Consumer;

/**
 * Routes an ApiResponse to handleRemoteFailure on the owner. Any other argument type fails the
 * cast with ClassCastException.
 */
public final class CredentialsResultCallback implements Consumer {
    public final CredentialsPresenterImpl owner;

    public CredentialsResultCallback(CredentialsPresenterImpl credentialsPresenterImpl) {
        this.owner = credentialsPresenterImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object apiResponse) {
        CredentialsPresenterImpl.handleRemoteFailure(this.owner, (ApiResponse) apiResponse);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
