/*
 * Turns a successful authenticator deregistration into a device unregistration and hands the
 * wrapped callback to that second call, so the wrapped callback hears only the final outcome. On
 * success it records analytics and sets the PIN-prompt flag before calling unregisterDevice. On
 * failure it records analytics, resets the touch-ID flags, closes the fragment's progress dialog
 * and starts the fragment's direct enrollment in non-silent mode. The remaining lifecycle hooks
 * only report this object to StateNotifier.
 */
package SelvoFen.biometric;

import SelvoFen.analytics.BiometricEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.authflow.PingServiceHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;

/**
 * Callback for deregistering the fingerprint authenticator in {@link BiometricTermsFragment}: on success the device
 * is unregistered with the wrapped callback, on failure the fragment falls back to its own enrollment.
 */
public final class BiometricEnrollCallback implements ResultCallback2<Void> {
    /**
     * This class never invokes it; it is passed to unregisterDevice and receives that call's
     * result.
     */
    private final ResultCallback2<Void> callback;

    private final BiometricTermsFragment fragment;

    public BiometricEnrollCallback(ResultCallback2<Void> callback, BiometricTermsFragment fragment) {
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        StateNotifier.notifyStarted(this);
    }

    @Override
    public void onFailure(@NotNull Throwable t) {
        AdobeAnalytics.trackAction(BiometricEvent.unenrollServerFailPostAuth(null));
        AuthSessionState.resetTouchIdFlags();
        // The progress dialog is closed first, so the later dismiss inside enrollBiometric does
        // nothing, because dismissDialog has already set its field to null.
        this.fragment.dismissDialog();
        this.fragment.enrollBiometric(false);
    }

    @Override
    public void onSuccess(@Nullable Void result) {
        AdobeAnalytics.trackAction(BiometricEvent.unenrollServer(null));
        AuthSessionState.setPinPromptShown(true);
        PingServiceHandler.getInstance().unregisterDevice(this.callback, ApiClient.getInstance(), this.fragment.getActivity());
    }

    @Override
    public void onCancel() {
        StateNotifier.notifyFailed(this);
    }

    @Override
    public void onFinish() {
        StateNotifier.notifyFinished(this);
    }

    @Override
    public void onRetry() {
        StateNotifier.notifyCancelled(this);
    }

    @Override
    public void onTimeout() {
        StateNotifier.notifySuccess(this);
    }
}
