/*
 * Runs the biometric settings page, whose switch reflects whether a biometric key is present and
 * whose ToggleListener reacts to user changes. Turning the switch on does one of three things,
 * depending on login state, a feature flag and device support: it sends the user to
 * BiometricTermsFragment, opens a dialog pointing to the system security settings, or shows an
 * error. Turning it off shows a progress dialog and sends the encrypted device id to a disable
 * endpoint. It then clears local biometric state, first removing the authenticator through
 * PingServiceHandler if a fingerprint authenticator is registered locally. If that removal fails,
 * it also deregisters the Daon fingerprint authenticator. The progress dialog stays in the dialog
 * field until dismissDialog clears it.
 */
package SelvoFen.biometric;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.functions.Function0;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.binding3.BiometricSettingsPageBinding;
import SelvoFen.biometric3.BiometricDialogFactory;
import SelvoFen.biometric3.DialogCallback;
import SelvoFen.biometric4.BiometricAdapter;
import SelvoFen.biometric4.BiometricComponent;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.device4.DeviceSession;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.auth7.AuthApi;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.routes.FingerprintRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.session.SessionStorage;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.api2.ApiClient;
import SelvoFen.authflow.PingServiceHandler;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualevik.fido.client.sdk.core.SingleShotDeregistrationRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.DisableBiometricRequest;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.Objects;

public final class BiometricSettingsFragment extends BasePage {

    public @Nullable
    ViewGroup pageView;
    public @Nullable
    GenericDialog dialog;
    public BiometricSettingsPageBinding viewBinding;
    /**
     * One ToggleListener is created on first use and reused each time updateToggle attaches it.
     */
    public final @Nonnull
    Lazy<ToggleListener> checkedChangeListener = LazyKt.lazy((Function0<ToggleListener>) ToggleListener::new);
    /**
     * Built once with getContext() on the first error and then reused, so every show call uses the
     * message last set on it. The dialog cannot be cancelled or closed by an outside touch, so its
     * OK button is the only way to close it.
     */
    public final @Nonnull
    Lazy<GenericDialog.Builder> errorDialogBuilder = LazyKt.lazy((Function0<GenericDialog.Builder>) () -> {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(com.sytarix.ecommerce.mobile.R.string.biometric_error);
        builder.setTitleLayoutType(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, BiometricSettingsFragment::dismissErrorDialog);
        builder.setButtonMode(1);
        return builder;
    });

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        // The switch is refreshed on every transition, in either direction, before the analytics
        // state is recorded.
        updateToggle();
        showDefaultError();
    }

    @Override
    public @Nonnull
    ViewGroup getChildContainer() {
        // Throws NullPointerException if onCreateView has not yet set pageView.
        return Objects.requireNonNull(pageView);
    }

    @Override
    public int getToolbarType() {
        // Type 2 is used while onboarding is active or when arriving from
        // ControlHubProfileFragment; every other case gets type 4.
        return PncpayOnboadringStatusKt.isOnboardingActive() || Objects.equals(NavigationEngine.getInstance().getPreviousPageControllerClass(), ControlHubProfileFragment.class) ? 2 : 4;
    }

    @Override
    public @Nullable
    ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public @Nonnull
    String getTitleText() {
        return getContext()
                .getString(com.sytarix.ecommerce.mobile.R.string.biometric_settings_title)
                .toUpperCase(Locale.getDefault());
    }

    @Override
    public void onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        viewBinding = BiometricSettingsPageBinding.inflate(inflater);
        // HTML markup in the description string is turned into styled text before display.
        viewBinding.htmlText.setText(
                TextFormatter.fromHtml(getContext().getString(com.sytarix.ecommerce.mobile.R.string.biometric_description_text)));
        pageView = viewBinding.getRoot();
    }

    public GenericDialog.Builder getErrorDialogBuilder() {
        return errorDialogBuilder.getValue();
    }

    private static void dismissErrorDialog(GenericDialog it) {
        it.dismiss();
    }

    /**
     * Reached when a logged-in user turns the switch on while the Daon biometrics feature is off.
     */
    public void showTouchIdError() {
        viewBinding.biometricSwitch.setChecked(false);
        BiometricComponent.FACTORY.getInstance()
                .setLegacyEnrollmentFailed(false);
        getErrorDialogBuilder()
                .setMessage(getContext().getString(com.sytarix.ecommerce.mobile.R.string.mbl_touchid_0001))
                .show();
    }

    /**
     * Shows nothing: it only records the fingerprint preferences route as an analytics page state.
     */
    public void showDefaultError() {
        AdobeAnalytics.trackState(FingerprintRoute.ofFingerprintPreferences(null));
    }

    /**
     * Deregisters the fingerprint authenticator locally in the Daon SDK. The single-shot request
     * is built from the app id and fingerprint AAID resources and passed as its toString form, and
     * DeregisterCallback receives the outcome. Reached only when server-side removal in
     * registerBiometric fails.
     */
    public void deregisterBiometric() {
        DaonSdkHandler.INSTANCE.getState()
                .registerUser(new SingleShotDeregistrationRequest(
                        PNCApplication.getInstance().getString(com.sytarix.ecommerce.mobile.R.string.daon_app_id),
                        PNCApplication.getInstance()
                                .getString(com.sytarix.ecommerce.mobile.R.string.daon_sdk_authenticator_aaid_fingerprint)).toString(),
                        new DeregisterCallback());
    }

    /**
     * Common end of the switch-off flow once the server work is done: closes the progress dialog
     * and clears the legacy enrollment flag and the fingerprint dialog preferences.
     */
    public void disableBiometric() {
        dismissDialog();
        BiometricComponent.FACTORY.getInstance()
                .setLegacyEnrollmentFailed(false);
        AppPreferences.clearFingerprintDialogFlags();
    }

    /**
     * A failed encryption is logged and treated like a null result, which only closes the progress
     * dialog and leaves biometric state alone.
     */
    public void disableBiometricRemote(boolean biometricRegistered) {
        @Nullable
        String encrypted = null;
        try {
            encrypted = RsaEncryptor.encryptSafely(getContext(), DeviceSession.FACTORY.current().getDeviceId());
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }

        if (encrypted != null) {
            // doFinally runs finishToggle after either success or error of the disable call, so
            // the next step does not depend on the server's answer; the response value itself is
            // ignored.
            ApiClient.getInstance()
                    .api(AuthApi.class)
                    .disableBiometric(DisableBiometricRequest.create(encrypted))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> finishToggle(biometricRegistered, this))
                    .subscribe();
        } else {
            dismissDialog();
        }
    }

    /**
     * A modal progress dialog, kept in dialog so that dismissDialog can close it later.
     */
    public void createDialog() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.asProgress();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        dialog = builder.show();
    }

    /**
     * Clearing the field makes repeated calls do nothing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * The system security settings screen opens only if the user confirms; declining or dismissing
     * does nothing more.
     */
    public void showSecuritySettingsDialog() {
        viewBinding.biometricSwitch.setChecked(false);
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                getContext().startActivity(intent);
            }

            @Override
            public void onDecline() {
            }

            @Override
            public void onDismiss() {
            }
        };

        new BiometricDialogFactory(getContext()).createNotSetUpDialog(callback);
    }

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener.getValue();
    }

    /**
     * The state is set before the listener is attached. When no listener is attached yet, as on
     * the first call or after the terms navigation cleared it, this sync does not run the toggle
     * handling.
     */
    public void updateToggle() {
        viewBinding.biometricSwitch.setChecked(
                BiometricComponent.FACTORY.getInstance().isBiometricKeyPresent());
        viewBinding.biometricSwitch.setOnCheckedChangeListener(getCheckedChangeListener());
    }

    /**
     * With no fingerprint authenticator registered locally, only local cleanup runs; otherwise
     * registerBiometric first removes the server-side authenticator.
     */
    public static void finishToggle(boolean biometricRegistered, BiometricSettingsFragment it) {
        if (!biometricRegistered) {
            it.disableBiometric();
        } else {
            it.registerBiometric();
        }
    }

    /**
     * These static helpers let the inner listener and callbacks reach the fragment's methods
     * through an explicit instance.
     */
    public static void callDeregister(BiometricSettingsFragment it) {
        it.deregisterBiometric();
    }

    public static void callDisableBiometric(BiometricSettingsFragment it) {
        it.disableBiometric();
    }

    public static BiometricSettingsPageBinding getViewBinding(BiometricSettingsFragment it) {
        return it.viewBinding;
    }

    public static void callShowTouchIdError(BiometricSettingsFragment it) {
        it.showTouchIdError();
    }

    public static void callShowSecuritySettings(BiometricSettingsFragment it) {
        it.showSecuritySettingsDialog();
    }

    public static void callDisable(BiometricSettingsFragment it, boolean biometricRegistered) {
        it.disableBiometricRemote(biometricRegistered);
    }

    public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * isChecked is the new switch state after the user's change.
         */
        @Override
        public void onCheckedChanged(@Nonnull CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Turning the switch on proceeds only for a logged-out user or when the Daon
                // biometrics feature is on; a logged-in user with the feature off gets the touch
                // ID error.
                if (!SessionStorage.SHARED.getSession().isLoggedIn() || Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled()) {
                    // Devices that report canUseBiometrics get the security settings prompt; all
                    // others go forward to the terms page.
                    if (BiometricAdapter.FACTORY.getAdapter(getContext())
                            .canUseBiometrics()) {
                        callShowSecuritySettings(BiometricSettingsFragment.this);
                    } else {
                        NavigationEngine.getNavigator()
                                .newAction()
                                .withToPageControllerClass(BiometricTermsFragment.class).asForward().navigate();
                        // The listener stays detached while the terms page is open; updateToggle
                        // attaches it again when this page next prepares its animation.
                        getViewBinding(BiometricSettingsFragment.this).biometricSwitch.setOnCheckedChangeListener(
                                null);
                    }
                } else {
                    callShowTouchIdError(BiometricSettingsFragment.this);
                }
            } else {
                // The progress dialog is created before the disable flow starts, because the
                // flow's later steps dismiss it.
                createDialog();
                // Whether a fingerprint authenticator is still registered decides how the toggle finishes
                boolean biometricRegistered = !DaonSdkHandler.INSTANCE.getClient()
                        .getAllowedIds(getContext().getString(com.sytarix.ecommerce.mobile.R.string.daon_sdk_authenticator_aaid_fingerprint))
                        .isEmpty();
                callDisable(BiometricSettingsFragment.this, biometricRegistered);
            }
        }
    }

    /**
     * Marks the face ID prompt as shown, then removes the server-side authenticator through
     * PingServiceHandler. Success records an unenroll event and ends in local cleanup. Failure
     * also resets touch ID flags and records a failure event, then deregisters the Daon
     * fingerprint authenticator locally after the cleanup.
     */
    public void registerBiometric() {
        AuthSessionState.setFaceIdPromptShown(true);
        PingServiceHandler.getInstance().deregisterAuthenticator(new ResultCallback2<Void>() {
            @Override
            public void onStart() {
                StateNotifier.notifyStarted(this);
            }

            @Override
            public void onSuccess(@Nullable Void data) {
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollServer(null));
                callDisableBiometric(BiometricSettingsFragment.this);
            }

            @Override
            public void onFailure(@Nonnull Throwable t) {
                AuthSessionState.resetTouchIdFlags();
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollServerFailPostAuth(null));
                callDisableBiometric(BiometricSettingsFragment.this);
                callDeregister(BiometricSettingsFragment.this);
            }

            @Override
            public void onCancel() {
                StateNotifier.notifyFailed(this);
            }

            @Override
            public void onRetry() {
                StateNotifier.notifyCancelled(this);
            }

            @Override
            public void onFinish() {
                StateNotifier.notifyFinished(this);
            }

            @Override
            public void onTimeout() {
                StateNotifier.notifySuccess(this);
            }
        }, getContext(), ApiClient.getInstance());
    }
}
