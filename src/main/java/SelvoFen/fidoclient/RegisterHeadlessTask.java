/*
 * Holds one headless enrollment until dispatch. onSuccess calls registerHeadlessWithUsername with
 * daonGuid as the username and a FidoRegistrationCallback built from the client, the consumer and
 * the activity. getFallback logs the LibDaonUtils listener through PingServiceHandler and returns
 * Unit, and onError defers to ResultFallback. DaonRegistrationClient.enroll builds it.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daon.LibDaonUtils;
import SelvoFen.fido3.FidoRegistrationCallback;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevik.fido.client.ixuaf.IXUAF;

public final class RegisterHeadlessTask implements AuthResultCallback {
    public final String daonGuid;

    public final DaonRegistrationClient registrationClient;

    public final ResultCallback2<Void> pingUIConsumer;

    public final AppCompatActivity activity;

    public RegisterHeadlessTask(final String daonGuid,
                                final DaonRegistrationClient registrationClient,
                                final ResultCallback2<Void> pingUIConsumer,
                                final AppCompatActivity activity) {
        this.daonGuid = daonGuid;
        this.registrationClient = registrationClient;
        this.pingUIConsumer = pingUIConsumer;
        this.activity = activity;
    }

    @Override
    public Object onSuccess(final IXUAF ixuaf) {
        // The registration finishes through its callback, so Unit is returned at once.
        registerHeadless(ixuaf);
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

    public void registerHeadless(@NotNull final IXUAF ixuaf) {
        Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
        // Unlike RegisterTask, this callback also gets the activity, and the SDK is called through
        // its headless registration entry point.
        ixuaf.registerHeadlessWithUsername(daonGuid, new FidoRegistrationCallback(
                registrationClient.getClient(),
                pingUIConsumer,
                activity));
    }

    public void logFallback() {
        // The fallback only logs, so pingUIConsumer hears nothing when this path is taken.
        PingServiceHandler.getInstance().logRegisterHeadless("[{}]", LibDaonUtils.INSTANCE.getListener());
    }
}
