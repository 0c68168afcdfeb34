/*
 * Drives the user-ID and password sign-in screen as a custom LinearLayout that the credentials
 * presenter controls. User input goes out through presenter.onCredentialsEntered, the biometric
 * sign-in paths and the dialog callbacks. The presenter answers by calling this view's show*
 * methods, which open GenericDialogs or hand the result to the LoginView container. A saved user
 * ID is shown masked, and three parts keep it consistent: UserIdInputFilter, userIdTextWatcher and
 * the shared suppressTextChange flag. setPresenter and setSignInViewContainerListener have to be
 * called before the user can act, and showCredentials fills the fields each time the step is
 * shown.
 */
package com.sytarix.mbl.authentication.ux.credentials;

import SelvoFen.Plugins.PluginRegistration;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.LockedOutTest;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.PasswordReset.PasswordResetIntroFragment;
import SelvoFen.navigation3.SessionEndReason;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.biometric4.BiometricAdapterProvider;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.SignInBinding2;
import SelvoFen.deeplink.ActionKey;
import SelvoFen.login.LoginView;
import SelvoFen.biometric2.BiometricAuthenticator;
import SelvoFen.biometric2.BiometricCallbacks;
import SelvoFen.authentication2.AuthActions;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.logout.LogoutData;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.savedUser.UserComponentProvider;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.daon4.DaonSdkFactory;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.webview2.WebViewPageFragment;
import SelvoFen.biometricstatus.BiometricStatus;
import SelvoFen.auth.AuthErrorCodes;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.target.TargetManager;
import SelvoFen.evdedex3.EvdeDexUtil;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.menuactions.AtmAccessMenuAction;
import SelvoFen.theme2.ThemeUtilsKt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.error.CustomErrorMessage;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.authentication.ux.components.WelcomeBannerResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.ui.MainActivity;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.util.List;
import java.util.Map;

/**
 * Several methods cast the context to Activity, AppCompatActivity or MainActivity, so the view
 * only works when it is inflated directly in MainActivity.
 */
public class SignInCredentialView extends LinearLayout implements CredentialsContract.CredentialsView {


    /**
     * Holds the progress dialog from showProgressDialog so that dismissProgressDialog can close
     * it; it is null when no progress dialog is tracked.
     */
    private GenericDialog activeDialog;
    /**
     * Created in inflateLayout from the host Activity and used for the system biometric prompt and
     * for clearing biometric flags.
     */
    private BiometricAuthenticator biometricAuthenticator;
    /**
     * Container that receives MFA, post-auth, error and login-start events; it is set only through
     * setSignInViewContainerListener, and calls to it fail with a null pointer until then.
     */
    private LoginView signInContainerListener;
    /**
     * Assigned in setPresenter; the click, biometric and text handlers all call into it.
     */
    private CredentialsContract.CredentialsPresenter presenter;

    private SignInBinding2 binding;
    /**
     * Created lazily the first time showCredentials shows a saved ID, then reused and re-armed on
     * later calls so that only one filter instance is ever added to the field.
     */
    private UserIdInputFilter userIdFilter;
    /**
     * Raised by UserIdInputFilter when a deletion hits the masked ID, and consumed by
     * userIdTextWatcher, which then wipes the whole field instead of leaving a partial mask.
     */
    private boolean suppressTextChange = false;


    /**
     * Each constructor inflates the layout at once, so binding and biometricAuthenticator exist
     * before any setter or presenter call.
     */
    public SignInCredentialView(final Context context) {
        super(context);
        inflateLayout();
    }

    public SignInCredentialView(final Context context,
                                @Nullable final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SignInCredentialView(final Context context,
                                final AttributeSet attrs,
                                final int defStyleAttr,
                                final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
    }

    public SignInCredentialView(final Context context,
                                @Nullable final AttributeSet attrs,
                                final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Returns null when the view sits in a context that is not an AppCompatActivity, such as a
     * wrapped context, so callers have to check the result.
     */
    @Override
    public AppCompatActivity getActivity() {
        if (getContext() instanceof AppCompatActivity) {
            return (AppCompatActivity) getContext();
        } else {
            return null;
        }
    }

    /**
     * Runs after authentication: it optionally finishes the card-pay enrollment, syncs the ATM
     * menu plugin and Target content with the feature flags, resets the sidebar, may start chat,
     * and then passes control to the presenter and any pending action.
     */
    @Override
    public void setUpPostAuth(final boolean currentEnrollment) {
        if (currentEnrollment) {
            PncpayEnrollmentHelper.doAfterLogin2((AppCompatActivity) getContext());
        }
        // Card-free ATM menu action
        if (AppConfigManager.getInstance().getFeatures().isCardFreeATMEnabled()) {
            final List<PluginRegistration> testList = PluginRegistry.getRegistrations(BaseFlowHelper.class);
            // The ATM action is inserted at position 2 only when exactly three registrations
            // exist; with any other count, including null, the list is left as it is.
            if (testList != null && testList.size() == 3) {
                PluginRegistry.insertPlugin(BaseFlowHelper.class, AtmAccessMenuAction.class, 2);
            }
        } else {
            PluginRegistry.unregister(BaseFlowHelper.class, AtmAccessMenuAction.class);
        }

        if (AppConfigManager.getInstance().getFeatures().isPostAuthAdobeTargetsEnabled()) {
            TargetManager.setContentEnabled(true);
            TargetManager.prefetchMboxes();
        } else {
            TargetManager.setContentEnabled(false);
        }

        refreshSidebar();

        // Chat is started unless the pending action is a messaging deep link, which opens its own
        // conversation later in handlePendingAction.
        if (((MainActivity) getContext()).getPendingAction() == null
                || !ActionKey.ACTION_MESSAGING.equals(((MainActivity) getContext()).getPendingAction().getKey())) {
            EvdeDexUtil.startChatIfEnabled(getContext(), false, LocaleUtils::isSpanish);
        }

        // presenter.onStart runs before handlePendingAction, so the presenter is started before a
        // deep link executes or before continueToHome is called.
        presenter.onStart();

        handlePendingAction();
    }

    @Override
    public void setUpWelcomeAkamaiText(@Nullable final WelcomeBannerResponse welcomeBanner) {
        String bannerTitle = null;
        String bannerText = null;

        if (welcomeBanner != null) {
            bannerTitle = welcomeBanner.getTitle();
            bannerText = welcomeBanner.getWelcomeText();
        }

        // The banner is shown only when both the title and the text are present; a missing banner
        // or a missing half hides the whole container.
        if (bannerTitle != null && bannerText != null) {
            binding.welcomeBanner.container.setVisibility(VISIBLE);
            binding.welcomeBanner.welcomeAkamaiTitle.setText(bannerTitle);
            binding.welcomeBanner.welcomeAkamaiMessage.setText(bannerText);
        } else {
            binding.welcomeBanner.container.setVisibility(GONE);
        }
    }

    /**
     * To create a new SignInCredentialView View
     */
    private void inflateLayout() {
        // The binding inflates into this layout and attaches to it; the logo then comes from the
        // theme attribute signin_logo and falls back to the bundled drawable when the theme does
        // not set it.
        binding = SignInBinding2.inflateWithParent(LayoutInflater.from(getContext()),
                this,
                true);

        binding.pncLogoIcon.setImageDrawable(ThemeUtilsKt.getDrawableAttr(getContext(),
                R.attr.signin_logo,
                getResources().getDrawable(R.drawable.signin_pnc_logo, getContext().getTheme())));

        // The cast to Activity means that a non-Activity context fails here, while the view is
        // being constructed.
        biometricAuthenticator = new BiometricAuthenticator((Activity) getContext());
        initViews();
    }

    /**
     * Wires both input fields to the shared IME and focus listeners. Only the password field gets
     * a text watcher here; the user-ID watcher is attached in showCredentials, after any masked
     * text has been set.
     */
    private void initViews() {
        binding.userIdInput.setupInput();
        binding.userIdInput.setupEndIcon();
        binding.userIdInput.setOnEditorActionListener(editorActionListener);
        binding.userIdInput.setFocusChangeListener(userIdFocusListener);
        binding.userIdInput.setSelectAllOnFocusInputText(true);
        // Sets the end-icon accessibility text for the clear state to begin with; later state
        // changes go through setUserIdState.
        setUserIdEndIconDescription(PncTextInputLayout.ViewState.ClearState.INSTANCE);

        binding.passwordInput.setupInput();
        binding.passwordInput.setupEndIcon();
        binding.passwordInput.setTextChangeListener(passwordTextWatcher, null);
        binding.passwordInput.setOnEditorActionListener(editorActionListener);
        binding.passwordInput.setFocusChangeListener(passwordFocusListener);
        binding.passwordInput.setSelectAllOnFocusInputText(true);
        final String passwordHint = getContext().getString(R.string.password_step_up_hint);
        binding.passwordInput.setPncTextInputLayoutEndIconContentDescription(getContext().getString(R.string.clear_text, passwordHint));

        // Links the switch label to the switch control so that accessibility services read them as
        // one.
        binding.userIdSaveSwitch.getLabelView().setLabelFor(binding.userIdSaveSwitch.getSwitchView().getId());
        setBiometricSwitchListener();
        setSwitchClickListener();

        // When access recovery is modernized, the link text changes to cover both the user ID and
        // the password; the click handler makes the same feature check to choose where to go.
        if (FeatureSwitches.DEFAULT.resolve(() -> getSecurityFeatures()).isAccessRecoveryModernized()) {
            binding.lockedOutTextView.setText(R.string.forgot_user_id_password);
        }
        binding.lockedOutTextView.setOnClickListener(SignInCredentialView::onForgotCredentialsClick);
        binding.signInContinueButton.setOnClickListener(this::onSignInClick);
    }

    /**
     * Callback for the OK button of the service-unavailable dialog; it ends the session through
     * the navigation engine's activity with SIGN_OUT and false.
     */
    private static void signOut(final GenericDialog dialog) {
        NavigationEngine.getInstance().getActivity().showPage(SessionEndReason.SIGN_OUT, false);
    }

    private void startPasswordUpdate(final GenericDialog dialog) {
        presenter.onChangePasswordSelected(true);
    }

    /**
     * The change-now path of the required-change dialog completes login with flags true,false,
     * while changeUserIdAndPrompt passes false,true; the presenter interprets the pair.
     */
    private void changeUserIdSilently(final AuthResponse authResponse, final OffsetDateTime lastSignedOn, final GenericDialog dialog) {
        presenter.completeLogin(authResponse, lastSignedOn, getUserId(), true, false);
    }

    /**
     * Dismiss listener of the change-user-ID reminder; it sends the secondary analytics action
     * however the dialog is closed.
     */
    private static void onChangeUserIdReminderClosed(final GenericDialog dialog) {
        AuthActions.sendSecondaryAction();
    }

    private void changeUserIdAndPrompt(final AuthResponse authResponse, final OffsetDateTime lastSignedOn, final GenericDialog dialog) {
        presenter.completeLogin(authResponse, lastSignedOn, getUserId(), false, true);
    }

    /**
     * Remind me later continues with the normal authenticated flow, skipping the user-ID change.
     */
    private void onRemindLater(final AuthResponse authResponse, final GenericDialog dialog) {
        presenter.onAuthenticated(authResponse);
    }

    /**
     * Recomputed on each text change in either field. If either getText returns null, the button
     * keeps its previous enabled state.
     */
    private void updateSignInButtonState() {
        final String userId = binding.userIdInput.getText();
        final String password = binding.passwordInput.getText();
        if (userId != null && password != null) {
            final boolean isUserIdLengthValid =
                    AuthErrorCodes.meetsLockoutThreshold(userId.length());
            final boolean isPasswordLengthValid =
                    AuthErrorCodes.meetsMaxRetryCount(password.length());

            // The button is enabled only when the user-ID length passes meetsLockoutThreshold and
            // the password length passes meetsMaxRetryCount.
            binding.signInContinueButton.setEnabled(isUserIdLengthValid && isPasswordLengthValid);
        }
    }

    /**
     * Dials the generic support number; callSupportForSuspension below does the same from the
     * suspension dialog.
     */
    private void callSupportForNoAccounts(final GenericDialog dialog) {
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.GENERIC.getNumber());
    }

    /**
     * The OK button of the no-accounts dialog clears only the password and keeps the user ID for a
     * retry.
     */
    private void clearPasswordOnCancel(final GenericDialog dialog) {
        binding.passwordInput.clearText();
    }

    private void openOnlineBankingFromEnrollment(final GenericDialog dialog) {
        CustomBrowserTabs.openUrl(getContext(), getContext().getString(R.string.online_banking_url));
    }

    private void clearPasswordError(final GenericDialog dialog) {
        binding.passwordInput.clearText();
    }

    private void callSupportForSuspension(final GenericDialog dialog) {
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.GENERIC.getNumber());
    }

    /**
     * Runs both for taps and for the IME Go action, which calls callOnClick.
     */
    private void onSignInClick(final View v) {
        // callOnClick fires the listener even when the button is disabled, so this check keeps the
        // keyboard Go action from submitting invalid credentials.
        if (v.isEnabled()) {
            // A field that still contains mask characters while no saved ID exists cannot be sent,
            // so the invalid-ID dialog is shown instead of calling the presenter.
            if (isUserIdMasked()) {
                showInvalidUserIdDialog();
            } else {
                clearErrors();
                signInContainerListener.onLoginStart();
                // Clicking is blocked until resetCredentialInputs or markUserIdInvalid turns it
                // back on, so a second tap cannot send a duplicate request.
                binding.signInContinueButton.setClickable(false);
                submitSignIn();
            }
        }
    }

    /**
     * Does nothing when the host is not MainActivity.
     */
    @Override
    public void launchBiometricLogin() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).handleBiometricLogin();
        }
    }

    /**
     * Chooses between two biometric paths. The SDK path needs four conditions together: the Daon
     * feature on, biometric sign-in enabled, at least one fingerprint authenticator registered,
     * and a key that is not invalidated.
     */
    private void startBiometricSignIn() {
        if (Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled() && BiometricComponentProvider.getComponent().isBiometricSignInEnabled()
                && !DaonSdkFactory.getDaonSdk().getAuthenticatorManager()
                .getRegisteredAuthenticators(getContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()
                && !BiometricStatus.isKeyInvalidated()) {
            // The last argument to dispatchSignInAction records which path was taken, true for the
            // SDK path here and false for the system prompt below.
            AuthActions.dispatchSignInAction(R.id.signin_user_id_root, true, true, true);
            presenter.signInWithBiometrics(getUserId());
        } else {
            AuthActions.dispatchSignInAction(R.id.signin_user_id_root, true, true, false);
            showBiometricPrompt();
        }
    }

    /**
     * The sign-out button of the temporary-password dialog ends the session through
     * SessionManager, not through the navigation engine as signOut does.
     */
    private void signOutFromPasswordDialog(final GenericDialog dialog) {
        SessionManager.signOut(getContext(), false);
    }

    /**
     * Shows the given error message on the sign in screen
     *
     * @param message the error message to show
     */
    @Override
    public void showErrorMessage(@NonNull final String message) {
        // Both inputs get the error style even when the message refers to only one of them;
        // clearErrors removes all three markings together.
        binding.userIdInput.showErrorStyle();
        binding.passwordInput.showErrorStyle();
        binding.signInErrorView.showError(message);

    }

    /**
     * The end icon acts only while it shows the biometrics state; in the clear or check states,
     * tapping it here does nothing.
     */
    private void onUserIdEndIconClick(final View v) {
        if (binding.userIdInput.getState() == PncTextInputLayout.ViewState.BiometricsState.INSTANCE) {
            presenter.checkBiometricEnrollment(getUserId(), this::startBiometricSignIn);
        }
    }

    /**
     * Back to the page that this sign-in covers (a session signed in again over it). A sign-in at the
     * start covers none, and one that has already moved on to the accounts is no longer shown: both stay.
     */
    @Override
    public void navigateBack() {
        // isShown matters as well as the stack size: a sign-in that has already moved on to the
        // accounts may still be attached but hidden.
        if (isShown() && NavigationEngine.getInstance().getStackSize() >= 2) {
            NavigationEngine.newAction().asBackward().navigate();
        }
    }

    @Override
    public void hideKeyboard() {
        PhoneUtils.hideKeyboardForView(getContext(), this);
    }

    /**
     * Turned on when the credentials step is shown again: the biometric prompt then opens by
     * itself where it is available.
     */
    public void setAutoSignIn(boolean autoSignIn) {
        // Passing false does nothing; it does not cancel a prompt that is already showing.
        if (autoSignIn) {
            promptBiometricIfAvailable();
        }
    }

    /**
     * No-op outside MainActivity; setUpPostAuth calls it after the feature-driven plugin changes
     * so the sidebar reflects them.
     */
    @Override
    public void refreshSidebar() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).resetSidebar();
        }
    }

    /**
     * Errors are kept while the user-ID field still holds mask characters, so the mask-character
     * error stays visible as the password is typed.
     */
    private void onPasswordTextChanged(Editable s) {
        if (!isUserIdMasked()) {
            clearErrors();
        }
        updateSignInButtonState();
    }

    /**
     * Callback for the reset-password button; it pushes the password reset intro page forward.
     */
    private static void openPasswordReset(final GenericDialog dialog) {
        NavigationEngine.getInstance().forward()
                .withToPageControllerClass(PasswordResetIntroFragment.class)
                .navigate();
    }

    /**
     * Applies the loading state to both inputs together.
     */
    @Override
    public void setInputsLoading(boolean isLoading) {
        binding.userIdInput.setIsLoading(isLoading);
        binding.passwordInput.setIsLoading(isLoading);
        // Reset error states
        if (!isLoading) {
            // Ending the load puts both fields back into DefaultState, which also drops any
            // biometric, check or clear icon until something sets the state again.
            binding.userIdInput.setState(PncTextInputLayout.ViewState.DefaultState.INSTANCE);
            binding.passwordInput.setState(PncTextInputLayout.ViewState.DefaultState.INSTANCE);
        }

    }

    @Override
    public void setLoading(final boolean loading) {
        // Loading for the whole view goes through ViewHelper, separately from the per-input
        // spinners in setInputsLoading.
        ViewHelper.setViewLoading(this, loading);
    }

    /**
     * The view makes no decision here: the MFA step and the post-auth step are both forwarded to
     * the LoginView container.
     */
    @Override
    public void showMfaStep(@NonNull final AuthResponse authResponse, final boolean rememberMe) {
        signInContainerListener.onAuthSuccess(authResponse, rememberMe);

    }

    @Override
    public void showPostAuthStep(@NonNull final AuthResponse authResponse,
                                 @NonNull final String biometricHash,
                                 final boolean isUserAuthenticatedRecently) {
        signInContainerListener.onAuthSuccessWithToken(authResponse, biometricHash, isUserAuthenticatedRecently);

    }

    /**
     * A saved ID takes precedence because the field then holds only the masked form; for example,
     * with a saved ID the masked text is never returned.
     */
    @Override
    public String getUserId() {
        return UserComponentProvider.getInstance().hasSavedUserId()
                ? UserComponentProvider.getInstance().getSavedUserId()
                : binding.userIdInput.getText();
    }

    @Override
    public boolean isSaveUserIdChecked() {
        return binding.userIdSaveSwitch.isChecked();
    }

    /**
     * The end icon switches to biometrics and becomes the trigger for onUserIdEndIconClick.
     */
    @Override
    public void showBiometricIcon() {

        setUserIdState(PncTextInputLayout.ViewState.BiometricsState.INSTANCE);
        binding.userIdInput.setOnStateViewClickListener(this::onUserIdEndIconClick);
    }

    @Override
    public void showServicesUnavailableError() {
      showErrorMessage(getString(R.string.services_unavailable));

    }

    /**
     * The only button signs out, and back or outside taps are disabled, so leaving this dialog
     * always ends the session.
     */
    @Override
    public void showServiceUnavailableDialog() {
        new GenericDialog.Builder(getContext())
                .setMessage(R.string.mbl_general_service_unavailable)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, SignInCredentialView::signOut)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * The single Go back button calls onInvalidUserIdDismissed, which clears both fields.
     */
    @Override
    public void showInvalidUserIdDialog() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.invalid_user_id_title)
                .setTitleStyle(1)
                .setTitleGravity(Gravity.CENTER)
                .setMessage(R.string.invalid_user_id_message)
                .setMessageGravity(Gravity.CENTER)
                .setMessageStyle(1)
                .setPositiveButton(R.string.go_back, this::onInvalidUserIdDismissed)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

    }

    /**
     * A biometric-unavailable error code first disables biometrics for the component and shows the
     * check icon, and then the error dialog is built.
     */
    @Override
    public void showReenrollError(@NonNull final AuthResponse authResponse) {

        if (AuthErrorCodes.isBiometricUnavailableCode(authResponse.error())) {
            BiometricComponentProvider.getComponent().setBiometricUnavailable(true);
            BiometricComponentProvider.getComponent().setBiometricEnabled(false);
            setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
        }
        // Resolve a custom error message, falling back to the server message
        String errorMessage = null;
        // requireNonNull throws when the response has no error code. A registered custom message
        // takes precedence over the server message.
        final CustomErrorMessage customErrorMessage = ErrorMessagesRegistry.getCustomErrorMessageByKey(Objects.requireNonNull(authResponse.error()));
        if (customErrorMessage == null) {
            errorMessage = authResponse.message();
        } else {
            errorMessage = getContext().getString(customErrorMessage.getCustomErrorMessage());
        }

        // No dialog appears when neither the registry nor the server supplies a message.
        if (errorMessage != null) {
            final PncError pncError = PncError.create(authResponse.error(), errorMessage);
            new GenericDialog.Builder(getContext())
                    .setTitle(R.string.reenroll_title)
                    .setTitleStyle(1)
                    .setMessageText(pncError.getMessage())
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                    .setButtonStyle(1)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * The dialog has no dismiss path other than Change now, so the user ID has to be changed to
     * continue.
     */
    @Override
    public void showChangeUserIdRequired(@NonNull final AuthResponse authResponse) {
        final OffsetDateTime lastSignedOn = authResponse.lastSignedOn();

        new GenericDialog.Builder(getContext())
                .setTitle(R.string.change_user_id_dialog_title)
                .setTitleStyle(1)
                .setMessage(R.string.change_user_id_dialog_msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton(R.string.change_now, dialog -> changeUserIdSilently(authResponse, lastSignedOn, dialog))
                .setButtonStyle(1)
                .show();
        // The primary analytics action is sent as soon as the dialog is shown, not when a button
        // is tapped.
        AuthActions.sendPrimaryAction();
    }

    /**
     * Offers Close or Reset password, and then also resets biometric sign-in if it was enabled.
     */
    @Override
    public void showPasswordResetRequired() {
        new GenericDialog.Builder(getContext())
                .setMessage(R.string.mbl_authentication_0003)
                .setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.reset_password, SignInCredentialView::openPasswordReset)
                .setButtonStyle(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();

        // With biometrics on, the stored biometric flags are cleared and the end icon falls back
        // to the saved-ID check mark.
        if (BiometricComponentProvider.getComponent().isBiometricEnabled()) {
            biometricAuthenticator.clearBiometricFlags();
            setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
        }
    }

    /**
     * Generic errors are not shown here; they are passed to the container.
     */
    @Override
    public void showGenericError(@NonNull final PncError pncError) {
        signInContainerListener.onError(pncError);
    }

    @Override
    public void showNoAccountsFound() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.no_accounts_found_dialog_title)
                .setTitleStyle(1)
                .setMessage(R.string.mbl_bbva_authentication_0029)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, this::clearPasswordOnCancel)
                .setPositiveButton(R.string.call_pnc_positive_button, this::callSupportForNoAccounts)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * A saved user ID stays in the field in its masked form, and only the password is cleared.
     */
    @Override
    public void clearInputs() {
        if (!UserComponentProvider.getInstance().hasSavedUserId()) {
            binding.userIdInput.clearText();
        }
        binding.passwordInput.clearText();
    }

    /**
     * Assumes the host is MainActivity.
     */
    @Override
    public void handlePendingAction() {

        if (((MainActivity) getContext()).getPendingAction() != null) {
            // The finally block clears the pending action even if execute throws, so a failing
            // deep link is not replayed on the next sign-in.
            try {
                ((MainActivity) getContext()).getPendingAction().execute((MainActivity) getContext());
            } finally {
                ((MainActivity) getContext()).setPendingAction(null);
            }
        } else {
            // With no pending action, the presenter chooses the home destination.
            presenter.continueToHome();
        }
    }

    @Override
    public void showChangeUserIdReminder(@NonNull final AuthResponse authResponse) {
        final OffsetDateTime lastSignedOn = authResponse.lastSignedOn();
        // Remind me later continues signing in, while Change now completes login with the prompt
        // flags; the dismiss listener then sends the secondary action.
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.change_user_id_dialog_title)
                .setTitleStyle(1)
                .setMessage(R.string.change_user_id_dialog_msg_1)
                .setPositiveButton(R.string.remind_me_later, dialog -> onRemindLater(authResponse, dialog))
                .setNegativeButton(R.string.change_now, dialog -> changeUserIdAndPrompt(authResponse, lastSignedOn, dialog))
                .setButtonStyle(1)
                .setDismissListener(SignInCredentialView::onChangeUserIdReminderClosed)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();

    }

    /**
     * Both buttons lead away: Update now starts the password change through the presenter, and
     * Sign out ends the session.
     */
    @Override
    public void showTemporaryPasswordPrompt() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.change_password_dialog_title)
                .setTitleStyle(1)
                .setMessage(R.string.change_password_dialog_msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton(R.string.change_password_dialog_update_now, this::startPasswordUpdate)
                .setNegativeButton(R.string.change_password_dialog_sign_out, this::signOutFromPasswordDialog)
                .setButtonStyle(1)
                .show();

    }

    /**
     * Any edit to the user ID is treated as giving up the saved identity: the save switch is
     * turned off, the saved session is cleared and biometrics are disabled.
     */
    private final PncTextInputLayout.TextChangeListener userIdTextWatcher = new PncTextInputLayout.TextChangeListener() {

        @Override
        public void onTextChanged2(@Nullable Editable s) {

            // The flag is reset before clearText, so if clearing fires this listener again the
            // nested call does not repeat the wipe.
            if (suppressTextChange) {
                suppressTextChange = false;
                binding.userIdInput.clearText();
                binding.userIdInput.setState(PncTextInputLayout.ViewState.DefaultState.INSTANCE);
            }

            // Turning the switch off here also runs onBiometricSwitchChanged through its
            // checked-change listener.
            if (binding.userIdSaveSwitch.isChecked()) {
                binding.userIdSaveSwitch.setChecked(false);
            }

            if (UserComponentProvider.getInstance().hasSavedUserId()) {
                AppPreferences.clearUserSession();
            }

            if (BiometricComponentProvider.getComponent().isBiometricEnabled()) {
                BiometricComponentProvider.getComponent().setBiometricEnabled(false);
            }

            // Mask characters left behind after the saved ID was dropped show an inline error and
            // reset the biometric failed-attempt count; otherwise, earlier errors are cleared.
            if (isUserIdMasked()) {
                binding.userIdInput.setInlineError(R.string.sign_in_user_id_mask_char_error);
                BiometricComponentProvider.getComponent().setFailedAttemptCount(0);
            } else {
                clearErrors();
            }
            updateSignInButtonState();
        }
    };

    /**
     * The method reference keeps the password watcher a stable instance for initViews to register.
     */
    private final PncTextInputLayout.TextChangeListener passwordTextWatcher = this::onPasswordTextChanged;

    /**
     * Shared by both fields: Go from the keyboard submits, and Next moves from the user ID to the
     * password.
     */
    private final PncTextInputLayout.EditorActionListener editorActionListener = new PncTextInputLayout.EditorActionListener() {
        @Override
        public void onActionSelected(int actionId) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_GO:
                    // The keyboard is hidden before the click, and the click then goes through the
                    // enabled check in onSignInClick.
                    PhoneUtils.hideKeyboardForView(getContext(), binding.passwordInput);
                    binding.signInContinueButton.callOnClick();
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    binding.passwordInput.focusInput();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On focus, a field with the save switch on shows the clear icon, so the masked ID can be
     * erased. On blur, the icon shows clear when there is text and default when the field is
     * empty.
     */
    private final PncTextInputLayout.FocusChangeListener userIdFocusListener = new PncTextInputLayout.FocusChangeListener() {
        @Override
        public void onFocusChange(@NonNull View v, boolean hasFocus) {
            if (hasFocus) {
                PhoneUtils.showKeyboard(getContext(), v, false);
                if (binding.userIdSaveSwitch.isChecked()) {
                    setUserIdState(PncTextInputLayout.ViewState.ClearState.INSTANCE);
                }
            } else {
                // Leaving the field replaces any biometric or check icon with clear or default,
                // based only on whether text is present.
                final String text = binding.userIdInput.getText();
                if (text != null) {
                    final boolean showClearView = text.length() > 0;
                    final PncTextInputLayout.ViewState viewState = showClearView
                            ? PncTextInputLayout.ViewState.ClearState.INSTANCE
                            : PncTextInputLayout.ViewState.DefaultState.INSTANCE;

                    setUserIdState(viewState);
                }
            }

        }
    };

    /**
     * Only blur is handled: the password shows the clear icon when it holds text and the default
     * state when it is empty.
     */
    private final PncTextInputLayout.FocusChangeListener passwordFocusListener = new PncTextInputLayout.FocusChangeListener() {
        @Override
        public void onFocusChange(@NonNull View v, boolean hasFocus) {
            if (!hasFocus) {
                final String text = binding.passwordInput.getText();
                if (text != null) {
                    final boolean showClearView = text.length() > 0;
                    final PncTextInputLayout.ViewState viewState = showClearView
                            ? PncTextInputLayout.ViewState.ClearState.INSTANCE
                            : PncTextInputLayout.ViewState.DefaultState.INSTANCE;

                    binding.passwordInput.setState(viewState);

                }
            }
        }
    };

    /**
     * Runs on a user click, in addition to the checked-change listener that reacts to the new
     * state.
     */
    private void onSwitchClick(View v) {
        if (!binding.userIdSaveSwitch.isChecked()) {
            // Turning the switch off while the filter is guarding a masked ID clears the field, so
            // no masked text remains without a saved ID behind it.
            if (userIdFilter != null && userIdFilter.active) {
                binding.userIdInput.clearText();
            }
        }

        // The quaternary action is reported when the switch ends up on and the tertiary action
        // when it ends up off.
        if (binding.userIdSaveSwitch.isChecked()) {
            AuthActions.sendQuaternaryAction();
        } else {
            AuthActions.sendTertiaryAction();
        }
    }

    private void setSwitchClickListener() {
        binding.userIdSaveSwitch.setSwitchOnClickListener(this::onSwitchClick);
    }

    /**
     * Reacts only to the switch being turned off; turning it on changes nothing until sign-in
     * sends isSaveUserIdChecked.
     */
    private void onBiometricSwitchChanged(CompoundButton sb, boolean isChecked) {
        if (!isChecked) {

            // When biometrics were enabled, deregistration is marked pending before the session is
            // cleared.
            if (BiometricComponentProvider.getComponent().isBiometricEnabled()) {
                BiometricComponentProvider.getComponent().setPendingDeregistration(true);
            }
            AppPreferences.clearUserSession();

            // Autofill was turned off while a masked saved ID was shown; it is turned back on now
            // that the fields take free input, but only on API 26 and later, where autofill
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.userIdInput.setAutoFill(true);
                binding.passwordInput.setAutoFill(true);
            }

            // Biometrics are deregistered through the presenter, and then disabled, only when the
            // SDK still has a fingerprint authenticator registered.
            if (!DaonSdkFactory.getDaonSdk().getAuthenticatorManager()
                    .getRegisteredAuthenticators(PNCApplication.getInstance().getApplicationContext()
                            .getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()) {
                presenter.deregisterBiometrics();
                BiometricComponentProvider.getComponent().setBiometricEnabled(false);
            }
        }
    }

    private void setBiometricSwitchListener() {
        binding.userIdSaveSwitch.setOnCheckedChangeListener(this::onBiometricSwitchChanged);
    }

    /**
     * Reads the credentials at submit time, taking a saved ID before the masked field text, and
     * sends them with the switch state.
     */
    private void submitSignIn() {
        String userId;
        if (UserComponentProvider.getInstance().hasSavedUserId()) {
            userId = UserComponentProvider.getInstance().getSavedUserId();
        } else {
            userId = binding.userIdInput.getText();
        }
        final String password = binding.passwordInput.getText();
        // When either value is null, nothing is sent and the button stays as onSignInClick left
        // it, not clickable.
        if (userId != null && password != null) {
            binding.signInContinueButton.setClickable(false);
            presenter.onCredentialsEntered(userId, password, binding.userIdSaveSwitch.isChecked());
        }
    }

    public void setSignInViewContainerListener(@NonNull final LoginView signInViewContainerListener) {
        this.signInContainerListener = signInViewContainerListener;
    }

    /**
     * onViewAttached is called right away, which the constructors allow because the binding
     * already exists.
     */
    @Override
    public void setPresenter(@NonNull final CredentialsContract.CredentialsPresenter presenter) {
        this.presenter = presenter;
        presenter.onViewAttached();
    }


    /**
     * Resets the position and visibility of the step, then fills the user ID. The text watcher is
     * detached while the masked ID is written, so that write does not count as a user edit that
     * would clear the saved session.
     */
    @Override
    public void showCredentials() {
        binding.getRoot().setVisibility(VISIBLE);
        binding.getRoot().setTranslationX(0);

        binding.userIdInput.setTextChangeListener(null, null);

        boolean saved = UserComponentProvider.getInstance().hasSavedUserId();
        String userId = UserComponentProvider.getInstance().getSavedUserId();

        // Masking applies only when a saved ID exists and is non-null; otherwise the field keeps
        // whatever text it had.
        if (saved && userId != null) {
            if (userIdFilter != null) {
                // keepSpan is lowered around setText because, with it on, the filter returns only
                // the replaced range of the existing text, which would swallow the new masked ID.
                // It is then raised again and active is restored to guard the field.
                userIdFilter.keepSpan = false;
                binding.userIdInput.setText(maskUserId(userId, getContext()));
                userIdFilter.keepSpan = true;
                userIdFilter.active = true;
            } else {
                binding.userIdInput.setText(maskUserId(userId, getContext()));
                // First use: the text is set before the filter exists, and the new filter starts
                // armed, with keepSpan and active both true.
                userIdFilter = new UserIdInputFilter(true, true);
                binding.userIdInput.addInputFilters(userIdFilter);
            }

            // The whole masked ID is selected, so typing replaces all of it, which is the one
            // insertion the filter accepts.
            binding.userIdInput.selectAllText();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.userIdInput.setAutoFill(false);
                binding.passwordInput.setAutoFill(false);
            }
        }

        // The watcher is reattached only after the programmatic text is in place.
        binding.userIdInput.setTextChangeListener(userIdTextWatcher, null);

        clearErrors();
        // When biometrics are available, the biometric icon takes precedence; without them, a
        // saved ID shows the check mark.
        if (BiometricAdapterProvider.from(getContext()).isBiometricAvailable()) {
            showBiometricIcon();
        } else if(saved) {
            setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
        }

        // Done last; when this changes the switch to off, the listener in onBiometricSwitchChanged
        // clears the session and autofill state.
        binding.userIdSaveSwitch.setChecked(saved);
    }

    /**
     * Offers OK, which clears the password, or a support call; biometric flags are reset in the
     * same way as in showPasswordResetRequired.
     */
    @Override
    public void showAccountSuspended() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.account_suspended_error_title)
                .setTitleStyle(1)
                .setFormattedMessage(TextFormatter.fromHtml(getContext().getString(R.string.user_suspended_txt)))
                .setMessageStyle(1)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, this::clearPasswordError)
                .setPositiveButton(R.string.call_pnc_positive_button, this::callSupportForSuspension)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

        if (BiometricComponentProvider.getComponent().isBiometricEnabled()) {
            biometricAuthenticator.clearBiometricFlags();
            setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void showBiometricPrompt() {
        // Two stages: first access is checked, then reauthenticate shows the prompt, and only its
        // success signs in, using the ID from getUserId.
        biometricAuthenticator.checkBiometricAccess(new BiometricAuthenticator.AuthStateListener() {

                                                 @Override
                                                 public void onSuccess() {
                                                     biometricAuthenticator.reauthenticate(new BiometricAuthenticator.Prompter.PromptCallback() {
                                                         @Override
                                                         public void onSuccess() {
                                                             presenter.signInWithBiometrics(getUserId());
                                                         }

                                                         @Override
                                                         public void onError(int errorCode,
                                                                             CharSequence errString) {
                                                             // A prompt error falls back to the check icon.
                                                             setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);

                                                         }

                                                         @Override
                                                         public void onFailed() {
                                                             // A failed match reports this callback as aborted
                                                             // and changes nothing on screen.
                                                             BiometricCallbacks.notifyAborted(this);
                                                         }
                                                     });
                                                 }

                                                 @Override
                                                 public void onCancel() {
                                                     // After a cancel, the check icon is shown only when
                                                     // a saved ID exists; otherwise the icon is left
                                                     // unchanged.
                                                     if (UserComponentProvider.getInstance().hasSavedUserId()) {

                                                         setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
                                                     }
                                                 }
                                             }

        );
        ((MainActivity) getContext()).dismissPendingDialog();
    }

    /**
     * The biometric flag is turned off before the dialog is shown, so later checks see biometrics
     * disabled at once.
     */
    @Override
    public void showBiometricDisabled() {
        BiometricComponentProvider.getComponent().setBiometricEnabled(false);

        new GenericDialog.Builder(getContext())
                .setTitle(R.string.biometric_disabled_dialog_title)
                .setTitleStyle(1)
                .setMessage(R.string.biometric_disabled_dialog_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonStyle(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();

        if (UserComponentProvider.getInstance().hasSavedUserId()) {

            setUserIdState(PncTextInputLayout.ViewState.CheckState.INSTANCE);
        }
    }

    @Override
    public void disableBiometrics() {
        biometricAuthenticator.disableBiometrics();
    }

    /**
     * Besides device support, the app-level biometricPromptDisabled flag can suppress the
     * automatic prompt; enrollment is still checked by the presenter before startBiometricSignIn
     * runs.
     */
    @Override
    public void promptBiometricIfAvailable() {
        if (BiometricAdapterProvider.from(getContext()).isBiometricAvailable()
                && !PNCApplication.getInstance().biometricPromptDisabled) {
            presenter.checkBiometricEnrollment(getUserId(), this::startBiometricSignIn);
        }
    }

    /**
     * Builds a fixed-length run of mask characters followed by the tail of the ID. For example,
     * with a masking length of 4 and an unmasked length of 3, the ID jdoe2024 becomes four mask
     * characters followed by 024.
     */
    private String maskUserId(@NonNull final String userId, @NonNull final Context context) {

        // Returns empty for an empty ID rather than a bare run of mask characters.
        if (userId.isEmpty()) {
            return "";
        }

        final String maskChar = context.getString(R.string.sign_in_user_id_mask_char);
        final int maskingLength = context.getResources().getInteger(R.integer.sign_in_user_id_masking_length);
        final int unmaskedLength = context.getResources().getInteger(R.integer.sign_in_user_id_unmasked_length);

        // A char array of maskingLength NUL characters, with each NUL replaced by the mask string;
        // a masking length of 0 yields an empty prefix.
        String maskedUserId = new String(new char[maskingLength]).replace("\0", maskChar);

        // Math.max keeps the start index at 0, so an ID shorter than unmaskedLength is appended
        // whole after the mask.
        maskedUserId += userId.subSequence(Math.max(0, userId.length() - unmaskedLength),
                userId.length());

        return maskedUserId;
    }

    /**
     * Clears both fields, resets the failed-attempt count and announces the invalid-ID message for
     * screen readers.
     */
    private void onInvalidUserIdDismissed(GenericDialog dialog) {
        binding.userIdInput.clearText();
        binding.passwordInput.clearText();
        BiometricComponentProvider.getComponent().setFailedAttemptCount(0);
        announceForAccessibility(getString(R.string.invalid_user_id_accessible_content));
    }

    /**
     * Turns submission back on after a failed attempt. The user ID is cleared only when asked, and
     * the password is always cleared.
     */
    @Override
    public void resetCredentialInputs(boolean clearUserId) {
        binding.signInContinueButton.setClickable(true);
        binding.passwordInput.clearText();
        if (clearUserId) {
            binding.userIdInput.clearText();
        }
    }

    /**
     * Unlocks the MainActivity sliding drawer.
     */
    @Override
    public void unlockDrawer() {
        ((MainActivity) getContext()).getSlidingLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Marks only the user-ID field, and turns the blocked button back on for a new attempt.
     */
    @Override
    public void markUserIdInvalid() {
        binding.userIdInput.showErrorStyle();
        binding.signInContinueButton.setClickable(true);
    }

    /**
     * Information only: a single Close button with no callback.
     */
    @Override
    public void showBiometricUnavailable() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.biometric_unavailable_title)
                .setTitleStyle(1)
                .setTitleGravity(Gravity.CENTER)
                .setMessage(R.string.biometric_unavailable_message)
                .setPositiveButton(R.string.close, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Same layout as showIncompleteEnrollmentDialog, with a different message; both format the
     * online banking address into the text.
     */
    @Override
    public void showRsaLockedEnrollmentDialog() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.incomplete_enrollment_title)
                .setTitleStyle(1)
                .setTitleGravity(Gravity.CENTER)
                .setMessageText(getContext().getString(R.string.incomplete_enrollment_rsa_locked_message,
                        getContext().getString(R.string.online_banking_url)))
                .setPositiveButton(R.string.incomplete_enrollment_get_started_button, this::openOnlineBankingFromRsaLock)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showIncompleteEnrollmentDialog() {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.incomplete_enrollment_title)
                .setTitleStyle(1)
                .setTitleGravity(Gravity.CENTER)
                .setMessageText(getContext().getString(R.string.incomplete_enrollment_message,
                        getContext().getString(R.string.online_banking_url)))
                .setPositiveButton(R.string.incomplete_enrollment_get_started_button, this::openOnlineBankingFromEnrollment)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Both enrollment dialogs open the same online banking address in a custom tab.
     */
    private void openOnlineBankingFromRsaLock(final GenericDialog dialog) {
        CustomBrowserTabs.openUrl(getContext(), getContext().getString(R.string.online_banking_url));
    }

    /**
     * Only the most recent dialog is tracked in activeDialog.
     */
    @Override
    public void showProgressDialog() {
        activeDialog = new GenericDialog.Builder(getContext())
                .asProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Applies a logout state built with true, then clears the signing-out flag so a new sign-in
     * can start.
     */
    @Override
    public void resetLoginState() {
        SessionManager.applyLoginState(new LogoutData(getContext(), true));
        SessionManager.setSigningOut(false);
    }

    @Override
    public void dismissProgressDialog() {
        // Safe to call repeatedly: once the dialog is dismissed the field is null, and later calls
        // do nothing.
        if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
        }
    }

    /**
     * Formats resources through ViewHelper for this view; isUserIdMasked and the error methods
     * rely on it.
     */
    @Override
    public String getString(final int keyId, final Object... params) {
        return ViewHelper.getString(this, keyId, params);
    }

    /**
     * Dismisses all error-related views on the sign in screen
     */
    @Override
    public void clearErrors() {
        binding.signInErrorView.hideError();
        binding.userIdInput.clearErrorState();
        binding.passwordInput.clearErrorState();
    }

    /**
     * Static, so it uses only global navigation and config. Modernized access recovery opens the
     * web view page, and otherwise the lockout is tracked and the password reset intro opens.
     */
    private static void onForgotCredentialsClick(final View v) {
        if (FeatureSwitches.DEFAULT.resolve(() -> getForgotUserIdFeatures()).isAccessRecoveryModernized()) {
            NavigationEngine.getInstance().forward()
                    .withToPageControllerClass(WebViewPageFragment.class)
                    .navigate();
        } else {
            AdobeAnalytics.trackAction(LockedOutTest.lockedOutTest(null));
            NavigationEngine.getInstance().forward()
                    .withToPageControllerClass(PasswordResetIntroFragment.class)
                    .navigate();
        }
    }

    /**
     * Supplies the feature map to FeatureSwitches.resolve; getForgotUserIdFeatures returns the
     * same map from AppConfigManager.
     */
    private static Map getSecurityFeatures() {
        return AppConfigManager.getInstance().getFeatures();
    }

    private static Map getForgotUserIdFeatures() {
        return AppConfigManager.getInstance().getFeatures();
    }

    /**
     * Only clear, check and biometrics have descriptions; DefaultState leaves the earlier
     * clickability and description in place.
     */
    @Override
    public void setUserIdEndIconDescription(@NonNull final PncTextInputLayout.ViewState viewState) {
        if (viewState == PncTextInputLayout.ViewState.ClearState.INSTANCE) {
            binding.userIdInput.setEndIconClickable(true);
            final String userId = getContext().getString(R.string.user_id_accessibility);
            binding.userIdInput.setPncTextInputLayoutEndIconContentDescription(getContext().getString(R.string.clear_text, userId));
        } else if (viewState == PncTextInputLayout.ViewState.CheckState.INSTANCE) {
            // The check mark only shows that an ID is saved, so it is not clickable.
            binding.userIdInput.setEndIconClickable(false);
            binding.userIdInput.setPncTextInputLayoutEndIconContentDescription(getContext().getString(R.string.saved_user_id_text));
        } else if (viewState == PncTextInputLayout.ViewState.BiometricsState.INSTANCE) {
            binding.userIdInput.setEndIconClickable(true);
            binding.userIdInput.setPncTextInputLayoutEndIconContentDescription(getContext().getString(R.string.biometric_text));
        }
    }

    /**
     * Sets the state and the accessibility text together. Direct setState calls elsewhere, such as
     * in setInputsLoading and the text watcher, change only the state.
     */
    @Override
    public void setUserIdState(PncTextInputLayout.ViewState viewState) {
        binding.userIdInput.setState(viewState);
        setUserIdEndIconDescription(viewState);
    }

    /**
     * True only when no saved ID exists but the field still holds mask characters, which happens
     * once the saved session has been cleared while the masked text stays.
     */
    private boolean isUserIdMasked() {
        String userId = binding.userIdInput.getText();
        return !UserComponentProvider.getInstance().hasSavedUserId() && userId.contains(getString(R.string.sign_in_user_id_mask_char));
    }

    /**
     * Keeps the masked saved user ID intact; deleting from it or replacing it
     * entirely switches the field back to normal input.
     */
    private class UserIdInputFilter implements InputFilter {

        /**
         * When true, a rejected edit returns the replaced range of dest unchanged, so the field
         * text stays as it was.
         */
        private boolean keepSpan;
        /**
         * Whether the masked ID is currently guarded; showCredentials sets it, and reset clears
         * it.
         */
        private boolean active;

        /**
         * Disarms the filter completely, after which it returns null and accepts every edit.
         */
        private void reset() {
            active = false;
            keepSpan = false;
        }

        private UserIdInputFilter(boolean spanning, boolean active) {
            this.keepSpan = spanning;
            this.active = active;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Rules apply only while armed and while the field has text; into an empty field, the
            // result depends only on keepSpan.
            if (active && dest.length() != 0) {
                // An empty source is a deletion: it is let through, and suppressTextChange tells
                // the watcher to wipe the rest. For example, a backspace on a nine-character mask
                // clears the whole field.
                if (source.length() == 0) {
                    suppressTextChange = true;
                    reset();
                } else {
                    // Replacing the whole text, for example typing over the selection that
                    // showCredentials made, disarms the filter and keeps the typed text.
                    if (dstart == 0 && dend == dest.length()) {
                        reset();
                        return source;
                    }
                }
            }

            // Any other edit, such as inserting a character at the end of the mask, is undone
            // while keepSpan is true; null accepts the edit as given.
            return keepSpan ? dest.subSequence(dstart, dend) : null;
        }
    }

}
