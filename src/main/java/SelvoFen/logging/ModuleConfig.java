package SelvoFen.logging;

/** The module's build settings: a release build, so the debug logging it guards stays off. */
public final class ModuleConfig {

    public static final boolean DEBUG_ENABLED = false;

    private ModuleConfig() {
    }
}
