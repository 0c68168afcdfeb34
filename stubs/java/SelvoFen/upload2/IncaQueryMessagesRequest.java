// Stand-in for the vendor messaging SDK's internals: the command that asks INCA (the messaging
// service's conversation history, over HTTP with the consumer's token) for a dialog's messages, as
// the messaging event notification's changes ({"body":{"changes":[..]}}), and keeps them as that
// notification's are kept (the conversations' store, handleEvents); the result hears when they are
// kept, or the failure.
package SelvoFen.upload2;

import SelvoFen.Conversation.Dialog;
import SelvoFen.Http.GetRequest;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.RequestType;
import SelvoFen.command.BaseCommand;
import SelvoFen.http2.HttpHandler;
import SelvoFen.notifications.MessagingEventNotification;

import org.json.JSONException;
import org.json.JSONObject;

public class IncaQueryMessagesRequest extends BaseCommand {

    public IncaQueryMessagesRequest(ConversationManager core, String brandId, String conversationId, String dialogId, boolean simpleResolved) {
        super(core, brandId, conversationId, dialogId, simpleResolved);
    }

    @Override
    public void execute() {
        GetRequest request = new GetRequest(IncaGetConversationsListRequest.incaUrl(store) + "/" + conversationId + "/messages?dialogId=" + dialogId);
        request.addHeader("authorization", "bearer " + conversationManager.accounts.getToken(store));
        request.setCallback(new ResultCallback2<String, Exception>() {
            @Override
            public void onSuccess(String body) {
                MessagingEventNotification messages;
                try {
                    messages = new MessagingEventNotification(new JSONObject(body));
                } catch (JSONException e) {
                    onError(e);
                    return;
                }
                conversationManager.conversations.handleEvents(dialogId, messages.getData(), false, false, new ResultCallback2<Dialog, Exception>() {
                    @Override
                    public void onSuccess(Dialog dialog) {
                        callback.finishConsumerMessageCommands();
                    }

                    @Override
                    public void onError(Exception error) {
                        callback.commandResultError(RequestType.QUERY_MESSAGES, error);
                    }
                });
            }

            @Override
            public void onError(Exception error) {
                callback.commandResultError(RequestType.QUERY_MESSAGES, error);
            }
        });
        HttpHandler.enqueue2(request);
    }
}
