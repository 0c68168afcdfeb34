package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's ControllerAccessor (com.qualevik.fido.client.ixuaf), which no served
 * package gives. Reaches the capture controllers of an authenticator choice.
 */
public final class ControllerAccessor {
    private ControllerAccessor() {
    }

    /** Told when a capture has ended. */
    public interface CaptureCompleteCallback {
        void onCaptureComplete();
    }

    /** The capture of one authenticator's input (a fingerprint). */
    public interface FingerprintController {
        void startCapture(android.app.Activity activity, CaptureCompleteCallback callback);
    }

    /**
     * The fingerprint capture of the group. This device has no fingerprint authenticator: a
     * capture ends at once, having captured nothing.
     */
    public static FingerprintController getFingerprintController(AuthenticatorChoiceGroup group) {
        return (activity, callback) -> callback.onCaptureComplete();
    }
}
