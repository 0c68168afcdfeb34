package SelvoFen.Messaging;

/**
 * Enumeration of all possible queries that the Sdk could make
 */
public enum RequestType {
    /**
     * No explicit codes are attached, so adding or reordering entries changes their ordinals.
     */
    GET_CLOCK,
    QUERY_MESSAGES,
    SUBSCRIBE,
    UN_SUBSCRIBE,
    GET_USER,
    UPDATE_CONVERSATION_FIELD
}
