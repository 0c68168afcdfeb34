/*
 * On each tick, refreshes the user's session when the user is signed in or signing out and holds a
 * usable token, or whenever FTU terms are accepted. A modern session with a refresh token goes
 * through PingServiceHandler; every other case refreshes the legacy token through AuthApi. The
 * ticks come from a ScheduledTickSource with a four-minute period, controlled by start and stop. A
 * successful refresh of either kind reaches onRefreshComplete, which extends the SessionManager
 * session only while a legacy access token is stored.
 */
package SelvoFen.timer;

import SelvoFen.auth7.AuthApi;
import SelvoFen.auth5.AuthCallbacks;
import SelvoFen.auth5.AuthErrorListener;
import SelvoFen.auth5.FailureNotifier;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.preferences4.FtuTermsSettings;
import retrofit2.Response;
import SelvoFen.auth.AuthSession;
import SelvoFen.api2.ApiClient;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.vwallet.SessionManager;

import android.text.TextUtils;

import com.sytarix.mbl.android.feature.authentication.module.model.request.session.RefreshRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;

import java.util.concurrent.TimeUnit;

public class SessionRefreshTicker implements TickSource.TickListener {
    public final ScheduledTickSource refreshTimer;

    public SessionRefreshTicker() {
        this.refreshTimer = new ScheduledTickSource(4L, TimeUnit.MINUTES);
    }

    /**
     * Refresh legacy token.
     */
    public final void refreshLegacyToken() {
        ApiClient
                .getInstance()
                .api(AuthApi.class)
                .refreshSession()
                .subscribe(new LoggingSingleObserver<Response<AuthResponse>>() {

                    @Override
                    public void onSuccess(Response<AuthResponse> response) {
                        // A response with no body is ignored: no token is stored and the session
                        // is not extended.
                        if (response.body() != null) {
                            // The token must be stored before onRefreshComplete runs, because that
                            // path checks for a non-empty legacy token before extending the
                            // session.
                            SessionStorage.getInstance().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, response.body().token());
                            onRefreshComplete(SessionRefreshTicker.this);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UndeliverableErrorLogger.logUndeliverable(t);
                    }
                });
    }

    public final void refreshSession() {
        // The request is built from the legacy token, refresh token and migration status as they
        // are stored at call time.
        PingServiceHandler.getInstance().refreshSession(
                new RefreshRequest(
                        SessionStorage.getInstance().getLegacyAccessToken(),
                        SessionStorage.getInstance().getRefreshToken(),
                        SessionStorage.getInstance().getMigrationStatus().getValue()
                ),
                new AuthErrorListener() {

                    @Override
                    public void onFailure(Throwable t) {
                        AuthCallbacks.logError(this, t);
                    }

                    @Override
                    public void onPingFlow(PingFlow pingFlow) {
                        AuthCallbacks.setPingFlow(this, pingFlow);
                    }

                    @Override
                    public void onError(Throwable t) {
                        FailureNotifier.notifyFailure(this, t);
                    }

                    @Override
                    public void onComplete() {
                        AuthCallbacks.resetSession(this);
                    }

                    @Override
                    public void onSessionStart() {
                        onRefreshComplete(SessionRefreshTicker.this);
                    }
                },
                ApiClient.getInstance()
        );
    }

    public static void onRefreshComplete(SessionRefreshTicker sessionRefreshTicker) {
        sessionRefreshTicker.clearLocalSession();
    }

    public void start() {
        refreshTimer.start(this);
    }

    public void stop() {
        refreshTimer.cancel();
    }

    /**
     * Leaves stored tokens as they are and only extends the SessionManager session, and only when
     * a legacy access token is present.
     */
    public final void clearLocalSession() {
        if (!TextUtils.isEmpty(SessionStorage.getInstance().getLegacyAccessToken())) {
            SessionManager.getInstance().extendSession();
        }
    }

    @Override
    public void tick() {
        // A sign-out in progress counts as logged in for this check.
        boolean isLoggedIn = AuthSession.getSigningOut() || AuthSession.isLoggedIn();
        boolean ftuTermsSettingsIsAccepted = FtuTermsSettings.isAccepted();
        boolean isLegacyTokenNotEmpty = !SessionStorage.getInstance().getLegacyAccessToken().isEmpty();
        boolean isPingSessionAndRefreshNotEmpty = SessionStorage.getInstance().isModernSession() && !SessionStorage.getInstance().getRefreshToken().isEmpty();
        // Because && binds tighter than ||, accepted FTU terms alone trigger a refresh, even when
        // logged out and with empty tokens; without a modern session, that case takes the legacy
        // path.
        if (isLoggedIn && (isLegacyTokenNotEmpty || isPingSessionAndRefreshNotEmpty) || ftuTermsSettingsIsAccepted) {
            // The modern path wins whenever a modern session has a refresh token, even if a legacy
            // token is stored too.
            if (isPingSessionAndRefreshNotEmpty) {
                refreshSession();
            } else {
                refreshLegacyToken();
            }
        }
    }
}
