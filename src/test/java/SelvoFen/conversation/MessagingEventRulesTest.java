package SelvoFen.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import SelvoFen.Conversation.Conversation;
import SelvoFen.Messaging.ConversationManager;

/** The socket's messaging events (MessagingEventNotificationHandler): the typing state that they carry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagingEventRulesTest {

    @Test
    public void typingIsAComposingStateAndAnAcceptEndsIt() throws Exception {
        ConversationManager core = new ConversationManager();
        Conversation conversation = core.conversationStore.getOrStart("b", "b");
        conversation.assignedAgentId = "agent-1";   // the typing below is the dialog's agent's
        String dialogId = core.dialogStore.open(conversation).getDialogId();
        MessagingEventNotificationHandler handler = new MessagingEventNotificationHandler(core);

        assertTrue(handler.parseAndHandle(event(dialogId, "ChatStateEvent", "COMPOSING")));
        assertTrue(core.typingState.agentTyping);
        handler.parseAndHandle(event(dialogId, "ChatStateEvent", "PAUSE"));
        assertFalse(core.typingState.agentTyping);
        handler.parseAndHandle(event(dialogId, "ChatStateEvent", "COMPOSING"));
        handler.parseAndHandle(event(dialogId, "AcceptStatusEvent", null));
        assertFalse(core.typingState.agentTyping);
        // no events: taken, and nothing kept
        assertTrue(handler.parseAndHandle(new JSONObject().put("body", new JSONObject().put("changes", new JSONArray()))));
        assertEquals(0, core.messageStore.getMessages("b").size());
    }

    private static JSONObject event(String dialogId, String type, String chatState) throws Exception {
        JSONObject change = new JSONObject().put("sequence", 0).put("originatorId", "agent-1").put("dialogId", dialogId)
                .put("event", new JSONObject().put("type", type).put("chatState", chatState));
        return new JSONObject().put("body", new JSONObject().put("changes", new JSONArray().put(change)));
    }
}
