// Stand-in for the vendor messaging SDK's internals: the request that publishes the consumer's
// message (its event id and text) into a conversation's dialog ("ms.PublishEvent", a ContentEvent).
// The service's answer marks the stored message received; a refusal, or a socket that can't be
// reached, marks it failed (ERROR), so that it can be sent again.
package SelvoFen.request;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.protocol.PublishEvent;
import SelvoFen.protocol.Session;
import SelvoFen.protocol.StringResponse;
import SelvoFen.socket.SocketResponseParser;

import org.json.JSONObject;

public class Message2 extends Session<PublishEvent.Response, Message2> {

    public static final String REQUEST_NAME = "SendMessageRequest";
    public final ConversationManager conversationManager;
    public final String brandId;
    public final String eventId;
    public String conversationId;
    public String dialogId;
    public String messageText;
    public ChatMessage.DocumentType messageType;

    public Message2(ConversationManager conversationManager, String brandId, String eventId, String conversationId,
                    String dialogId, String messageText) {
        super(conversationManager.accountsController.getConnectionUrl(brandId));
        this.conversationManager = conversationManager;
        this.brandId = brandId;
        this.eventId = eventId;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.messageText = messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMessageType(ChatMessage.DocumentType messageType) {
        this.messageType = messageType;
    }

    /** The dialog's ids from the service, for a message that waited for them. */
    public Message2 setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public Message2 setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    /** The request's sequence, by which its publish timeout is known. */
    public long getSequence() {
        return getRequestId();
    }

    /** The event published, as the service takes it. */
    public String getPayload() {
        return getEvent().body.toString();
    }

    /** The event published: the message's text, its event id and dialog. */
    public PublishEvent getEvent() {
        return new PublishEvent(conversationId, messageText).put("eventId", eventId).put("dialogId", dialogId);
    }

    @Override
    public String getData() {
        return getEvent().toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    public void onSent(boolean sent) {
        conversationManager.messages.updateMessageState(eventId,
                sent ? ChatMessage.MessageDirection.SENT : ChatMessage.MessageDirection.ERROR);
    }

    @Override
    public SocketResponseParser<PublishEvent.Response, Message2> getResponseHandler() {
        return new SocketResponseParser<PublishEvent.Response, Message2>() {
            @Override
            public String getName() {
                return "ms.PublishEventResponse";
            }

            @Override
            public SocketResponseParser getAlternativeHandler(String responseName) {
                return new SocketResponseParser<StringResponse.Response, Message2>() {
                    @Override
                    public String getName() {
                        return StringResponse.NAME;
                    }

                    @Override
                    public boolean handle(StringResponse.Response response) {
                        onSent(response.code >= 200 && response.code < 300);
                        return true;
                    }

                    @Override
                    public StringResponse.Response parse(JSONObject frame) {
                        return new StringResponse.Response(frame);
                    }
                };
            }

            @Override
            public boolean handle(PublishEvent.Response response) {
                onSent(response.code >= 200 && response.code < 300);
                return true;
            }

            @Override
            public PublishEvent.Response parse(JSONObject frame) {
                return new PublishEvent.Response(frame);
            }

            @Override
            public void onRequestLost() {
                super.onRequestLost();
                onSent(false);
            }
        };
    }
}
