package SelvoFen.biometric4;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.sytarix.mbl.android.component.storage.AppStorage;

public interface BiometricComponent {
    void setSilentReEnrollment(boolean enroll);

    boolean isSilentReEnrollment();

    boolean isBiometricKeyPresent();

    void setBiometricUser(boolean enabled);

    boolean isPromptShown();

    void setPromptShown(boolean promptShown);

    int getPromptCounter();

    boolean isBiometricEnabled();

    boolean shouldShowSetupDialog(
            @NotNull final Context context,
            final boolean shouldShowOnLogon,
            final boolean shouldSkipCount
    );

    void setBiometricEnabled(final boolean enabled);

    void setPromptCounter(final int count);

    boolean isLegacyEnrollmentFailed();

    void setLegacyEnrollmentFailed(final boolean failed);

    boolean isUnavailableDialogShown();

    void setUnavailableDialogShown(final boolean shown);

    void setSetupDialogShown(final boolean shown);

    void setReEnrollmentShown(final boolean shown);

    boolean isReEnrollmentShown();

    void setBiometricKeyStored(final boolean enabled);

    boolean isBiometricUserSet();

    boolean isBiometricUsable();

    /** Whether the sign-on under way uses biometrics rather than the password. */
    boolean isBiometricLogin();

    void setBiometricLogin(boolean biometricLogin);

    /** False once the server or the device has invalidated the biometric sign-on. */
    void setBiometricValid(boolean valid);

    void setEnrollmentPending(boolean pending);

    void setEnrollmentRequired(boolean required);

    void setDaonEnrolled(boolean enrolled);

    void setBiometricUnavailable(boolean unavailable);

    void setPendingDeregistration(boolean pending);

    void setFailedAttemptCount(int count);

    // Other names under which callers reach the settings above.
    default boolean isEnabled() {
        return isBiometricEnabled();
    }

    default void setEnabled(boolean enabled) {
        setBiometricEnabled(enabled);
    }

    /** Switched on: the enrolment stored the device's biometric key. */
    default boolean isBiometricSignInEnabled() {
        return isBiometricKeyPresent();
    }

    default void setFingerprintEnabled(boolean enabled) {
        setBiometricEnabled(enabled);
    }

    default void setBiometricsDisabled(boolean disabled) {
        setBiometricEnabled(!disabled);
    }

    /** A biometric key on the device means the user has enrolled. */
    default boolean isEnrolled() {
        return isBiometricKeyPresent();
    }

    /** A key stored by the older (non-FIDO) enrollment. */
    default boolean hasLegacyRegistration() {
        return isBiometricKeyPresent();
    }

    /** Biometrics are usable but not yet set up on this device. */
    default boolean isSecuritySetupNeeded() {
        return isBiometricUsable() && !isBiometricKeyPresent();
    }

    default void setPromptEnabled(boolean enabled) {
        setPromptShown(!enabled);
    }

    default boolean shouldUseBiometrics(@NotNull Context context, boolean shouldShowOnLogon, boolean shouldSkipCount) {
        return shouldShowSetupDialog(context, shouldShowOnLogon, shouldSkipCount);
    }

    /**
     * Holds one shared component, backed by the AppStorage instance and built on the first
     * getComponent call.
     */
    final class BiometricComponentFactory {

        public final static BiometricComponentFactory INSTANCE =
                new BiometricComponentFactory();

        public static @Nullable
        BiometricComponent instance;

        public @JvmStatic
        @NotNull BiometricComponent getComponent() {
            BiometricComponent result = instance;
            return (result == null) ? createComponent() : result;
        }

        /**
         * Always creates a new store and replaces the cached component, so later getComponent
         * calls return the new one.
         */
        /** The shared component, as getComponent gives it. */
        public @NotNull BiometricComponent getInstance() {
            return getComponent();
        }

        public BiometricComponent createComponent() {
            final BiometricComponent result =
                    new BiometricSettingsStore(AppStorage.Companion.INSTANCE.getInstance());
            instance = result;
            return result;
        }

    }

    @NotNull
    BiometricComponentFactory FACTORY = BiometricComponentFactory.INSTANCE;

    /** The same factory under the name Kotlin callers use: BiometricComponent.Companion.getInstance(). */
    @NotNull
    BiometricComponentFactory Companion = BiometricComponentFactory.INSTANCE;
}
