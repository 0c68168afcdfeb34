package SelvoFen.callbacks;

/**
 * Activity events the host activity handles itself.
 */
public interface ActivityCallbacks {
    void onActivityRestarted();

    void onActivityEvent();
}
