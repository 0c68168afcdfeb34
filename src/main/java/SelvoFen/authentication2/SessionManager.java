/*
 * Holds static session state and the UI steps for re-confirming a password and signing out.
 * showPasswordConfirmation builds a bottom sheet whose confirm button calls validatePassword; a
 * locked-account error there leads to signOut. signOut either hands off to MainActivity or calls
 * applyLoginState, then the remote logout API and navigation to sign-in. applyLoginState sets
 * remoteLogoutRequired, which signOut reads right after, so that call must come first. The static
 * fields redirectUrl, signingOut, remoteLogoutRequired and confirmButtons are shared by every
 * caller.
 */
package SelvoFen.authentication2;

import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.PasswordReset.PasswordResetIntroFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.network6.SsoCookies;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.device4.DeviceSession;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.logout.LogoutData;
import SelvoFen.auth7.AuthApi;
import SelvoFen.navigation3.SessionEndReason;
import retrofit2.Response;
import SelvoFen.pncpay12.CountTracker;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.timer.CountdownTimer;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.shop4.ShopState;

import androidx.annotation.UiThread;
import SelvoFen.AppComponent.ApplicationAccessor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.LogoutRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidatePasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;
import com.sytarix.mbl.ui.MainActivity;
import com.sytarix.mbl.vwallet.dao.client.VWSharedCookieJar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    /**
     * validatePassword compares a mapped error code with this value, ignoring case, to choose the
     * locked-account path.
     */
    public static final String ACCOUNT_LOCKED_ERROR_CODE = "mbl.authentication.0003";

    /**
     * The confirm button stays disabled below this length: 5 typed characters keep it off, 6 turn
     * it on.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    public static final String LOG_TAG = "i";

    /**
     * Written only by setRedirectUrl and read only by getRedirectUrl in this class.
     */
    public static String redirectUrl = null;

    /**
     * Written by setSigningOut, which also starts or stops the session timer.
     */
    public static boolean signingOut = false;

    /**
     * Set by applyLoginState from isSessionValid before the stored flag changes; signOut reads it
     * to decide whether to call the logout API.
     */
    public static boolean remoteLogoutRequired;

    /**
     * Buttons whose text applyLoginState switches between sign_off and sign_on; created lazily by
     * registerConfirmButton and set back to null by clearConfirmButtons.
     */
    public static List<Button> confirmButtons;

    // Always reports the flag as set
    public static boolean isSessionFlagSet() {
        return true;
    }

    /**
     * Clears the SSO cookie jar and cookies, the shared wallet cookie jar and the WebView cookies;
     * the WebView removal reports its outcome through logCookieRemoval.
     */
    public static void clearSessionData() {
        SsoCookies.clearCookieJar();
        SsoCookies.clearCookies();
        VWSharedCookieJar.getJar();
        VWSharedCookieJar.removeAllCookies();
        CookieManager.getInstance().removeAllCookies(SessionManager::logCookieRemoval);
    }

    public static void clearConfirmButtons() {
        confirmButtons = null;
    }

    public static String getRedirectUrl() {
        return redirectUrl;
    }

    public static boolean getSigningOut() {
        return signingOut;
    }

    /**
     * Returns SessionStorage's isLoggedOut flag unchanged, the same flag applyLoginState writes
     * from LogoutData.getLoggedIn.
     */
    public static boolean isLoggedIn() {
        return SessionStorageKt.getSessionStorage().isLoggedOut();
    }

    public static void logCookieRemoval(Boolean success) {
        SelvoFen.zM.b.q(LOG_TAG).a("Cookies Removed %s", success);
    }

    /**
     * Used as the doFinally step of the logout call in signOut, so the Glassbox sign-out notice
     * follows both success and error.
     */
    public static void logoutRemote() throws Throwable {
        GlassboxProvider.getGlassbox().onSignedOut();
    }

    public static void onConfirmClicked(final TextView errorTextView, final Context context, final PNCEditText passwordInput, final Dialog dialog, LoggingSingleObserver<AuthResponse> observer, View view) {
        // Hides any earlier error before a new attempt so a stale message is not shown while the
        // request runs.
        if (errorTextView.getVisibility() == View.VISIBLE) {
            errorTextView.setVisibility(View.GONE);
        }
        validatePassword(context, passwordInput, errorTextView, dialog, observer);
    }

    public static void onCancelClicked(final Context context, final PNCEditText passwordInput, final Dialog dialog, View v) {
        // The keyboard is hidden before the sheet is dismissed.
        PhoneUtils.hideKeyboardForView(context, passwordInput);
        dialog.dismiss();
    }

    // Nothing to do when the dialog appears
    public static void onDialogShown(DialogInterface dialog) {
    }

    @UiThread
    public static void validatePassword(final Context context, final PNCEditText passwordInput, final TextView errorTextView, final Dialog dialog, final LoggingSingleObserver<AuthResponse> callback) {
        final AuthApi authApi = ApiClient.getInstance().api(AuthApi.class);
        passwordInput.setIsLoading(true);
        authApi.validatePassword(
                        ValidatePasswordRequest.create(
                                passwordInput.getText().toString(),
                                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceId(),
                                DeviceSession.FACTORY.getDevice().getFingerprint(),
                                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceName(),
                                Build.MANUFACTURER,
                                Build.MODEL,
                                Build.VERSION.RELEASE,
                                AppPreferences.getDeviceTokenCookie()))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopLoading(passwordInput))
                .subscribe(new LoggingSingleObserver<AuthResponse>() {
                    @Override
                    public void onSuccess(AuthResponse response) {
                        // An empty or missing token leaves the stored legacy access token as it
                        // was.
                        if (!TextUtils.isEmpty(response.token())) {
                            SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, response.token());
                        }
                        PhoneUtils.hideKeyboardForView(context, passwordInput);
                        passwordInput.clearInput();
                        // After a successful check the session-expired flag is set to true before
                        // the sheet closes.
                        SessionStorageKt.getSessionStorage().setSessionExpired(true);
                        dialog.dismiss();

                        // The caller's observer is optional and is told only of success; errors
                        // are handled here.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The input is cleared on every error, so the user retypes the password.
                        passwordInput.clearInput();
                        UndeliverableErrorLogger.logUndeliverable(throwable);

                        final PncError error = ErrorMapper.fromThrowable(context, throwable);
                        // For a locked account, access is marked suspended, the sheet closes, the
                        // user is signed out with the suspicious-activity flag false, and a dialog
                        // that cannot be cancelled offers a password reset.
                        if (ACCOUNT_LOCKED_ERROR_CODE.equalsIgnoreCase(error.getCode())) {
                            AppPreferences.setAccessSuspended(true);

                            PhoneUtils.hideKeyboardForView(context, passwordInput);
                            dialog.dismiss();

                            SessionManager.signOut(context, false);

                            new GenericDialog.Builder(context).setMessageRes2(R.string.mbl_authentication_0003).setNegativeButton(R.string.close, null).setPositiveButton(R.string.reset_password, genericDialog -> openPasswordReset(genericDialog)).setButtonMode(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
                        } else {
                            // Any other error shows its mapped message inline; the text watcher
                            // hides it again on the next edit.
                            errorTextView.setText(error.getMessage());
                            errorTextView.setVisibility(View.VISIBLE);
                        }
                    }

                    private static void openPasswordReset(final GenericDialog dialog) {
                        // Starts the password reset intro as the new root screen.
                        NavigationEngine.newAction()
                                .asRoot()
                                .target(PasswordResetIntroFragment.class)
                                .start();
                    }
                });
    }

    public static void stopLoading(final PNCEditText passwordInput) throws Throwable {
        passwordInput.setIsLoading(false);
    }

    /**
     * Inflates the confirmation layout into a full-width bottom sheet in the activity held by
     * NavigationEngine and shows it before wiring the input and buttons.
     */
    public static void showPasswordConfirmation(LoggingSingleObserver<AuthResponse> callback) {
        final Context context = NavigationEngine.getInstance().getActivity();
        final View confirmationView = LayoutInflater.from(context).inflate(R.layout.confirmation_layout, null);
        final Dialog dialog = BottomSheetDialogs.createSheet(context, R.style.Full_Width_Theme_Dialog, confirmationView, Gravity.BOTTOM, R.style.DialogSlideAnimation, true, true);
        dialog.show();

        final TextView errorTextView = confirmationView.findViewById(R.id.errorTextView);
        final HorizontalButtonBar horizontalButtonBar = confirmationView.findViewById(R.id.pasword_confirm_horizontal_button_bar);
        final PNCEditText passwordInput = confirmationView.findViewById(R.id.confirmation_input);

        // Starts disabled because the input is empty; the text watcher enables it once
        // MIN_PASSWORD_LENGTH is reached.
        horizontalButtonBar.getPositiveButton().setEnabled(false);

        passwordInput.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (errorTextView.getVisibility() == View.VISIBLE) {
                    errorTextView.setVisibility(View.GONE);
                }
                // The input shows the Clear state while it has text and None when empty.
                passwordInput.setState(passwordInput.getText().length() > 0 ? PNCEditText.State2.Clear.INSTANCE : PNCEditText.State2.None.INSTANCE);
                horizontalButtonBar.getPositiveButton().setEnabled(editable.length() >= MIN_PASSWORD_LENGTH);
            }
        });

        // Confirm passes the caller's observer through to validatePassword; cancel only hides the
        // keyboard and dismisses the sheet.
        horizontalButtonBar.getPositiveButton().setOnClickListener((v) -> SessionManager.onConfirmClicked(errorTextView, context, passwordInput, dialog, callback, v));
        horizontalButtonBar.getNegativeButton().setOnClickListener((v) -> SessionManager.onCancelClicked(context, passwordInput, dialog, v));

        dialog.setOnShowListener(SessionManager::onDialogShown);
    }

    public static void registerConfirmButton(Button confirmButton) {
        // The list is created on first registration, so it stays null until a button is registered
        // or after clearConfirmButtons.
        if (confirmButtons == null) {
            confirmButtons = new ArrayList<>();
        }

        // A button already in the list is not added again, so repeated registration keeps one
        // entry.
        if (!confirmButtons.contains(confirmButton)) {
            confirmButtons.add(confirmButton);
        }
    }

    public static void setSigningOut(boolean value) {
        signingOut = value;
        // The timer comes from the SessionManager singleton in the sessionTimeout package, a
        // different class with the same simple name.
        CountdownTimer sessionTimer = SelvoFen.sessionTimeout.SessionManager.getInstance().getTimer();
        // true resets and starts the timer; false stops it only while the stored isLoggedOut flag
        // is false, otherwise it keeps running.
        if (value) {
            sessionTimer.reset(true).start();
        } else if (!SessionStorageKt.getSessionStorage().isLoggedOut()) {
            sessionTimer.stop();
        }
    }

    public static void signOut(Context context, boolean isSuspiciousActivityLogout) {
        // Inside MainActivity the sign-out is handed to showPage with SIGN_OUT and nothing below
        // runs.
        if (context instanceof MainActivity) {
            ((MainActivity)context).showPage(SessionEndReason.SIGN_OUT, isSuspiciousActivityLogout);
        } else {
            // The wallet session logs out first, then applyLoginState runs with loggedIn false,
            // which also sets remoteLogoutRequired.
            SelvoFen.vwallet.SessionManager.getInstance().logout2();
            applyLoginState(new LogoutData(context, false, isSuspiciousActivityLogout));

            // The logout API is called only when remoteLogoutRequired is false; success is logged
            // and errors go to the undeliverable-error logger.
            if (!remoteLogoutRequired) {
                ApiClient.getInstance().api(AuthApi.class)
                        .logout()
                        .doFinally(SessionManager::logoutRemote)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSingleObserver<Response<Void>>() {
                            @Override
                            public void onSuccess(Response<Void> value) {
                                SelvoFen.zM.b.q(LOG_TAG).a("Successfully logged out");
                            }

                            @Override
                            public void onError(Throwable e) {
                                UndeliverableErrorLogger.logUndeliverable(e);
                            }
                        });
            }

            // Resets navigation to the sign-in screen as the root in mode 1 and releases all
            // plugins once that completes.
            NavigationEngine.newAction()
                    .asRoot()
                    .target(SignInFragment.class)
                    .mode(1)
                    .onComplete(PluginRegistry::releaseAll)
                    .start();
        }
    }

    /**
     * remoteLogoutRequired is captured from isSessionValid before the flag changes. The flag
     * update and the clearing steps run only when the stored flag differs from
     * data.getLoggedIn(), so repeating the same data does them once. The menu bar and
     * CountTracker are updated on every call.
     */
    @UiThread
    public static void applyLoginState(LogoutData data) {
        remoteLogoutRequired = SessionStorageKt.getSessionStorage().isSessionValid();
        Context context = data.getContext();
        // Equal values skip the flag write, the resets and the button text update.
        if (SessionStorageKt.getSessionStorage().isLoggedOut() != data.getLoggedIn()) {
            SessionStorageKt.getSessionStorage().setLoggedOut(data.getLoggedIn());

            // When the stored flag becomes true the application is marked initialized; when it
            // becomes false the session data below is torn down.
            if (SessionStorageKt.getSessionStorage().isLoggedOut()) {
                PNCApplication.getInstance().initialized = true;
            } else {
                // The Ping logout call runs only if the session was valid before this call,
                // sending the access, legacy and refresh tokens, the suspicious-activity flag and
                // the migration status.
                if (remoteLogoutRequired) {
                    PingServiceHandler.getInstance().logout(SessionStorageKt.getSessionStorage().getAccessToken(), new LogoutRequest(SessionStorageKt.getSessionStorage().getLegacyAccessToken(), SessionStorageKt.getSessionStorage().getRefreshToken(), data.getSuspiciousActivityLogout(), SessionStorageKt.getSessionStorage().getMigrationStatus().getValue()), ApiClient.getInstance());
                }

                // Clearing the activity's ViewModelStore drops its view models so their data does
                // not outlive the session.
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).getViewModelStore().clear();
                }
                // Resets app session state, ad requests and shop state, clears the accounts cache,
                // then runs the feedback prompt handler.
                AppSessionState.reset();
                AdRequestManager.reset();
                ShopState.reset();
                AccountsCacheProvider.getAccountsCache().clear();
                data.getFeedbackPromptHandler().run();
            }

            if (confirmButtons != null) {
                for (Button confirmButton : confirmButtons) {
                    if (confirmButton != null) {
                        // Each registered button reads sign_off when the stored flag is true and
                        // sign_on when false; null entries are skipped.
                        confirmButton.setText(context.getString(SessionStorageKt.getSessionStorage().isLoggedOut() ? R.string.sign_off : R.string.sign_on));
                    }
                }
            }
        }

        if (context instanceof MainActivity) {
            final VerticalMenuBar verticalMenuBar = ((MainActivity) context).getVerticalMenuBar();
            if (verticalMenuBar != null) {
                // The menu bar is enabled exactly when the stored flag is true; when false its
                // first child is selected.
                verticalMenuBar.setEnabled(SessionStorageKt.getSessionStorage().isLoggedOut());
                if (!SessionStorageKt.getSessionStorage().isLoggedOut()) {
                    verticalMenuBar.selectChildAt(0);
                }
            }
        }

        // Count tracking follows the stored flag.
        CountTracker.setTracking(SessionStorageKt.getSessionStorage().isLoggedOut());

    }

    public static void setRedirectUrl(String redirectUrl) {
        SessionManager.redirectUrl = redirectUrl;
    }
}
