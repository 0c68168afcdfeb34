package com.qualevik.fido.client.ixuaf;

import com.qualevik.sdk.authenticator.controller.CaptureCompleteResult;

/**
 * Stand-in for the FIDO UAF client SDK's ControllerAccessor (com.qualevik.fido.client.ixuaf), which no served
 * package gives. Reaches the capture controllers of an authenticator choice.
 */
public final class ControllerAccessor {
    private ControllerAccessor() {
    }

    /** Told when a capture has ended, with its result. */
    public interface CaptureCompleteCallback {
        void onCaptureComplete(CaptureCompleteResult result);
    }

    /**
     * The capture of one authenticator's input (a fingerprint), with the texts of its prompt: the
     * SDK's device authenticator (AuthenticatorFactory2: the biometric prompt, or FingerprintManager on
     * older devices) asks for the user's finger; once it is recognised, the client's waiting step (IXUAF)
     * goes on. A device without an enrolled finger ends the capture at once.
     */
    public static final class FingerprintController {
        private String title = "";
        private String subTitle = "";
        private String description = "";
        private boolean confirmationRequired = true;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isConfirmationRequired() {
            return confirmationRequired;
        }

        public void setConfirmationRequired(boolean confirmationRequired) {
            this.confirmationRequired = confirmationRequired;
        }

        public void startCapture(android.app.Activity activity, CaptureCompleteCallback callback) {
            com.qualevik.sdk.device.authenticator.Authenticator device = IXUAF.deviceAuthenticator(activity,
                    activity instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) activity : null);
            if (device == null || !device.isHardwareSupported() || !device.hasEnrolled()) {
                IXUAF.captureCancelled();
                callback.onCaptureComplete(new CaptureCompleteResult("ClientError",
                        new com.qualevik.sdk.authenticator.controller.AuthenticatorError(1, "No fingerprint authenticator on this device")));
                return;
            }
            android.os.Bundle extras = new android.os.Bundle();
            putText(extras, "title", title);
            putText(extras, "subtitle", subTitle);
            putText(extras, "description", description);
            extras.putBoolean("confirmation", confirmationRequired);
            device.authenticate(null, extras, new com.qualevik.sdk.device.authenticator.AuthenticatorCallback() {
                @Override
                public void onSucceeded() {
                    IXUAF.captured();
                    callback.onCaptureComplete(new CaptureCompleteResult("TerminateSuccess"));
                }

                @Override
                public void onFailed(boolean lockout) {
                    // a finger not recognised: the prompt stays for another try; a lockout ends in onError
                }

                @Override
                public void onError(int errorCode, CharSequence message) {
                    IXUAF.captureCancelled();
                    callback.onCaptureComplete(new CaptureCompleteResult("ClientError",
                            new com.qualevik.sdk.authenticator.controller.AuthenticatorError(errorCode, String.valueOf(message))));
                }
            });
        }

        /** The prompt's own text stands where a text is left empty. */
        private static void putText(android.os.Bundle extras, String name, String text) {
            if (text != null && !text.isEmpty()) {
                extras.putString(name, text);
            }
        }
    }

    /**
     * The silent (no user input) capture. Nothing is captured on this device, so starting and
     * completing it leave the authentication to fail as the client reports.
     */
    public static final class SilentController {
        private boolean started;

        public void startCapture() {
            started = true;
        }

        public void completeCapture() {
            started = false;
        }

        public boolean isStarted() {
            return started;
        }
    }

    public static FingerprintController getFingerprintController(AuthenticatorChoiceGroup group) {
        return new FingerprintController();
    }

    public static SilentController getSilentController(AuthenticatorChoiceGroup group) {
        return new SilentController();
    }
}
