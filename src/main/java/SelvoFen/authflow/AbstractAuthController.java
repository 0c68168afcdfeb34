/*
 * Builds the listener objects that drive several device and credential sign-in flows, and keeps
 * the resulting handler objects in five public fields. Each start method wraps the caller's
 * ResultCallback2 in an anonymous listener, constructs a service or presenter around it with the
 * given ApiFactory, and stores that object in its field; construction is the only call made on it
 * here. When a ping, credential or fallback flow yields AuthenticationData, its listener calls
 * performLogin, which builds an MBLTokenRequest from device, app and session state and runs an
 * MblTokenFlow. A successful token response reaches the caller and then clears all five fields
 * through resetHandlers.
 */
package SelvoFen.authflow;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.AppInfo2;
import javax.annotation.Nonnull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.auth.AuthErrorCodes;
import SelvoFen.auth5.AuthCallbacks;
import SelvoFen.auth5.AuthResponseListener;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.authentication.FidoAuthenticationCallbackBase;
import SelvoFen.authentication.FidoBiometricsRegistrationBase;
import SelvoFen.authentication.OtpBase;
import SelvoFen.authentication4.AuthResources;
import SelvoFen.daon4.DaonSdkFactory;
import SelvoFen.deviceauth.DeviceAuthenticationService;
import SelvoFen.deviceauth.DeviceRegistrationService;
import SelvoFen.deviceauth2.DeviceAuthCompletionListener;
import SelvoFen.device4.DeviceSession;
import SelvoFen.fido.FidoBiometricsRegistrationPresenter;
import SelvoFen.fido.FidoDeviceAuthenticationPresenter;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.pingauth.MblTokenFlow;
import SelvoFen.pingauth.OtpServiceHandler;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.authflow2.AuthDataCallbacks;
import SelvoFen.authflow2.AuthFlowListener;
import SelvoFen.authflow2.DeviceFlowHelper;

import android.content.Context;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.qualevik.fido.client.sdk.core.SingleShotDeregistrationRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.MBLTokenRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;

import io.reactivex.rxjava3.functions.Action;

/**
 * Declared abstract and declares AuthService without implementing any of its methods, so a
 * concrete subclass must supply them and can reuse the start methods and stored handlers.
 */
public abstract class AbstractAuthController implements AuthService {

    public static final String TAG = "b";

    /**
     * Set to an OtpServiceHandler when a ping or fallback flow delivers an AuthResponse directly;
     * cleared by clearFields.
     */
    public OtpBase refreshHandler;

    /**
     * Holds the DeviceAuthenticationService created by the latest startPingLogin call.
     */
    public FidoAuthenticationCallbackBase<AuthFlowListener> pingLoginHandler;

    /**
     * Holds the DeviceRegistrationService created by the latest startCredentialLogin call.
     */
    public FidoAuthenticationCallbackBase<AuthDataCallbacks> credentialLoginHandler;

    /**
     * Holds the FidoDeviceAuthenticationPresenter created by the latest startLoginWithFallback
     * call.
     */
    public FidoDeviceAuthenticationPresenter tokenRefreshHandler;

    /**
     * Holds the FidoBiometricsRegistrationPresenter created by the latest startDeregistration
     * call.
     */
    public FidoBiometricsRegistrationBase deregisterHandler;


    /**
     * Static entry point used by the listener in performLogin to clear the enclosing controller's
     * handlers; it only delegates to clearFields.
     */
    public static void resetHandlers(final AbstractAuthController abstractAuthController) {
        abstractAuthController.clearFields();
    }


    /**
     * Drops the references to all five handlers, so the finished flow's service and presenter
     * objects are no longer held by this controller.
     */
    public final void clearFields() {
        refreshHandler = null;
        pingLoginHandler = null;
        credentialLoginHandler = null;
        tokenRefreshHandler = null;
        deregisterHandler = null;
    }


    /**
     * Performs the flow for login.
     *
     * @param data     The authentication data.
     * @param callback The callback to respond.
     */
    public void performLogin(@Nonnull final AuthenticationData data,
                             @Nonnull final ResultCallback2<AuthResponse> callback,
                             ApiFactory apiFactory,
                             Context context) {
        // Only onAuthResponse resets the handlers; an error goes to the caller while all handler
        // fields stay set.
        final AuthResponseListener listener = new AuthResponseListener() {
            @Override
            public void onAuthResponse(@Nonnull final AuthResponse response) {
                callback.onSuccess(response);
                // Runs after the caller's onSuccess, so code reacting to that success still finds
                // the handler fields populated.
                resetHandlers(AbstractAuthController.this);
            }

            @Override
            public void onError(@Nonnull final Throwable error) {
                callback.onFailure(error);
            }

            @Override
            public void onFailure(final Throwable throwable) {
                // Logging, ping-flow and session reset are delegated to AuthCallbacks helpers with
                // the listener itself as argument, the same pattern each listener in this class
                // follows.
                AuthCallbacks.logError(this, throwable);
            }

            @Override
            public void onPingFlow(final PingFlow pingFlow) {
                AuthCallbacks.setPingFlow(this, pingFlow);
            }

            @Override
            public void onComplete() {
                AuthCallbacks.resetSession(this);
            }
        };

        // A new MblTokenFlow is built for every login attempt and is not stored in any field.
        final MblTokenFlow mblTokenFlow = new MblTokenFlow(listener, apiFactory);

        // All four fields are read now, at call time: a device id derived from the device key, a
        // client string built from the app version (version 1.2.3 gives
        // "Example-Mobile-Android-1.2.3"), the pinpoint session id, and the current auth state
        // value.
        final MBLTokenRequest tokenRequest = new MBLTokenRequest(PingAuthUtils.getDeviceId(context,
                DeviceSession.FACTORY.getSession().getDeviceKey()),
                String.format("Example-Mobile-Android-%s", AppInfo2.getAppVersion(context, true)),
                PinpointSessionState.INSTANCE.getPinpointSessionId(),
                SessionStorageKt.getSessionStorage().getAuthState().getValue());

        // The same AuthenticationData received from the calling flow is sent together with the
        // freshly built token request.
        mblTokenFlow.execute(data, tokenRequest);
    }


    /**
     * Has two success routes: onAuthenticationData continues into performLogin for a token
     * exchange, while onAuthResponse hands a ready response to the caller after installing an
     * OtpServiceHandler. The context is used only if performLogin runs.
     */
    public void startPingLogin(@Nonnull final ResultCallback2<AuthResponse> callback,
                               @Nonnull final ApiFactory apiFactory,
                               final String pingId,
                               Context context) {
        final AuthFlowListener authFlowListener = new AuthFlowListener() {
            @Override
            public void onAuthenticationData(@Nonnull final AuthenticationData authenticationData) {
                performLogin(authenticationData, callback, apiFactory, context);
            }

            @Override
            public void onAuthResponse(@Nonnull final AuthResponse authResponse) {
                // Set before the caller is notified, so code reacting to onSuccess already finds
                // refreshHandler populated.
                refreshHandler = new OtpServiceHandler(apiFactory);
                callback.onSuccess(authResponse);
            }

            @Override
            public void cancel(final IXUAFCommServiceListener callback) {
                // The parameter named callback shadows the outer ResultCallback2, so cancelling
                // goes to DeviceFlowHelper with the FIDO listener and does not notify the caller.
                DeviceFlowHelper.closeDeviceFlow(this, callback);
            }

            @Override
            public void onError(@Nonnull final Throwable error) {
                callback.onFailure(error);
            }

            @Override
            public void onFailure(final Throwable throwable) {
                AuthCallbacks.logError(this, throwable);
            }

            @Override
            public void onPingFlow(final PingFlow pingFlow) {
                AuthCallbacks.setPingFlow(this, pingFlow);
            }

            @Override
            public void completeDeviceFlow(final DeviceResponse response,
                                           final IXUAFCommServiceListener listener) {
                DeviceFlowHelper.handleDeviceResponse(this, response, listener);
            }

            @Override
            public void onComplete() {
                AuthCallbacks.resetSession(this);
            }
        };
        // Replacing the field drops any earlier ping handler; pingId is handed only to the new
        // service's constructor.
        pingLoginHandler = new DeviceAuthenticationService(authFlowListener, apiFactory, pingId);

    }


    /**
     * Same shape as startPingLogin, but AuthDataCallbacks has no onAuthResponse, so the only
     * success route is onAuthenticated into performLogin and refreshHandler is never set here.
     */
    public void startCredentialLogin(@Nonnull final ResultCallback2<AuthResponse> callback,
                                     @Nonnull final ApiFactory apiFactory,
                                     final String requestPath,
                                     Context context) {
        final AuthDataCallbacks authDataCallbacks = new AuthDataCallbacks() {
            @Override
            public void onAuthenticated(@Nonnull final AuthenticationData authenticationData) {
                performLogin(authenticationData, callback, apiFactory, context);
            }

            @Override
            public void cancel(final IXUAFCommServiceListener callback) {
                DeviceFlowHelper.closeDeviceFlow(this, callback);
            }

            @Override
            public void onError(@Nonnull final Throwable error) {
                callback.onFailure(error);
            }

            @Override
            public void onFailure(final Throwable throwable) {
                AuthCallbacks.logError(this, throwable);
            }

            @Override
            public void onPingFlow(final PingFlow pingFlow) {
                AuthCallbacks.setPingFlow(this, pingFlow);
            }

            @Override
            public void completeDeviceFlow(final DeviceResponse response,
                                           final IXUAFCommServiceListener listener) {
                // Device completion is handed to DeviceFlowHelper with the listener supplied by
                // the service, as in the other flows.
                DeviceFlowHelper.handleDeviceResponse(this, response, listener);
            }

            @Override
            public void onComplete() {
                AuthCallbacks.resetSession(this);
            }
        };
        // requestPath goes only to the DeviceRegistrationService constructor.
        credentialLoginHandler = new DeviceRegistrationService(authDataCallbacks, apiFactory, requestPath);
    }


    /**
     * Matches startPingLogin except for error handling: an error whose parsed code is a
     * device-revoked code runs the fallback Action instead of reporting failure.
     */
    public void startLoginWithFallback(@Nonnull final ResultCallback2<AuthResponse> callback,
                                       @Nonnull final Action fallback,
                                       @Nonnull final ApiFactory apiFactory,
                                       final Context context,
                                       final String requestPath) {
        final AuthFlowListener authFlowListener = new AuthFlowListener() {
            @Override
            public void onAuthenticationData(@Nonnull final AuthenticationData authenticationData) {
                performLogin(authenticationData, callback, apiFactory, context);
            }

            @Override
            public void onAuthResponse(@Nonnull final AuthResponse authResponse) {
                refreshHandler = new OtpServiceHandler(apiFactory);
                callback.onSuccess(authResponse);
            }

            @Override
            public void cancel(final IXUAFCommServiceListener callback) {
                DeviceFlowHelper.closeDeviceFlow(this, callback);
            }

            @Override
            public void onError(@Nonnull final Throwable throwable) {
                // A revoked device switches to the fallback sign-on flow instead of failing.
                if (AuthErrorCodes.isDeviceRevokedCode(apiFactory.defaultErrorParser().parse(throwable).getCode())) {
                    // The analytics event is tracked before fallback.run(). Revoked code and
                    // fallback runs: return, and the caller's callback hears nothing. Revoked code
                    // but the tracking or fallback throws: the exception is swallowed and the
                    // caller gets onFailure with the original error.
                    try {
                        AdobeAnalytics.trackAction(BiometricEvent.signOnNoDaonPingFlowInstead(null));
                        fallback.run();
                        return;
                    } catch (final Throwable e) {
                    }
                }
                // Reached for any code that is not device-revoked, or when the fallback branch
                // threw.
                callback.onFailure(throwable);
            }

            @Override
            public void onFailure(final Throwable throwable) {
                AuthCallbacks.logError(this, throwable);
            }

            @Override
            public void onPingFlow(final PingFlow pingFlow) {
                AuthCallbacks.setPingFlow(this, pingFlow);
            }

            @Override
            public void completeDeviceFlow(final DeviceResponse response,
                                           final IXUAFCommServiceListener listener) {
                DeviceFlowHelper.handleDeviceResponse(this, response, listener);
            }

            @Override
            public void onComplete() {
                AuthCallbacks.resetSession(this);
            }
        };
        // Unlike the other flows, this presenter also receives the context along with requestPath.
        tokenRefreshHandler = new FidoDeviceAuthenticationPresenter(authFlowListener, apiFactory, context, requestPath);
    }


    /**
     * Success is signalled through onRegistrationComplete rather than an auth response, and
     * ResultCallback2<Void> carries no value.
     */
    public void startDeregistration(@Nonnull final ResultCallback2<Void> callback,
                                    @Nonnull final ApiFactory apiFactory,
                                    final Context context) {
        final DeviceAuthCompletionListener completionListener = new DeviceAuthCompletionListener() {
            @Override
            public void cancel(final IXUAFCommServiceListener callback) {
                DeviceFlowHelper.closeDeviceFlow(this, callback);
            }

            @Override
            public void onError(@Nonnull final Throwable error) {
                // On a flow error it first builds a single-shot deregistration request from an app
                // id and AAID read from string resources and hands it to the FIDO client, then
                // reports the error to the caller.
                try {
                    final SingleShotDeregistrationRequest singleShotDeregistrationRequest = new SingleShotDeregistrationRequest(
                            context.getString(AuthResources.AuthStrings.deregistration_app_id),
                            context.getString(AuthResources.AuthStrings.deregistration_aaid));
                    // The request is passed to deregister as its toString() text; this callback's
                    // outcomes are reported only through StateNotifier and never reach the outer
                    // callback.
                    DaonSdkFactory.getDaonSdk().getFidoClient().deregister(singleShotDeregistrationRequest.toString(),
                            new ResultCallback2<Void>() {
                                @Override
                                public void onStart() {
                                    StateNotifier.notifyStarted(this);
                                }

                                @Override
                                public void onFailure(final Throwable throwable) {
                                }

                                @Override
                                public void onSuccess(final Void t) {
                                }

                                @Override
                                public void onCancel() {
                                    StateNotifier.notifyFailed(this);
                                }

                                @Override
                                public void onFinish() {
                                    StateNotifier.notifyFinished(this);
                                }

                                @Override
                                public void onRetry() {
                                    StateNotifier.notifyCancelled(this);
                                }

                                @Override
                                public void onTimeout() {
                                    StateNotifier.notifySuccess(this);
                                }
                            });
                } catch (final Exception e) {
                }
                // Runs whether or not building or sending the deregistration succeeded, since any
                // Exception from that block is caught above.
                callback.onFailure(error);
            }

            @Override
            public void onPingFlow(final PingFlow pingFlow) {
                AuthCallbacks.setPingFlow(this, pingFlow);
            }

            @Override
            public void completeDeviceFlow(final DeviceResponse response,
                                           final IXUAFCommServiceListener listener) {
                DeviceFlowHelper.handleDeviceResponse(this, response, listener);
            }

            @Override
            public void onRegistrationComplete() {
                // The result type is Void, so null is the only value that can be passed.
                callback.onSuccess(null);
            }

            @Override
            public void onComplete() {
                AuthCallbacks.resetSession(this);
            }

            @Override
            public void onFailure(final Throwable throwable) {
                AuthCallbacks.logError(this, throwable);
            }
        };

        // Only construction happens here; the presenter keeps the completion listener that reports
        // back to the caller.
        deregisterHandler = new FidoBiometricsRegistrationPresenter(completionListener, apiFactory);
    }
}
