// Stand-in for the vendor messaging SDK's internals: the socket's book of parsers for the frames that
// no request waits for (the messaging service's notifications): the socket hands a notification to
// the parser that createResponse gives for its type (Messaging.GeneralResponseHandler is the core's).
package SelvoFen.socket;

public abstract class ResponseHandler {

    /** The parser of a frame of this type; null for a type this book doesn't know. */
    public abstract SocketResponseParser createResponse(String messageType);
}
