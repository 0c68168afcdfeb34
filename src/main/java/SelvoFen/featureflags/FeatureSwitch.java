/*
 * Contract for a switch: its map key and an enabled check.
 */
package SelvoFen.featureflags;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public interface FeatureSwitch {
    boolean isEnabled(@NotNull Map<String, String> features);

    @NotNull
    String getSwitchName();
}
