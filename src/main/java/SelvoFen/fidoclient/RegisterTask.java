/*
 * Holds one registration until dispatch. onSuccess calls registerWithUsername with daonGuid and a
 * DaonRegistrationHandler that reports an AuthResponse to pingUIConsumer. getFallback logs through
 * PingServiceHandler.logRegister and returns Unit, and onError defers to ResultFallback.
 * DaonRegistrationClient.register builds it and passes itself as registrationClient.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daon.LibDaonUtils;
import SelvoFen.fido3.DaonRegistrationHandler;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public final class RegisterTask implements AuthResultCallback {
    public final String daonGuid;

    public final DaonRegistrationClient registrationClient;

    public final ResultCallback2<AuthResponse> pingUIConsumer;

    public RegisterTask(final String daonGuid,
                        final DaonRegistrationClient registrationClient,
                        final ResultCallback2<AuthResponse> pingUIConsumer) {
        this.daonGuid = daonGuid;
        this.registrationClient = registrationClient;
        this.pingUIConsumer = pingUIConsumer;
    }

    @Override
    public Object onSuccess(final IXUAF ixuaf) {
        // Unit is returned straight away because the outcome reaches pingUIConsumer through the
        // handler, not through this return value.
        runRegister(ixuaf);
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

    public void runRegister(@NotNull final IXUAF ixuaf) {
        Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
        // The handler receives the client of the building DaonRegistrationClient and the consumer,
        // with no activity, unlike the headless variant.
        ixuaf.registerWithUsername(daonGuid, new DaonRegistrationHandler(
                registrationClient.getClient(),
                pingUIConsumer));
    }

    public void logFallback() {
        // The consumer gets no callback on this path; only the log entry records it.
        PingServiceHandler.getInstance().logRegister("[{}]", LibDaonUtils.INSTANCE.getListener());
    }
}
