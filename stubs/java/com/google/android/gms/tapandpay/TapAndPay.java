package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Google Pay issuer (tap-and-pay) service, which is not published as a package:
 * this build has no wallet on the device. Connecting a client to TAP_AND_PAY_API fails, each query
 * answers with a failed status (API_NOT_CONNECTED), and the wallet screens it would open
 * (create wallet, push tokenize, select token) are not started.
 */
public interface TapAndPay {

    Api<Api.ApiOptions.NoOptions> TAP_AND_PAY_API = new Api<>("TapAndPay.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new NoService(looper);
                }
            }, new Api.ClientKey<>());

    /**
     * The service's client on a device without it: connecting ends in API_UNAVAILABLE, reported on
     * the client's looper.
     */
    final class NoService implements Api.Client {
        private final Handler handler;

        NoService(Looper looper) {
            handler = new Handler(looper);
        }

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            handler.post(() -> callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE)));
        }
        @Override public void disconnect() { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public boolean requiresSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public String getEndpointPackageName() { return ""; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
    }

    /** The service's calls, reached as TapAndPay.TapAndPay. */
    Calls TapAndPay = new Calls();

    interface GetActiveWalletIdResult extends Result {
        String getActiveWalletId();
    }

    interface GetStableHardwareIdResult extends Result {
        String getStableHardwareId();
    }

    interface GetTokenStatusResult extends Result {
        TokenStatus getTokenStatus();
    }

    /** State of one token in the wallet. */
    final class TokenStatus {
        private final int tokenState;
        private final boolean selected;

        public TokenStatus(int tokenState, boolean selected) {
            this.tokenState = tokenState;
            this.selected = selected;
        }

        public int getTokenState() {
            return tokenState;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    final class Calls {
        private static final Status NOT_CONNECTED = new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "The tap-and-pay service is not available on this device");

        public PendingResult<GetActiveWalletIdResult> getActiveWalletId(GoogleApiClient client) {
            return new Failed<>(new GetActiveWalletIdResult() {
                @Override public Status getStatus() { return NOT_CONNECTED; }
                @Override public String getActiveWalletId() { return null; }
            });
        }

        public PendingResult<GetStableHardwareIdResult> getStableHardwareId(GoogleApiClient client) {
            return new Failed<>(new GetStableHardwareIdResult() {
                @Override public Status getStatus() { return NOT_CONNECTED; }
                @Override public String getStableHardwareId() { return null; }
            });
        }

        public PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider, String tokenReferenceId) {
            return new Failed<>(new GetTokenStatusResult() {
                @Override public Status getStatus() { return NOT_CONNECTED; }
                @Override public TokenStatus getTokenStatus() { return null; }
            });
        }

        /** No wallet app: nothing is started, so the request code never comes back. */
        public void createWallet(GoogleApiClient client, Activity activity, int requestCode) {
        }

        public void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode) {
        }

        public void requestSelectToken(GoogleApiClient client, Activity activity, String tokenReferenceId,
                                       int tokenServiceProvider, int requestCode) {
        }
    }

    /** A result that is already there: callbacks get it at once. */
    final class Failed<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        Failed(R result) {
            this.result = result;
        }

        @NonNull @Override public R await() { return result; }
        @NonNull @Override public R await(long time, @NonNull TimeUnit unit) { return result; }
        @Override public void cancel() { canceled = true; }
        @Override public boolean isCanceled() { return canceled; }

        @Override
        public void setResultCallback(@NonNull ResultCallback<? super R> callback) {
            if (!canceled) {
                callback.onResult(result);
            }
        }

        @Override
        public void setResultCallback(@NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
