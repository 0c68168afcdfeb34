package SelvoFen.callback;

/**
 * Stand-in for the vendor messaging SDK's monitoring error kinds (SelvoFen.callback.ErrorType), which
 * the first commit's monitoring client and the app's chat set-up name; the SDK can't be had here.
 */
public enum ErrorType {
    NOT_INITIALIZED,
    PARAMETER_MISSING,
    NO_NETWORK
}
