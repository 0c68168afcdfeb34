package SelvoFen.appstate;

/**
 * Whether the app is visible to the user, as tracked by the lifecycle StateMonitor.
 */
public enum AppState {
    FOREGROUND,
    BACKGROUND
}
