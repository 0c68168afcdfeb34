/*
 * Abstract base for an authentication event listener that connects SDK callbacks to hooks that
 * subclasses supply. When the SDK offers accounts or authenticators, the listener logs them and
 * keeps the first entry, which it hands to onAccountSelected or submitUserSelectedAuth. Failed
 * authentications are logged and reported through LibDaonUtils, then passed to handleAuthError.
 * SDK access goes through SdkGuard with the listener itself as the holder. Error delivery and
 * server result creation go through DaonListenerUtilKt.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import SelvoFen.fido4.AuthResultCallback;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.logging.Logger2;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth4.SdkHolder;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.ixuaf.AuthenticationEventListener;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

@SourceDebugExtension({"SMAP\nDaonAuthenticationListener.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DaonAuthenticationListener.kt\ncom/pnc/mbl/android/feature/authentication/module/services/daon/listeners/DaonAuthenticationListener\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,94:1\n1#2:95\n*E\n"})
public abstract class DaonAuthenticationListener extends AuthenticationEventListener implements SdkHolder, DaonListener {

    // Tag for every log line in this class. It is set at construction from this base class's
    // simple name, not from getClass(), so every subclass logs under the base name.
    @Nonnull
    public final String logTag;

    public DaonAuthenticationListener() {
        String simpleName = DaonAuthenticationListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.logTag = simpleName;
    }

    // Delegates to SdkGuard.dispatch with this listener as the holder and returns its result
    // unchanged.
    @Override
    public Object perform(AuthResultCallback authResultCallback) {
        return SdkGuard.dispatch(this, authResultCallback);
    }

    // Forwards the three callbacks, together with this listener, to SdkGuard.runIfInitialized and
    // returns what it returns.
    @Override
    public Object handle(Function1 onCompleted, Function0 onStoreNeedsInitialization, Function1 onException) {
        return SdkGuard.runIfInitialized(this, onCompleted, onStoreNeedsInitialization, onException);
    }

    // Routes the same way as DaonListener's default: DaonListenerUtilKt posts the converted error
    // to the callback on the main thread.
    @Override
    public void postErrorToConsumer(com.qualevik.fido.client.sdk.core.Error error, ResultCallback2<AuthResponse> resultCallback2) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, resultCallback2);
    }

    // Builds the result through DaonListenerUtilKt, which sets the response code from the result's
    // own success flag.
    @Override
    public ServerCommResult createServerCommResult(String responseBody) {
        return DaonListenerUtilKt.createServerCommResult(this, responseBody);
    }

    @Override
    public abstract void onAuthenticationComplete();

    // Receives the single account chosen in onAccountListAvailable.
    public abstract void onAccountSelected(@Nonnull AccountInfo accountInfo);

    // Called at the end of onAuthenticationFailed, after the error has been logged and reported.
    // onSubmitFailedAttemptFailed does not reach it.
    public abstract void handleAuthError(@Nonnull Error error);

    // Receives the first authenticator array from onAuthListAvailable.
    public abstract void submitUserSelectedAuth(@Nonnull Authenticator[] authenticators);

    @Override
    public void onAccountListAvailable(@Nonnull AccountInfo[] accountInfos) {
        Intrinsics.checkNotNullParameter(accountInfos, "accountInfos");
        // If the array is empty, only the count of 0 is logged; ArraysKt.first then throws
        // NoSuchElementException, so onAccountSelected is never called.
        Logger2.tag(this.logTag).log("SDK returned %s AccountInfo entries: ", Integer.valueOf(accountInfos.length));
        for (AccountInfo info : accountInfos) {
            Logger2.tag(this.logTag).log("Account info is " + info);
        }
        // Always continues with the first account returned by the SDK
        onAccountSelected(ArraysKt.first(accountInfos));
    }

    // The OTP, transaction display and expiry warning callbacks only reject null arguments; none
    // of them calls a subclass hook.
    @Override
    public void onAuthConfirmationOTP(@Nonnull String confirmationOTP) {
        Intrinsics.checkNotNullParameter(confirmationOTP, "confirmationOTP");
    }

    @Override
    public void onAuthDisplayTransaction(@Nonnull Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
    }

    @Override
    public void onAuthExpiryWarning(@Nonnull INotifyUafResultCallback.ExpiryWarning[] expiryWarnings) {
        Intrinsics.checkNotNullParameter(expiryWarnings, "expiryWarnings");
    }

    @Override
    public void onAuthListAvailable(@Nonnull Authenticator[][] authenticators) {
        Intrinsics.checkNotNullParameter(authenticators, "authenticators");
        // Only the array at index 0 is logged and submitted. With 3 arrays, the log reports 3, but
        // arrays 1 and 2 are never looked at. An empty outer array makes first() throw
        // NoSuchElementException before anything is submitted.
        Logger2.tag(this.logTag).log("Using 0th of %s returned Authenticator array(s) from SDK", Integer.valueOf(authenticators.length));
        LibDaonUtils.INSTANCE.logAuthenticators(ArraysKt.first(authenticators), this.logTag);
        submitUserSelectedAuth(ArraysKt.first(authenticators));
    }

    @Override
    public void onAuthenticationFailed(@Nonnull com.qualevik.fido.client.sdk.core.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is logged and reported before the subclass sees it, so both steps are already
        // done even if handleAuthError throws.
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, this.logTag);
        libDaonUtils.reportError(error);
        handleAuthError(error);
    }

    @Override
    public void onSubmitFailedAttemptComplete(@Nonnull Authenticator authenticator, @Nonnull String response) {
        // Only writes the authenticator and the server response to the debug log; nothing is
        // forwarded.
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(response, "response");
        Logger2.tag(this.logTag).d("Error with Authenticator %s and response %s", authenticator.toString(), response);
    }

    @Override
    public void onSubmitFailedAttemptFailed(int code, @Nonnull String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Logger2.tag(this.logTag).log("in onSubmitFailedAttemptFailed with errorMessage %s", errorMessage);
        // The SDK passes a bare code and message here, so they are wrapped in an Error to reuse
        // the log and report path of onAuthenticationFailed. handleAuthError is not called on this
        // path.
        com.qualevik.fido.client.sdk.core.Error error = new com.qualevik.fido.client.sdk.core.Error(code, errorMessage);
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        libDaonUtils.logError(error, this.logTag);
        libDaonUtils.reportError(error);
        reportError(error);
    }

    // Final hook that receives the wrapped error from onSubmitFailedAttemptFailed; its body only
    // checks the argument for null.
    public final void reportError(@Nonnull com.qualevik.fido.client.sdk.core.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
