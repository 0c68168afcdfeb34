/*
 * Starts FIDO write flows on one IXUAF instance: headless enrollment, registration, plain and
 * headless authentication, and deregistration. Each public method null-checks its arguments and
 * hands a task to perform, which passes it to SdkGuard.dispatch. In each task, onSuccess starts
 * the SDK call with a handler that reports to the caller's ResultCallback2. getFallback logs
 * through PingServiceHandler, except in DeregisterTask, where it does nothing. The methods return
 * nothing, because results arrive later through the handlers. verify and authenticate build their
 * tasks inline, and the other methods use separate task classes that receive this client so they
 * can pass getClient() on.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daon4.DaonAuthFlow;
import SelvoFen.daon.LibDaonUtils;
import SelvoFen.fido3.DaonAuthenticationHandler;
import SelvoFen.fido3.FidoAuthController;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public final class DaonRegistrationClient implements DaonAuthFlow {
    @NotNull
    public final IXUAF fido;

    public DaonRegistrationClient(@NotNull final IXUAF fidoInstance) {
        Intrinsics.checkNotNullParameter(fidoInstance, "fidoInstance");
        this.fido = fidoInstance;
    }

    @NotNull
    @Override
    public IXUAF getClient() {
        return fido;
    }

    @Override
    public void enroll(
            @NotNull final String daonGuid,
            @NotNull final ResultCallback2<Void> pingUIConsumer,
            @NotNull final AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(daonGuid, "daonGuid");
        Intrinsics.checkNotNullParameter(pingUIConsumer, "pingUIConsumer");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This client goes into the task so the registration callback can be given getClient() and
        // the activity.
        perform(new RegisterHeadlessTask(daonGuid, this, pingUIConsumer, activity));
    }

    @Override
    public void verify(
            @NotNull final ResultCallback2<AuthResponse> pingUIConsumer,
            @NotNull final ApiFactory apiFactory,
            @NotNull final AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(pingUIConsumer, "pingUIConsumer");
        // The check reports a null apiFactory under the name "apiProvider", not under the
        // parameter's own name.
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The value perform returns is discarded; the result of verification reaches
        // pingUIConsumer only through FidoAuthController.
        perform(new AuthResultCallback() {
            @Override
            public Object onSuccess(final IXUAF ixuaf) {
                runAuthenticateHeadless(ixuaf);
                // Unit.INSTANCE is returned because the callback interface returns Object and this
                // step has no result.
                return Unit.INSTANCE;
            }

            @Override
            public Object getFallback() {
                // The fallback only logs the LibDaonUtils listener, so pingUIConsumer receives no
                // callback on this path.
                logFallback();
                return Unit.INSTANCE;
            }

            @Override
            public Object onError(Exception e) {
                return ResultFallback.fallbackOnError(this, e);
            }

            public void runAuthenticateHeadless(@NotNull final IXUAF ixuaf) {
                Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
                // The controller gets everything needed to finish the headless flow: the client,
                // the consumer, the API factory and the activity.
                ixuaf.authenticateHeadless(null, new FidoAuthController(getClient(), pingUIConsumer, apiFactory, activity));
            }

            public void logFallback() {
                PingServiceHandler.getInstance().logAuthenticateHeadless("[{}]", LibDaonUtils.INSTANCE.getListener());
            }
        });
    }

    @Override
    public void deregister(@NotNull final String fidoDeregistrationRequest, @NotNull final ResultCallback2<Void> pingUIConsumer) {
        Intrinsics.checkNotNullParameter(fidoDeregistrationRequest, "fidoDeregistrationRequest");
        Intrinsics.checkNotNullParameter(pingUIConsumer, "pingUIConsumer");
        perform(new DeregisterTask(fidoDeregistrationRequest, this, pingUIConsumer));
    }

    @Override
    public void register(@NotNull final String daonGuid, @NotNull final ResultCallback2<AuthResponse> pingUIConsumer) {
        Intrinsics.checkNotNullParameter(daonGuid, "daonGuid");
        Intrinsics.checkNotNullParameter(pingUIConsumer, "pingUIConsumer");
        perform(new RegisterTask(daonGuid, this, pingUIConsumer));
    }

    @Override
    public void authenticate(@NotNull final ResultCallback2<AuthResponse> pingUIConsumer) {
        Intrinsics.checkNotNullParameter(pingUIConsumer, "pingUIConsumer");
        // Same shape as the verify task, but it calls the non-headless authenticate with a handler
        // that needs neither activity nor API factory.
        perform(new AuthResultCallback() {
            @Override
            public Object onSuccess(final IXUAF ixuaf) {
                runAuthenticate(ixuaf);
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
                // Uses logAuthenticate, which keeps fallback logs for plain authentication apart
                // from the headless logAuthenticateHeadless entries.
                PingServiceHandler.getInstance().logAuthenticate("[{}]", LibDaonUtils.INSTANCE.getListener());

            }

            public void runAuthenticate(@NotNull final IXUAF ixuaf) {
                Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
                ixuaf.authenticate(null,
                        new DaonAuthenticationHandler(getClient(), pingUIConsumer));
            }
        });
    }

    @Override
    public Object perform(AuthResultCallback callback) {
        return SdkGuard.dispatch(this, callback);
    }

    @Override
    public Object handle(Function1 onSuccess, Function0 fallback, Function1 onError) {
        return SdkGuard.runIfInitialized(this, onSuccess, fallback, onError);
    }
}
