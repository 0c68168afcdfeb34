/*
 * Handles the FIDO client's initialisation callbacks. Dispatch and guarded execution go to
 * SdkGuard, and completion, failure and warning notices go to DaonInitialiseListenerKt helpers.
 * Errors and warnings land in DaonSdkHandler's shared state: each is added to its error list, and
 * errors are also put in its error-code map under the current time in milliseconds. Warnings are
 * also logged and reported one by one through LibDaonUtils. The authenticator map is reloaded once
 * all warnings are handled, as it is by completeInitialise.
 */
package SelvoFen.fido3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.daon.LibDaonUtils;
import SelvoFen.daon3.DaonInitialiseListener;
import SelvoFen.daon3.DaonInitialiseListenerKt;
import SelvoFen.daon3.DaonListenerUtilKt;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.daonsdk.DaonSdkHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.logging.TagLogger;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;

import java.util.List;

/**
 * This class is responsible for handling the initialization events that occur during the Daon
 * initialization flow.
 */
public final class DaonInitializationHandler implements DaonInitialiseListener {
    @NotNull
    public final IXUAF client;
    @NotNull
    public final String logTag;

    public DaonInitializationHandler(@NotNull IXUAF fidoInstance) {
        this.client = fidoInstance;
        // Fixed at construction to "DaonInitializationHandler" and returned by getLogTag.
        this.logTag = DaonInitializationHandler.class.getSimpleName();
    }

    @Override
    @NotNull
    public String getLogTag() {
        return logTag;
    }

    @Override
    @NotNull
    public IXUAF getClient() {
        return client;
    }

    @Override
    public Object perform(AuthResultCallback action) {
        return SdkGuard.dispatch(this, action);
    }

    @Override
    public void completeInitialise() {
        DaonSdkHandler.INSTANCE.loadAuthenticatorMap();
    }

    @Override
    public Object handle(Function1 block, Function0 fallback, Function1 errorHandler) {
        return SdkGuard.runIfInitialized(this, block, fallback, errorHandler);
    }

    @Override
    public void postErrorToConsumer(Error error, ResultCallback2 consumer) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, consumer);
    }

    @Override
    public ServerCommResult createServerCommResult(String response) {
        return DaonListenerUtilKt.createServerCommResult(this, response);
    }

    @Override
    public void onInitialiseComplete() {
        DaonInitialiseListenerKt.completeInitialise(this);
    }

    @Override
    public void onInitialiseFailed(int errorCode, String errorMessage) {
        DaonInitialiseListenerKt.handleInitialiseFailed(this, errorCode, errorMessage);
    }

    @Override
    public void onInitialiseWarnings(List warnings) {
        DaonInitialiseListenerKt.handleInitialiseWarnings(this, warnings);
    }

    @Override
    public void handleInitialiseError(@NonNull @NotNull Error error) {
        DaonSdkHandler sdkHandler = DaonSdkHandler.INSTANCE;
        // Recorded both in the error list and in the map keyed by the current millisecond.
        sdkHandler.getErrors().add(error);
        DaonSdkHandler.getErrorCodeMap().put(System.currentTimeMillis(), error);
    }

    @Override
    public void handleInitialiseWarningList(@NonNull @NotNull List<? extends Error> warnings) {
        // With three warnings this logs "Initialized with 3 warnings"; an empty list logs 0 and
        // still reaches the map reload.
        TagLogger.getLogger(getLogTag()).info("Initialized with " + warnings.size() + " warnings");

        DaonSdkHandler sdkHandler = DaonSdkHandler.INSTANCE;

        for (Error error : warnings) {
            sdkHandler.getErrors().add(error);
            LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;

            // Each warning is logged under this handler's tag and then reported, after it has been
            // added to the error list.
            libDaonUtils.logError(error, getLogTag());
            libDaonUtils.reportError(error);
        }

        // Runs once after the loop rather than per warning.
        sdkHandler.loadAuthenticatorMap();
    }
}
