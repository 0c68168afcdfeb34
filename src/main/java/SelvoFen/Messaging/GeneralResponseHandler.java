/*
 * Turns the type string of an incoming socket message into a parser for that message. Both parsers
 * it can build are bound to the ConversationManager supplied at construction. Any other type is
 * logged as an error and gives no parser.
 */
package SelvoFen.Messaging;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;
import SelvoFen.notifications.ConversationChangeNotification;
import SelvoFen.notifications.MessagingEventNotification;
import SelvoFen.socket.ResponseHandler;
import SelvoFen.socket.SocketResponseParser;

public class GeneralResponseHandler extends ResponseHandler {

    public static final String LOG_TAG = "GeneralMessagingResponseHandler";
    public final ConversationManager conversationManager;

    public GeneralResponseHandler(ConversationManager conversationManager) {
        super();
        this.conversationManager = conversationManager;
    }

    @Override
    public SocketResponseParser createResponse(String messageType) {
        SocketResponseParser response = null;
        // The first test calls equals on the constant, but the second calls messageType.equals, so
        // messageType must be non-null by the time the first test fails.
        if ("cqm.ExConversationChangeNotification".equals(messageType)) {
            // create conversationChangeNotification
            Logger.instance.debug("FLOW_RESPONSES_" + LOG_TAG, "Creating general response - ExConversationChangeNotification - for message type :" + messageType);
            response = ConversationChangeNotification.createConverter(conversationManager);
        } else if (messageType.equals(MessagingEventNotification.Companion.getType())) {
            // create messaging event notification
            Logger.instance.debug("FLOW_RESPONSES_" + LOG_TAG, "Creating general response - MessagingEventNotification - for message type :" + messageType);
            response = MessagingEventNotification.Companion.create(conversationManager);
        } else {
            Logger.instance.error("FLOW_RESPONSES_" + LOG_TAG, ErrorCode.ERR_000000BC, "Couldn't find general response for message type :" + messageType);
        }
        // Stays null when neither type matches, so callers of createResponse must handle a missing
        // parser.
        return response;
    }

}
