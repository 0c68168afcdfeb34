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
        public BiometricComponent createComponent() {
            final BiometricComponent result =
                    new BiometricSettingsStore(AppStorage.Companion.getInstance());
            instance = result;
            return result;
        }

    }

    @NotNull
    BiometricComponentFactory FACTORY = BiometricComponentFactory.INSTANCE;
}
