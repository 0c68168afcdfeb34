package SelvoFen.appstate;

/**
 * Told when the app moves between foreground and background.
 */
public interface AppStateListener {
    void onForeground();

    void onBackground();
}
