/*
 * Reports a switch as enabled only when its name maps to "ENABLED" in any letter case; a missing
 * key gives false.
 */
package SelvoFen.featureflags;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class FeatureFlagEvaluator {

    public static boolean isFeatureEnabled(
            FeatureSwitch featureSwitch,
            @NotNull Map<String, String> features) {
        return "ENABLED".equalsIgnoreCase(features.get(featureSwitch.getSwitchName()));
    }
}
