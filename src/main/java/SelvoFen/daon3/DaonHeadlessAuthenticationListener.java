/*
 * Abstract base for headless authentication listeners. SDK access goes through SdkGuard with the
 * listener itself as holder, and server results and error posting go through DaonListenerUtilKt. A
 * failed authentication becomes a logged and reported error that is handed to handleAuthError.
 * Subclasses supply completion and error handling.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import SelvoFen.fido4.AuthResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth4.SdkHolder;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.ixuaf.HeadlessAuthenticationEventListener;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public abstract class DaonHeadlessAuthenticationListener extends HeadlessAuthenticationEventListener implements SdkHolder, DaonListener {

    /**
     * Set from this base class's name, so every subclass logs under the same tag.
     */
    @Nonnull
    public final String logTag;

    public DaonHeadlessAuthenticationListener() {
        String simpleName = DaonHeadlessAuthenticationListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.logTag = simpleName;
    }

    /**
     * Returns whatever SdkGuard.dispatch returns for this holder and callback.
     */
    @Override
    public Object perform(AuthResultCallback authResultCallback) {
        return SdkGuard.dispatch(this, authResultCallback);
    }

    /**
     * Hands the three callbacks, with this listener, to SdkGuard.runIfInitialized and returns its
     * result.
     */
    @Override
    public Object handle(Function1 onCompleted, Function0 onStoreNeedsInitialization, Function1 onException) {
        return SdkGuard.runIfInitialized(this, onCompleted, onStoreNeedsInitialization, onException);
    }

    @Override
    public void postErrorToConsumer(com.qualevik.fido.client.sdk.core.Error error, ResultCallback2<AuthResponse> resultCallback2) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, resultCallback2);
    }

    @Override
    public ServerCommResult createServerCommResult(String responseBody) {
        return DaonListenerUtilKt.createServerCommResult(this, responseBody);
    }

    @Override
    public abstract void onAuthenticationComplete();

    /**
     * Called last in onAuthenticationFailed, after the error has been logged and reported.
     */
    public abstract void handleAuthError(@Nonnull Error error);

    @Override
    public void onAuthenticationFailed(@Nonnull com.qualevik.fido.client.sdk.core.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Logging and reporting run before the subclass hook, so both are done even if
        // handleAuthError throws.
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, this.logTag);
        libDaonUtils.reportError(error);
        handleAuthError(error);
    }
}
