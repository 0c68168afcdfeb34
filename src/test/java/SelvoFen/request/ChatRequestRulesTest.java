package SelvoFen.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.Chat.CsatStatus;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.socket.SocketResponseParser;

/** The chat's socket requests: the survey's rating state, and how a close and a new conversation read their answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRequestRulesTest {

    @Test
    public void ratingsAreFilledSkippedOrPartlyFilled() {
        assertEquals(CsatStatus.FILLED, new CsatRequest("b", "c", 5, 1).ratingState);
        assertEquals(CsatStatus.SKIPPED, new CsatRequest("b", "c", -1, -1).ratingState);
        assertEquals(CsatStatus.PARTIALLY_FILLED, new CsatRequest("b", "c", 4, -1).ratingState);
        assertEquals(CsatStatus.PARTIALLY_FILLED, new CsatRequest("b", "c", 0, 0).ratingState);
    }

    @Test
    public void aCloseSucceedsOnlyWithA2xxAnswer() throws Exception {
        List<String> heard = new ArrayList<>();
        CloseDialogRequest request = new CloseDialogRequest("b", "c", "d", "s");
        request.setCallback(new ResultCallback2<Integer, Exception>() {
            @Override
            public void onSuccess(Integer code) {
                heard.add("ok " + code);
            }

            @Override
            public void onError(Exception exception) {
                heard.add("error " + exception.getMessage());
            }
        });
        for (int code : new int[]{204, 404, 199}) {
            SocketResponseParser handler = request.getResponseHandler().resolveHandler("StringResponse");
            handler.parseAndHandle(new JSONObject().put("code", code).put("body", ""));
        }
        assertEquals(List.of("ok 204", "error 404", "error 199"), heard);
    }

    @Test
    public void aRefusedConversationFailsItsWaitingMessages() throws Exception {
        ConversationManager core = new ConversationManager();
        Conversation conversation = core.conversationStore.getOrStart("b", "b");
        String dialogId = core.dialogStore.open(conversation).getDialogId();
        MessageStore.Message message = new MessageStore.Message("b", "hi", null, false);
        message.dialogId = dialogId;
        core.messageStore.add("b", message);
        NewConversationRequest request = new NewConversationRequest(core, "b", "b", conversation.conversationId, dialogId);

        SocketResponseParser string = request.getResponseHandler().resolveHandler("StringResponse");
        assertFalse(string.parseAndHandle(new JSONObject().put("code", 302)));
        assertTrue(message.pending);
        assertTrue(string.parseAndHandle(new JSONObject().put("code", 400)));
        assertTrue(message.failed);
        assertFalse(message.pending);
    }
}
