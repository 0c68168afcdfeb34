package SelvoFen.Messaging;

/**
 * All possible steps for a connection
 */
@SuppressWarnings("DeprecatedIsStillUsed") public enum ConnectionStage {
    CSDS,
    IDP,
    ACCDN_CONNECTORS,
    /**
     * Removing a deprecated entry would shift the ordinals of every later stage.
     */
    @Deprecated
    VERSION,
    OPEN_SOCKET,
    @Deprecated
    INVALID_CERTIFICATE,
    CLOSING_SOCKET
}
