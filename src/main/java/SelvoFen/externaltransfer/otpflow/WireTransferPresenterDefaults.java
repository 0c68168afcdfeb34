/*
 * Holds a static helper that calls a presenter's showError with some trailing arguments left out,
 * letting callers pass a bit mask instead of explicit nulls.
 */
package SelvoFen.externaltransfer.otpflow;

public final class WireTransferPresenterDefaults {
    // Default-argument variant of showError: mask bits 8, 16 and 32 null out the message and the two callbacks.
    public static void showError$default(WireTransferContract.WireTransferPresenter presenter, int titleRes, int messageRes, int buttonTextRes, String message, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int mask, Object handler) {
        // A non-null handler marks a super call, which this helper rejects with an exception
        // before showing anything.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }
        // With mask 24, bits 8 and 16 are set, so message and onConfirm become null while
        // onDismiss passes through.
        presenter.showError(titleRes, messageRes, buttonTextRes, (mask & 8) != 0 ? null : message, (mask & 16) != 0 ? null : onConfirm, (mask & 32) != 0 ? null : onDismiss);
    }
}
