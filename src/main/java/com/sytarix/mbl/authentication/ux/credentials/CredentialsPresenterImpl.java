/*
 * Drives the sign-in screen: it sends password or biometric sign-in requests through the
 * AuthService, routes each AuthResponse by its auth step and OTP flow to an MFA, OTP,
 * user-id-change or post-auth step, and maps failures to view messages. Once a response is
 * accepted, handleChallenge stores the token, pushes device details to the ProfileSync, saves the
 * session and reconciles biometric registrations before the form is reset. The presenter's own
 * state is the view, the two services and passwordLength, which links onCredentialsEntered to
 * continueToHome. Most other state lives in global singletons such as AppPreferences,
 * AuthSessionState and session storage, so call order matters. Static bridge methods let the
 * callback classes reach the instance handlers.
 */
package com.sytarix.mbl.authentication.ux.credentials;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.vwallet.AccountState;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.analytics.ErrorEvent;
import SelvoFen.analytics.SignOnEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.auth6.AuthService;
import SelvoFen.auth6.ProfileCallType;
import SelvoFen.auth6.ProfileSync;
import SelvoFen.auth.AuthErrorCodes;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.changepassword.ChangePasswordFragment;
import SelvoFen.changepasswordapi.ChangePasswordService;
import SelvoFen.changepassword2.ChangePasswordPageData;
import SelvoFen.changeuserid2.ChangeUserIdFragment;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.credentials.CredentialsErrorCallback;
import SelvoFen.credentials.CredentialsMapCallback;
import SelvoFen.credentials.CredentialsResponseCallback;
import SelvoFen.credentials.CredentialsResultCallback;
import SelvoFen.credentials.CredentialsStatusCallback;
import SelvoFen.daon4.DaonSdkFactory;
import SelvoFen.device4.DeviceSession;
import SelvoFen.migration.MigrationPage;
import SelvoFen.mobileaccept3.MobileAcceptLauncherKt;
import retrofit2.Response;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.OtpPhone.OtpPageFragment;
import SelvoFen.Otp2.OtpPage;
import SelvoFen.otp3.OtpCallbackAdapter;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.preferences4.CardFreeAtmPreferenceHelper;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.preferences4.OptInSettings;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.savedUser.UserComponentProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.session.SessionStorage;
import SelvoFen.virtualwallet5.SessionHolder;
import SelvoFen.survey.ForeSeeSurvey;
import SelvoFen.theme2.ThemeStyle;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.welcomebanner.WelcomeBannerRepository;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevik.fido.client.sdk.core.SingleShotDeregistrationRequest;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.changepassword.model.ForcePasswordResetPilotStatusResponse;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.authentication.ux.components.WelcomeBannerResponse;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsContract.CredentialsPresenter;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsContract.CredentialsView;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.bootstrap.version.OutDatedVersionHelper;
import com.sytarix.mbl.functionality.ux.bootstrap.version.OutDatedVersionWarningActivity;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeFragment;
import com.sytarix.mbl.functionality.ux.zelle.features.widget.ZelleHubWidget;
import com.sytarix.mbl.functionality.ux.zelle.features.widget.ZelleSendWidget;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class CredentialsPresenterImpl implements CredentialsPresenter {

    /**
     * Handles the profile and device calls: handleChallenge registers a status callback, resets
     * it, passes it the session token and a device name, and refreshes it; completeLogin,
     * onAuthenticated and onPostAuth hand it callbacks bound to this presenter.
     */
    public final ProfileSync deviceManager;

    /**
     * Receives every screen change and message; many methods also read its context or activity for
     * SDK, widget and navigation calls, including inside asynchronous callbacks.
     */
    public final CredentialsView view;

    /**
     * Runs both sign-in requests, supplies the session token, and performs the session restore,
     * clear and biometric fetch steps used by handleChallenge.
     */
    public final AuthService loginManager;

    /**
     * Length of the last password passed to onCredentialsEntered. It starts at 0 and is read by
     * continueToHome.
     */
    public int passwordLength = 0;

    public CredentialsPresenterImpl(AuthService loginManager, ProfileSync deviceManager, CredentialsView view) {
        this.loginManager = loginManager;
        this.deviceManager = deviceManager;
        this.view = view;
    }

    /**
     * Routing depends on whether session storage already holds a valid session. For example, with
     * no valid session, authStep "challenge" (matched case-insensitively), authOTPFlow
     * "TWO_FACTOR" and an empty challenge question gives isStepUp true and isChallengeQuestionBL
     * false, so only the inputs are cleared. The same response with a non-empty question opens the
     * MFA step instead.
     */
    public final void routeAuthResponse(AuthResponse response, @NonNull String userId, boolean isRememberMe) {

        boolean isAuthenticated = "AUTHENTICATED".equalsIgnoreCase(response.authStep());
        boolean isChallenge = "CHALLENGE".equalsIgnoreCase(response.authStep());
        boolean isPingOtpFlow = "PING_INITIATED_OTP".equalsIgnoreCase(response.authOTPFlow());

        // With a valid session, a challenge is accepted only for the PING_INITIATED_OTP flow; a
        // challenge with any other flow falls through to the service-unavailable message.
        if (SessionStorageKt.getSessionStorage().isSessionValid()) {
            if (isChallenge && isPingOtpFlow) {
                view.showPostAuthStep(response, userId, isRememberMe);
            } else if (isAuthenticated) {
                onPostAuth(response);
            } else {
                showServiceUnavailable();
            }

        } else {

            if (isChallenge) {
                // A null or empty challenge question counts as absent. A step-up or two-factor
                // challenge that has no question only clears the inputs, and every other challenge
                // opens the MFA step.
                boolean isStepUp = "STEP_UP".equalsIgnoreCase(response.authOTPFlow()) || "TWO_FACTOR".equalsIgnoreCase(response.authOTPFlow());
                boolean isChallengeQuestionBL = (response.challengeQuestion() != null) && (!response.challengeQuestion().isEmpty());

                if (isStepUp && !isChallengeQuestionBL) {
                    view.clearInputs();
                } else {
                    view.showMfaStep(response, isRememberMe);
                }
            } else if (isAuthenticated) {
                onPostAuth(response);
            } else {
                showServiceUnavailable();
            }
        }
    }

    /**
     * Fallback for any auth step that routeAuthResponse does not recognise, in both the
     * valid-session and no-session branches.
     */
    public final void showServiceUnavailable() {
        // The form takes a new attempt (the button clickable again), then shows the service-unavailable text.
        view.markUserIdInvalid();
        view.showErrorMessage(PNCApplication.getInstance().getResources().getString(R.string.service_unavailable));
    }

    /**
     * Three outcomes are possible. When an update is required, the remind-later flag picks a
     * reminder or a mandatory prompt. When nothing is required and remind-later is off, sign-in
     * continues through handleChallenge with the user id now in the view. When nothing is required
     * but remind-later is on, neither branch runs.
     */
    public final void routeUserIdUpdate(@NonNull AuthResponse response) {
        if (response.userIdUpdateRequired()) {
            if (response.allowRemindMeLaterOption()) {
                view.showChangeUserIdReminder(response);
            } else {
                view.showChangeUserIdRequired(response);
            }
        } else if (!response.allowRemindMeLaterOption() && !response.userIdUpdateRequired()) {
            handleChallenge(response, view.getUserId());
        }
    }

    /**
     * Deferred target that onPostAuth passes to the ProfileSync when there is no session yet and a
     * token refresh is running.
     */
    public final void routeAfterAuth(AuthResponse response) {
        routeUserIdUpdate(response);
    }

    // Entry points of the Consumer classes in SelvoFen.credentials.
    public static void handleCustomerInfoLoaded(CredentialsPresenterImpl owner, Map result) {
        owner.onCustomerInfoLoaded(result);
    }

    public static void handleUserConfigLoaded(CredentialsPresenterImpl owner, Map result) {
        owner.applyUserConfig(result);
    }

    /**
     * The success bridge and the failure bridge both end in handleChallenge, which reads the user
     * id from the view, so both outcomes continue the same post-auth path.
     */
    public static void handleAuthSuccess(CredentialsPresenterImpl owner, AuthResponse response, Response<?> apiResponse) {
        owner.onAuthCallback(response, apiResponse);
    }

    public static void handleAuthFailure(CredentialsPresenterImpl owner, AuthResponse response, Throwable throwable) {
        owner.handleAuthError(response, throwable);
    }

    /**
     * Only navigates back; the API response passed in is not read.
     */
    public static void handleRemoteFailure(CredentialsPresenterImpl owner, Response<?> apiResponse) {
        owner.onSessionRefresh(apiResponse);
    }

    /**
     * Hands this presenter and the suppliers to MobileAcceptLauncherKt, which decides whether
     * anything is launched before andThen runs.
     */
    @Override
    public void launch(@NonNull AppCompatActivity activity, @NonNull Supplier<Boolean> isBusinessUserSupplier,
                       @NonNull Supplier<Map<String, String>> mapSupplier, @NonNull Runnable andThen) {
        MobileAcceptLauncherKt.launchIfEnabled(this, activity, isBusinessUserSupplier, mapSupplier, andThen);
    }

    /**
     * Shows the credentials form only when ProfileCallType reports the customer-info call as
     * successful; otherwise the view is left as it is.
     */
    public final void onCustomerInfoLoaded(Map result) {
        if (ProfileCallType.customerInfoSuccessful(result)) {
            view.showCredentials();
        }
    }

    public final void onSessionRefresh(Response<?> urlInfo) {
        view.navigateBack();
    }

    /**
     * Decides whether the view runs the post-auth step once the user config has loaded. Example:
     * LEGACY is TRUE, the session is modern and OUTER is missing, so isModern is false and
     * setUpPostAuth(false) is called. With a non-modern session the OUTER flag is ignored.
     */
    public final void applyUserConfig(Map result) {
        // Boolean.TRUE.equals treats a missing key or a null value as false, so an incomplete
        // result map never enables the post-auth step.
        final boolean isLegacy = Boolean.TRUE.equals(result.get(ProfileCallType.USER_CONFIG_LEGACY));
        final boolean isModern = !SessionStorageKt.getSessionStorage().isModernSession() || Boolean.TRUE.equals(result.get(ProfileCallType.USER_CONFIG_OUTER));

        if (ProfileCallType.customerInfoSuccessful(result)) {
            view.showCredentials();
        }

        final boolean isPostAuth = isLegacy && isModern;
        view.setUpPostAuth(isPostAuth);
    }

    public final void onAuthCallback(AuthResponse response, Response<?> responseContainer) {
        handleChallenge(response, view.getUserId());
    }

    public final void handleAuthError(AuthResponse response, Throwable throwable) {
        handleChallenge(response, view.getUserId());
    }

    /**
     * The only button of the private-bank dialog. Recording the card as shown stops setUpTheme
     * from opening it again.
     */
    private void onThemeDialogConfirmed(GenericDialog dialog) {
        AppPreferences.setPrivateBankHelpCardShown(Boolean.TRUE);
        dialog.dismiss();
    }

    /**
     * Forward navigation to the accounts summary with the enter animation. It is the final stop of
     * continueToHome on every non-prompt outcome.
     */
    public final void goToMain() {
        NavigationEngine.newAction().asForward().withToPageControllerClass(AccountsSummaryFragment.class).withEnterAnimationFlag(true).navigate();
    }

    /**
     * Starts the outdated-version activity over the current activity with empty status and message
     * extras and the migration force-update flag set. Objects.requireNonNull throws if the
     * NavigationEngine has no current activity.
     */
    public final void showOutdatedVersionWarning() {
        Intent outDatedVersionWarningIntent = new Intent(NavigationEngine.getInstance().getActivity(), OutDatedVersionWarningActivity.class);
        outDatedVersionWarningIntent.putExtra("Status", "");
        outDatedVersionWarningIntent.putExtra("Message", "");
        outDatedVersionWarningIntent.putExtra("isMigrationForceUpdate", true);
        outDatedVersionWarningIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Objects.requireNonNull(NavigationEngine.getInstance().getActivity()).startActivityForResult(outDatedVersionWarningIntent, 1000);
    }

    public final void navigateToMigration() {
        NavigationEngine.newAction().asForward().withToPageControllerClass(MigrationPage.class).navigate();
    }

    /**
     * Broadcasts an update action to ZelleSendWidget and ZelleHubWidget, each carrying the ids of
     * every placed instance of that widget class from AppWidgetManager. Both broadcasts are sent
     * on every call, even when no widget is placed.
     */
    public final void updateZelleWidgets() {

        // update for send 'widget'
        final Intent sendIntent = new Intent(view.getContext(), ZelleSendWidget.class);
        sendIntent.setAction("ACTION_ZELLE_SEND_WIDGET_UPDATE");
        ComponentName sendWidget = new ComponentName(view.getContext(), ZelleSendWidget.class);
        int[] sendWidgetRemoteIds = AppWidgetManager.getInstance(view.getContext()).getAppWidgetIds(sendWidget);
        sendIntent.putExtra("KEY_ZELLE_SEND_WIDGET_REMOTE_ID", sendWidgetRemoteIds);
        view.getContext().sendBroadcast(sendIntent);

        // update for hub 'widget'
        final Intent hubIntent = new Intent(view.getContext(), ZelleHubWidget.class);
        hubIntent.setAction("ACTION_ZELLE_HUB_WIDGET_UPDATE");
        ComponentName hubWidget = new ComponentName(view.getContext(), ZelleHubWidget.class);
        int[] hubWidgetRemoteIds = AppWidgetManager.getInstance(view.getContext()).getAppWidgetIds(hubWidget);
        hubIntent.putExtra("KEY_ZELLE_HUB_WIDGET_REMOTE_ID", hubWidgetRemoteIds);
        view.getContext().sendBroadcast(hubIntent);
    }

    /**
     * Records validOn as the last update time and the username as the customer id, both in
     * AppSessionState and in session storage, then unlocks the drawer. handleChallenge passes the
     * response's lastSignedOn here and completeLogin passes its own validOn.
     */
    public final void saveUserSession(OffsetDateTime validOn, String username) {
        AppSessionState sessionState = AppSessionState.getInstance();
        sessionState.setLastUpdateTime(validOn);
        sessionState.setCustomerId(username);
        SessionStorageKt.getSessionStorage().setUserId(username);
        sessionState.setDisplayName(DateUtils2.currentTimestampLocal());
        view.unlockDrawer();
    }

    /**
     * Applies the private-bank theme only when AppPreferences enables it, and refreshes the
     * widgets in every case. onStart calls this only when the theme-manager feature is on.
     */
    public final void setUpTheme() {
        if (AppPreferences.isPrivateBankThemeEnabled()) {
            ThemeUtilsKt.applyPrivateBankTheme(view.getContext());
            AppPreferences.setCurrentAppTheme(ThemeStyle.PrivateBank.name());
            ForeSeeSurvey.updateInvite();
        }

        // The help card appears once per enablement. It cannot be cancelled by back or by touching
        // outside, so onThemeDialogConfirmed is the only way to close it and to mark it shown.
        if (!AppPreferences.isPrivateBankHelpCardShown() && AppPreferences.isPrivateBankThemeEnabled()) {
            new GenericDialog.Builder(view.getContext()).setTitleRes(R.string.private_bank_card_dialog_title).setIconRes(R.drawable.ic_plex_logo).setIconDescriptionRes(R.string.private_bank_card_dialog_content).setIconWidthRes(R.dimen.width_height_100).setIconHeightRes(R.dimen.width_height_100).setMessageRes(R.string.private_bank_card_dialog_body).setCancelable(false).setCanceledOnTouchOutside(false).setMessageGravity(Gravity.CENTER).setPositiveButton(R.string.continue_button, this::onThemeDialogConfirmed).show();
        }

        updateZelleWidgets();
    }

    /**
     * Used by onStart when the theme-manager feature is off, which also clears the private-bank
     * flags there.
     */
    public final void resetToRetailTheme() {
        ThemeUtilsKt.applyRetailTheme(view.getContext());
        AppPreferences.setCurrentAppTheme(ThemeStyle.Retail.name());
    }

    /**
     * Starts the ping OTP selection for the given response. The adapter clears OTP pages from the
     * navigation stack both when a navigation completes and after a new response is routed.
     */
    @Override
    public void submitCredentials(AuthResponse response, @NonNull final String userId, final boolean isRememberMe) {
        new OtpHandler(new DefaultOtpViewHandler(view.getContext())).startPingSelection(new OtpCallbackAdapter() {
            @Override
            public void navigate(@NonNull NavigationEngine.NavigationAction navigationAction) {
                navigationAction.setNavigationCompleteListener(this::clearOtpPages).navigate();
            }

            public final void clearOtpPages() {
                onForgotUserId();
            }

            @Override
            public void onAuthResponse(AuthResponse pingOotpResponse) {
                // The response is routed first with the original userId and isRememberMe, and only
                // then are the OTP pages removed from the stack.
                routeAuthResponse(pingOotpResponse, userId, isRememberMe);
                onForgotUserId();
            }
        }, response);
    }


    /**
     * Resets the session-wide state held in singletons: app and auth session state, the accounts
     * and virtual-wallet caches, savings rules, cookies, the logged-in flag, the session holder,
     * terms acceptance, the signing-out flag and opt-in.
     */
    @Override
    public void onCancel() {
        AppSessionState.reset();

        AuthSessionState.clearAll();
        AccountsCacheProvider.getAccountsCache().clear();
        VirtualWalletCacheManager.cleanAll();
        VirtualWalletCacheManager.resetSavingsRules();
        VirtualWalletCacheManager.clearCookies();
        AccountState.getInstance().setLoggedIn(false);
        SessionHolder.clearSession();
        FtuTermsSettings.setAccepted(false);
        SessionManager.setSigningOut(false);
        OptInSettings.setEnabled(false);
    }

    /**
     * When a token refresh is running, the change-password page opens only after OTP verification
     * delivers transaction data. The other listener callbacks are empty, so an OTP error leaves
     * the user where they are. Without a refresh it navigates at once with the same page data.
     */
    @Override
    public void onChangePasswordSelected(boolean isCheckedBoolean) {
        ChangePasswordPageData changePasswordDataContainer = new ChangePasswordPageData(isCheckedBoolean);

        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            new OtpHandler(new DefaultOtpViewHandler(view.getContext())).startOtpVerification(new OtpListener() {
                @Override
                public void onAuthResponse(@NonNull AuthResponse response) {
                }

                @Override
                public void onTransactionData(@Nullable OtpValidationTransactionData transactionData) {
                    NavigationEngine.newAction().asForward().withPageData(changePasswordDataContainer).withToPageControllerClass(ChangePasswordFragment.class).withEnterAnimationFlag(true).navigate();
                }

                @Override
                public void onConfirmed() {
                }

                @Override
                public void onOtpPage(@NonNull OtpListener.OtpPage otpState) {
                }

                @Override
                public void onError(@Nullable Throwable throwable) {
                }

                @Override
                public void onError() {
                }

            }, true);
        } else {
            NavigationEngine.newAction().asForward().withPageData(changePasswordDataContainer).withToPageControllerClass(ChangePasswordFragment.class).withEnterAnimationFlag(true).navigate();
        }
    }

    /**
     * Removes both OTP page types from the navigation stack when present. handleChallenge and the
     * ping OTP adapter in submitCredentials use it to clear OTP screens, not for anything about
     * the user id.
     */
    @Override
    public void onForgotUserId() {
        if (NavigationEngine.getInstance().hasPageInStack(OtpPageFragment.class)) {
            // The entry is cleared before the class is removed from the stack, for each page type.
            NavigationEngine.getInstance().clearEntryOfClass(OtpPageFragment.class);
            NavigationEngine.getInstance().removeFromStack(Collections.singletonList(OtpPageFragment.class));
        }

        if (NavigationEngine.getInstance().hasPageInStack(OtpPage.class)) {
            NavigationEngine.getInstance().clearEntryOfClass(OtpPage.class);
            NavigationEngine.getInstance().removeFromStack(Collections.singletonList(OtpPage.class));
        }
    }

    /**
     * Registers a map callback with the ProfileSync, saves the session and closes the progress
     * dialog before deciding where to navigate. The response argument is not read.
     */
    @Override
    public void completeLogin(AuthResponse response, final OffsetDateTime validOn, final String username, boolean returnToPrevScreen, boolean fromControlHub) {
        deviceManager.checkCallResults(new CredentialsMapCallback(this));
        saveUserSession(validOn, username);
        view.dismissProgressDialog();

        // The plugin instance from PluginRegistry is configured here, before the OTP gate, so the
        // OTP path and the direct path both navigate to the same configured instance.
        final ChangeUserIdFragment changeUserIdFragmentPlugin = PluginRegistry.getPlugin(ChangeUserIdFragment.class);
        changeUserIdFragmentPlugin.setReturnToPrevScreen(returnToPrevScreen);
        changeUserIdFragmentPlugin.setFromControlHub(fromControlHub);

        // Same OTP gate as onChangePasswordSelected. The plugin flags are already set before either
        // navigation path runs.
        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            new OtpHandler(new DefaultOtpViewHandler(view.getContext())).startOtpVerification(new OtpListener() {
                @Override
                public void onAuthResponse(@NonNull AuthResponse response) {
                }

                @Override
                public void onTransactionData(@Nullable OtpValidationTransactionData transactionData) {
                    NavigationEngine.newAction().asForward().withToPageController(changeUserIdFragmentPlugin).withEnterAnimationFlag(true).navigate();
                }

                @Override
                public void onConfirmed() {
                }

                @Override
                public void onOtpPage(@NonNull OtpListener.OtpPage otpState) {
                }

                @Override
                public void onError(@Nullable Throwable throwable) {
                }

                @Override
                public void onError() {
                }
            }, true);
        } else {
            NavigationEngine.newAction().asForward().withToPageController(changeUserIdFragmentPlugin).withEnterAnimationFlag(true).navigate();
        }
    }

    /**
     * Server-side deregistration comes first. Only when it fails are the touch-id flags reset and
     * the local fingerprint registration removed through the SDK. A local failure is ignored, and
     * its success is only tracked.
     */
    @Override
    public void deregisterBiometrics() {
        // Marked before the asynchronous call, so the flag is set whatever the outcome.
        AuthSessionState.setTouchIdPromptShown(true);
        PingServiceHandler.getInstance().deregisterAuthenticator(new ResultCallback2<Void>() {

            @Override
            public void onFailure(Throwable t) {
                AuthSessionState.resetTouchIdFlags();
                AdobeAnalytics.trackAction(BiometricEvent.unenrollServerFailPreAuth(null));

                try {
                    // The request is built from the app id and fingerprint authenticator id
                    // resources. Any exception thrown while building or submitting it is caught
                    // and dropped, so it cannot escape the failure callback.
                    DaonSdkFactory.getDaonSdk().getDeregistrationClient().deregister(new SingleShotDeregistrationRequest(view.getContext().getString(R.string.daon_app_id), view.getContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).toString(), new ResultCallback2<Void>() {
                        @Override
                        public void onFailure(Throwable t) {
                        }

                        @Override
                        public void onSuccess(Void aVoid) {
                            AdobeAnalytics.trackAction(BiometricEvent.unenrollDeviceRemoveKey(null));
                        }
                    });
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onSuccess(Void aVoid) {
                AdobeAnalytics.trackAction(BiometricEvent.unenrollServer(null));
            }
        }, view.getContext(), ApiClient.getInstance());
    }

    /**
     * Common landing point after an accepted response. It clears OTP and open-account pages,
     * resets auth state, stores the token, updates device and session data, reconciles biometric
     * registrations, then resets the form. It is reached from routeUserIdUpdate and from the auth
     * success and failure bridges.
     */
    @Override
    public void handleChallenge(@NonNull AuthResponse response, @NonNull String userId) {
        onForgotUserId();
        onHelp();
        // Runs before the flags set later in this method (face-id prompt shown, enrollment
        // pending), so those survive while the earlier auth state is wiped.
        AuthSessionState.clearAll();
        // The token is stored as the legacy access type, so later calls in this method work with
        // it.
        SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, response.token());

        if (!AppPreferences.isLoggedInOnDevice()) {
            AppPreferences.setLoggedInOnDevice(true);
        }

        // The biometric fetch is requested only for enrolled users; its result arrives in
        // CredentialsResultCallback.
        if (BiometricComponentProvider.getComponent().isEnrolled()) {
            loginManager.fetchResponse(new CredentialsResultCallback(this));
        }

        // The status callback is registered, then reset runs, then updateConfig sends the session
        // token with a device name.
        this.deviceManager.checkCallResults(new CredentialsStatusCallback(this));
        this.deviceManager.reset();

        // On API level S_V2 and above the name comes from the global device_name setting; below it
        // comes from the secure bluetooth_name setting. Either lookup can return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            this.deviceManager.updateConfig(this.loginManager.getSessionToken(), Settings.Global.getString(PNCApplication.getInstance().getContentResolver(), "device_name"));
        } else {
            this.deviceManager.updateConfig(this.loginManager.getSessionToken(), Settings.Secure.getString(PNCApplication.getInstance().getContentResolver(), "bluetooth_name"));
        }

        saveUserSession(response.lastSignedOn(), userId);

        // The user id is saved for next launch only when the view's save-user-id box is checked.
        if (view.isSaveUserIdChecked()) {
            UserComponentProvider.getInstance().setSavedUserId(userId);
        }

        CardFreeAtmPreferenceHelper.restoreAccessCode(userId);

        // Force login takes priority: the flag is cleared and the view navigates back. The
        // biometric steps below still run afterwards.
        if (AppPreferences.isForceLogin()) {
            AppPreferences.setForceLogin(false);
            view.navigateBack();
        } else if (AppPreferences.isDaonForceLogin()) {
            // Validity is set optimistically here; unregisterKeyCallback sets it to false if the
            // device unregistration fails.
            BiometricComponentProvider.getComponent().setBiometricValid(true);
            AdobeAnalytics.trackAction(BiometricEvent.signOnNoDaonPingLegacyFlowInvalidated(null));
            AdobeAnalytics.trackAction(BiometricEvent.signOnNoDaonLegacyFlowInsteadPw(null));

            // Shared by both unregistration paths below. Only success clears the force-login flag,
            // so after a failure the same branch runs again at the next sign-in.
            ResultCallback2<Void> unregisterKeyCallback = new ResultCallback2<Void>() {

                @Override
                public void onSuccess(Void aVoid) {
                    AppPreferences.setDaonForceLogin(false);
                    BiometricComponentProvider.getComponent().setBiometricValid(true);
                }

                @Override
                public void onFailure(Throwable t) {
                    BiometricComponentProvider.getComponent().setBiometricValid(false);

                }
            };

            // With no fingerprint registration left, the device is unregistered directly.
            // Otherwise the server deregistration must succeed before unregisterDevice runs.
            if (DaonSdkFactory.getDaonSdk().getRegistrationStore().getRegistrations(view.getContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()) {
                PingServiceHandler.getInstance().unregisterDevice(unregisterKeyCallback, ApiClient.getInstance(), view.getActivity());
            } else {
                // A fingerprint registration still exists, so deregister it on the server first.
                AuthSessionState.setFaceIdPromptShown(true);

                PingServiceHandler.getInstance().deregisterAuthenticator(new ResultCallback2<Void>() {

                    @Override
                    public void onFailure(Throwable t) {
                        // After a server failure the device unregistration is skipped and the
                        // enrollment flags are reset.
                        AdobeAnalytics.trackAction(BiometricEvent.unenrollDeviceFailPostAuth(null));
                        AuthSessionState.resetEnrollmentFlags();
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        AdobeAnalytics.trackAction(BiometricEvent.unenrollServer(null));

                        PingServiceHandler.getInstance().unregisterDevice(unregisterKeyCallback, ApiClient.getInstance(), view.getActivity());
                    }
                }, view.getContext(), ApiClient.getInstance());
            }
        }

        // Silent enrollment runs only when both the preference and the biometrics feature are on.
        if (AppPreferences.isDaonSilentEnrollment() && Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled()) {
            // With no fingerprint registration, restoreSession(true, true) is requested. When a
            // registration already exists, the silent-enrollment request is cleared instead.
            if (DaonSdkFactory.getDaonSdk().getRegistrationStore().getRegistrations(view.getContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()) {
                loginManager.restoreSession(true, true, view.getContext());
            } else {
                AppPreferences.setDaonSilentEnrollment(false);
            }
        }

        // The following steps apply only when this sign-on was a biometric one, as
        // signInWithBiometrics sets and onCredentialsEntered clears.
        if (BiometricComponentProvider.getComponent().isBiometricLogin()) {
            // A legacy registration clears the login manager's session unless a token refresh is
            // in progress.
            if (!SessionStorageKt.getSessionStorage().isTokenRefreshing() && BiometricComponentProvider.getComponent().hasLegacyRegistration()) {
                this.loginManager.clearSession();
            }

            // Example: biometrics feature on, remember-me set, no fingerprint registration. The
            // event is tracked, enrollment is marked pending and restoreSession(false, false)
            // runs.
            if (Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled() && SessionStorageKt.getSessionStorage().isRememberMe() && DaonSdkFactory.getDaonSdk().getRegistrationStore().getRegistrations(view.getContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()) {
                AdobeAnalytics.trackAction(BiometricEvent.signOnNoDaonPingFlowInsteadSilentReg(null));

                AuthSessionState.setEnrollmentPending(true);
                loginManager.restoreSession(false, false, view.getContext());
            }
        }

        // Runs on every path, including the force-login path where the view was already asked to
        // finish: the session is signed in from here on. The form takes a new sign-in again; the
        // pending action or home follows once the user config has loaded (setUpPostAuth).
        view.resetLoginState();
        this.deviceManager.refresh();
        view.resetCredentialInputs(false);
    }

    @Override
    public void continueToHome() {
        // Short passwords of password sign-ons may have to be changed.
        if (!BiometricComponentProvider.getComponent().isBiometricLogin() && Feature.MBL_FORCE_CHANGE_PASSWORD.isEnabled() && passwordLength < 8) {
            // Example: a password sign-on of 5 characters with the force-change feature on. With
            // the pilot feature, the server's pilot status decides between the prompt and home;
            // without it the prompt is shown at once. An 8-character password goes straight home.
            if (Feature.MBL_FORCE_CHANGE_PASSWORD_PILOT.isEnabled()) {
                // Any failure of the pilot call is logged by the base observer and then falls back
                // to home, so a broken call never blocks sign-in.
                LoggingSingleObserver<ForcePasswordResetPilotStatusResponse> pilotStatusObserver = new LoggingSingleObserver<ForcePasswordResetPilotStatusResponse>() {
                    @Override
                    public void onSuccess(ForcePasswordResetPilotStatusResponse response) {
                        if (response.isChangePasswordPilotUser()) {
                            view.showTemporaryPasswordPrompt();
                        } else {
                            goToMain();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        goToMain();
                    }
                };
                // The request runs on the IO scheduler and its result is observed on the Android
                // main thread, because the observer touches the view and navigation.
                ApiClient.getInstance().api(ChangePasswordService.class).getPilotStatus()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pilotStatusObserver);
            } else {
                view.showTemporaryPasswordPrompt();
            }
        } else {
            goToMain();
        }
    }

    /**
     * Delegates to the AuthService, which is given onComplete to run for this user id.
     */
    @Override
    public void checkBiometricEnrollment(String userId, Action onComplete) {
        loginManager.scheduleAction(userId, onComplete);
    }

    /**
     * Biometric sign-in. The biometric-login flag set here is read later by handleChallenge and
     * continueToHome. The callback maps the service's lifecycle events to progress, retry, version
     * and error handling.
     */
    @Override
    public void signInWithBiometrics(@NonNull final String userId) {
        AppPreferences.setUserName(userId);
        BiometricComponentProvider.getComponent().setBiometricLogin(true);
        view.showProgressDialog();
        loginManager.authenticateWithCredentials(userId, DeviceSession.Companion.getInstance().getDeviceId(), new AuthService.AuthCallback<AuthResponse>() {

            @Override
            public void onStart() {
                // Sets the force-login flag that handleChallenge reads; an accepted response
                // reaches handleChallenge through routeAuthResponse and onPostAuth.
                AppPreferences.setDaonForceLogin(true);
            }

            @Override
            public void onSuccess(AuthResponse response) {
                view.dismissProgressDialog();
                // A response that carries an error object goes to the re-enroll error and is not
                // routed. Biometric responses are always routed with remember-me set to true.
                if (response.error() != null) {
                    view.showReenrollError(response);
                } else {
                    routeAuthResponse(response, userId, true);
                }
            }

            @Override
            public void onBegin() {
                view.dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                view.showProgressDialog();
            }

            @Override
            public void onRetry() {
                // Asks the view to start the biometric login again.
                view.launchBiometricLogin();
            }

            @Override
            public void onProgress() {
                // Same version warning that an "mbl.auth.0019" error code triggers below.
                showOutdatedVersionWarning();
            }

            @Override
            public void onFinish() {
                view.dismissProgressDialog();
                // Closes the progress dialog, then opens the out-of-service page with the URL from
                // ApiClient.
                OutDatedVersionHelper.launchOutOfService(view.getActivity(), ApiClient.getInstance().getOutOfServiceURLOnlineBanking200(), true);
            }

            @Override
            public void onError(Throwable t) {
                view.dismissProgressDialog();
                PncError error;

                // A valid session maps the error with the view's context; without one the
                // default-context mapper is used.
                if (SessionStorageKt.getSessionStorage().isSessionValid()) {
                    error = ErrorMapper.fromThrowable(view.getContext(), t);
                } else {
                    error = ErrorMapper.fromThrowableDefaultContext(t);
                }

                // Passed to AuthErrorCodes first, whatever the code. The checks below are then
                // tried in order, and the first matching predicate alone decides the view
                // reaction.
                AuthErrorCodes.handlePncError(error);
                // A server error is wrapped in a synthetic AuthResponse that carries only the
                // error code, message and a "COMPLETE" step, so it reaches the same re-enroll
                // screen as an error inside a response.
                if (AuthErrorCodes.isServerErrorCode(error.getCode())) {
                    view.showReenrollError(AuthResponse.create(null, null, null, false, false, null, null, error.getCode(),
                            error.getMessage(), null, null, false, false, false, "COMPLETE"));
                } else if (AuthErrorCodes.isBiometricLockedCode(error.getCode())) {
                    // A locked biometric marks biometrics invalid and puts the user id field into
                    // its check state.
                    BiometricComponentProvider.getComponent().setBiometricValid(false);
                    view.setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
                } else if (AuthErrorCodes.isAuthenticationFailureCode(error.getCode())) {
                    view.showGenericError(error);
                } else if (AuthErrorCodes.isSessionExpiredCode(error.getCode())) {
                    view.showIncompleteEnrollmentDialog();
                } else if (AuthErrorCodes.isAccountLockedCode(error.getCode())) {
                    AuthSessionState.setAccountLocked(true);
                    view.showAccountSuspended();
                } else if (AuthErrorCodes.isTouchIdDisabledCode(error.getCode())) {
                    view.showBiometricDisabled();
                } else if (AuthErrorCodes.isBiometricUnavailableCode(error.getCode())) {
                    // Force update, when the feature switch is on, takes priority over the
                    // unavailable message.
                    if (FeatureSwitches.DEFAULT.create(() -> AppConfigManager.getInstance().getFeatures()).isForceUpdateEnabled()) {
                        showOutdatedVersionWarning();
                    } else {
                        // Otherwise silent enrollment is requested for the next accepted sign-in
                        // (see handleChallenge) and the user id field goes back to its default
                        // state.
                        AppPreferences.setDaonSilentEnrollment(true);
                        view.setUserIdState(PncTextInputLayout.ViewState.DefaultState.INSTANCE);
                        view.showBiometricUnavailable();
                    }
                } else if (AuthErrorCodes.isBiometricsNotEnrolledCode(error.getCode())) {
                    view.showBiometricDisabled();
                    // Only when a fingerprint registration exists does this run the deregistration
                    // in deregisterBiometrics and request silent enrollment. Without one, only the
                    // biometric error is shown.
                    if (!DaonSdkFactory.getDaonSdk().getRegistrationStore().getRegistrations(view.getContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()) {
                        deregisterBiometrics();
                        view.setUserIdState(PncTextInputLayout.ViewState.DefaultState.INSTANCE);
                        AppPreferences.setDaonSilentEnrollment(true);
                    }
                } else if (AuthErrorCodes.isCredentialInvalidCode(error.getCode())) {
                    // SignInFragment's navigation entry is cleared before the password-reset
                    // prompt is shown.
                    NavigationEngine.getInstance().clearEntryOfClass(SignInFragment.class);
                    view.showPasswordResetRequired();
                } else if ("mbl.auth.0019".equalsIgnoreCase(error.getCode())) {
                    // This code is compared case-insensitively; all codes not handled above show
                    // the mapped message.
                    showOutdatedVersionWarning();
                } else {
                    view.showErrorMessage(error.getMessage());
                }
            }
        });
    }

    /**
     * Loads customer info with a response callback and an error callback, each bound to this
     * presenter and the response.
     */
    @Override
    public void onAuthenticated(@NonNull AuthResponse response) {
        deviceManager.loadCustomerInfo(new CredentialsResponseCallback(this, response), new CredentialsErrorCallback(this, response));
    }

    /**
     * Asks for the welcome banner only when the banner feature is on; otherwise the view's banner
     * text is left untouched.
     */
    @Override
    public void onViewAttached() {
        if (Feature.MBL_WELCOME_BANNER.isEnabled()) {
            WelcomeBannerRepository.getInstance().getBannerSingle().subscribe(new LoggingSingleObserver<WelcomeBannerResponse>() {
                @Override
                public void onSuccess(@Nullable WelcomeBannerResponse response) {
                    view.setUpWelcomeAkamaiText(response);
                }

                @Override
                public void onError(Throwable t) {
                    // On error the view still receives a call, with null, so it can fall back to
                    // its own text.
                    view.setUpWelcomeAkamaiText(null);
                }
            });
        }
    }

    /**
     * Removes OpenAccountWelcomeFragment from the navigation stack if present. handleChallenge
     * calls it so the open-account page is gone after sign-in.
     */
    @Override
    public void onHelp() {
        if (NavigationEngine.getInstance().hasPageInStack(OpenAccountWelcomeFragment.class)) {
            NavigationEngine.getInstance().clearEntryOfClass(OpenAccountWelcomeFragment.class);
            NavigationEngine.getInstance().removeFromStack(Collections.singletonList(OpenAccountWelcomeFragment.class));
        }
    }

    /**
     * The theme-manager feature decides the theme: with it on, setUpTheme applies the stored
     * preference; with it off, the retail theme is forced and both private-bank flags are cleared.
     */
    @Override
    public void onStart() {
        if (Feature.MBL_THEME_MANAGER.isEnabled()) {
            setUpTheme();
        } else {
            resetToRetailTheme();
            AppPreferences.setPrivateBankThemeEnabled(false);
            AppPreferences.setPrivateBankHelpCardShown(Boolean.FALSE);
        }
    }

    /**
     * Password sign-in. The inputs are locked while the request runs and unlocked on finish,
     * success and error.
     */
    @Override
    public void onCredentialsEntered(@NonNull final String userId, @NonNull String password, boolean rememberMe) {
        view.setInputsLoading(true);
        AppPreferences.setUserName(userId);
        // Only the length of the password is kept in this presenter, for continueToHome.
        final int length = password.length();
        this.passwordLength = length;

        // Marks the sign-on as password-based, so handleChallenge skips the biometric-login steps
        // and continueToHome applies the password-length check.
        BiometricComponentProvider.getComponent().setBiometricLogin(false);


        // The remember-me value given here is passed to the service, but a successful response is
        // routed with isRememberMe false.
        loginManager.authenticateWithCredentialsAndFlag(userId, password, rememberMe, new AuthService.AuthCallback<AuthResponse>() {

            @Override
            public void onFinish() {
                // Opens the out-of-service page with the URL from ApiClient and unlocks the
                // inputs.
                OutDatedVersionHelper.launchOutOfService(view.getActivity(), ApiClient.getInstance().getOutOfServiceURLOnlineBanking200(), true);
                view.setInputsLoading(false);
            }


            @Override
            public void onSuccess(AuthResponse response) {
                view.setInputsLoading(false);
                // Inputs are unlocked before routing, because routing may clear them or show other
                // steps.
                routeAuthResponse(response, userId, false);
            }

            @Override
            public void onProgress() {
                showOutdatedVersionWarning();
            }

            @Override
            public void onError(Throwable t) {
                view.setInputsLoading(false);
                PncError error;

                // Same error-mapping choice as the biometric path. The chain below handles fewer
                // codes, and the user id field is always marked invalid first.
                if (SessionStorageKt.getSessionStorage().isSessionValid()) {
                    error = ErrorMapper.fromThrowable(view.getContext(), t);
                } else {
                    error = ErrorMapper.fromThrowableDefaultContext(t);
                }

                // The form takes a new attempt: the button is clickable again.
                view.markUserIdInvalid();
                // Checked in order, and the first match wins. A code matching none of them shows
                // the mapped message.
                if (AuthErrorCodes.isAuthenticationFailureCode(error.getCode())) {
                    view.showGenericError(error);
                } else if (AuthErrorCodes.isSessionExpiredCode(error.getCode())) {
                    view.showIncompleteEnrollmentDialog();
                } else if (AuthErrorCodes.isCredentialInvalidCode(error.getCode())) {
                    NavigationEngine.getInstance().clearEntryOfClass(SignInFragment.class);
                    view.showPasswordResetRequired();
                } else if ("mbl.authentication.0029".equalsIgnoreCase(error.getCode())) {
                    view.showNoAccountsFound();
                    AdobeAnalytics.trackAction(ErrorEvent.noAccountsFound(null));
                } else if ("mbl.auth.0019".equalsIgnoreCase(error.getCode())) {
                    showOutdatedVersionWarning();
                } else {
                    "mbl.auth.0043".equalsIgnoreCase(error.getCode());
                    view.showErrorMessage(error.getMessage());
                }

                // Checked apart from the chain above, so this event is tracked alongside whichever
                // message was shown.
                if ("mbl.authentication.0000".equalsIgnoreCase(error.getCode())) {
                    AdobeAnalytics.trackAction(SignOnEvent.createUserNotEnrolled(null));
                }
            }
        });
    }

    /**
     * Runs for an authenticated response. Migration in progress wins over everything else; with no
     * session and a token refresh running, routing waits on the ProfileSync; otherwise the user-id
     * check runs at once.
     */
    @Override
    public void onPostAuth(@NonNull final AuthResponse response) {
        if (SessionStorageKt.getSessionStorage().getMigrationState().isMigrationInProgress()) {

            navigateToMigration();

        } else if (!SessionStorageKt.getSessionStorage().hasSession() && SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            // The ProfileSync gets two callbacks: routeAfterAuth, which runs the user-id routing
            // with this response, and a keyboard hide on the view.
            deviceManager.executeWithCallbacks(() -> routeAfterAuth(response), view::hideKeyboard);

        } else {
            routeUserIdUpdate(response);
        }
    }
}
