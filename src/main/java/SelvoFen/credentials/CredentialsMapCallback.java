/*
 * Passes a Map received through Consumer.accept to the owning presenter's
 * handleCustomerInfoLoaded. The presenter, fixed at construction, is the only state it holds.
 */
package SelvoFen.credentials;

import com.sytarix.mbl.authentication.ux.credentials.CredentialsPresenterImpl;


import java.util.Map;
import java.util.function.Consumer;

public final class CredentialsMapCallback implements Consumer {
    public final CredentialsPresenterImpl owner;

    public CredentialsMapCallback(CredentialsPresenterImpl credentialsPresenterImpl) {
        this.owner = credentialsPresenterImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object map) {
        // The raw cast lets through any Map and null; any other type throws ClassCastException.
        CredentialsPresenterImpl.handleCustomerInfoLoaded(this.owner, (Map) map);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
