/*
 * Holds one deregistration request until dispatch. onSuccess sends the stored message through
 * deregisterWithMessage, with a DaonDeregistrationHandler that reports to pingUIConsumer.
 * getFallback returns Unit without logging, and onError defers to ResultFallback.
 * DaonRegistrationClient.deregister builds it and passes itself as registrationClient.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.fido3.DaonDeregistrationHandler;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.qualevik.fido.client.ixuaf.IXUAF;

public final class DeregisterTask implements AuthResultCallback {
    public final String fidoDeregistrationRequest;

    public final DaonRegistrationClient registrationClient;

    public final ResultCallback2<Void> pingUIConsumer;

    public DeregisterTask(final String fidoDeregistrationRequest,
                          final DaonRegistrationClient registrationClient,
                          final ResultCallback2<Void> pingUIConsumer) {
        this.fidoDeregistrationRequest = fidoDeregistrationRequest;
        this.registrationClient = registrationClient;
        this.pingUIConsumer = pingUIConsumer;
    }

    @Override
    public Object onSuccess(final IXUAF ixuaf) {
        // The SDK call runs asynchronously through its handler, so Unit is returned at once as the
        // task's result.
        runDeregister(ixuaf);
        return Unit.INSTANCE;
    }

    @Override
    public Object getFallback() {
        logFallback();
        return Unit.INSTANCE;
    }

    @Override
    public Object onError(Exception e) {
        return ResultFallback.fallbackOnError(this, e);
    }

    public void logFallback() {
        // Nothing to log by default.
    }

    public void runDeregister(@NotNull final IXUAF ixuaf) {
        Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
        // The handler is given the client of the registrationClient that built this task, along
        // with the consumer that receives the outcome.
        ixuaf.deregisterWithMessage(fidoDeregistrationRequest, new DaonDeregistrationHandler(
                registrationClient.getClient(),
                pingUIConsumer));
    }
}
