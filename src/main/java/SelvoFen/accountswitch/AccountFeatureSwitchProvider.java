package SelvoFen.accountswitch;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

import com.sytarix.mbl.android.module.accounts.util.AccountFeatureSwitch;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Provides access to the account feature switch.
 */
public final class AccountFeatureSwitchProvider {

    /**
     * Provides the account feature switch.
     *
     * @param featureFlags a callback to provide the current feature flags.
     * @return an implementation of the feature switch.
     */
    @JvmStatic
    @NotNull
    public static AccountFeatureSwitch createFeatureSwitch(
            @NotNull Supplier<Map<String, String>> featureFlags
    ) {
        // The supplier itself is handed on rather than a snapshot of the map, so it is not
        // evaluated here.
        return AccountFeatureSwitch.Companion.create(featureFlags);
    }
}
