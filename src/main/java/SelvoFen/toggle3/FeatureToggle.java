/*
 * Holds one process-wide boolean, false until set. The INSTANCE getter and setter read and write a
 * public static field that code can also change directly.
 */
package SelvoFen.toggle3;

import org.jetbrains.annotations.NotNull;

public final class FeatureToggle {

    @NotNull
    public static final FeatureToggle INSTANCE = new FeatureToggle();
    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
