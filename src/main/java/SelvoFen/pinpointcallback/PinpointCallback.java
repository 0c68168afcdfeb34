package SelvoFen.pinpointcallback;

/**
 * Told when the device-risk activity monitor has started.
 */
public interface PinpointCallback {
    void onReady();
}
