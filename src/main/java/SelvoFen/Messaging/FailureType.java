package SelvoFen.Messaging;

/**
 * Types that chat defines to be communicated back to the applications' UI layer. These are used by
 * {@link SelvoFen.Events.ConnectionEventListener#onFailure(FailureType, String)}.
 */
public enum FailureType {
    /**
     * Values reach the application through ConnectionEventListener.onFailure. MainThreadDispatcher
     * posts that call on the application handler.
     */
    IDP,
    /**
     * An error has occurred fetching the CSDS service
     */
    CSDS,
    INVALID_CERTIFICATE,
    /**
     * Something with the socket went wrong.
     */
    SOCKET,
    TIMEOUT,
    INVALID_SDK_VERSION,
    UNKNOWN,
    // Step up request failure
    STEP_UP_FAILURE
}
