package SelvoFen.Messaging;

/**
 * Reasons why a chat can be unavailable.
 *
 */
public enum UnavailableReason {
    /**
     * Chat is not available when the Device is not connected to the network.
     */
    NO_NETWORK,
    /**
     * Chat is not active.
     */
    NOT_ACTIVE,

    /**
     * Returned through the ChatService methods declared to return UnavailableReason.
     */
    POST_SURVEY_IN_PROGRESS
}
