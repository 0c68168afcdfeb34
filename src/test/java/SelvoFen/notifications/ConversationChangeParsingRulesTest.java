package SelvoFen.notifications;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import SelvoFen.Chat.ChatState;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.GeneralResponseHandler;
import SelvoFen.conversation.ConversationChangeNotificationHandler;
import SelvoFen.conversation.MessagingEventNotificationHandler;
import SelvoFen.model.ConversationChange;
import SelvoFen.protocol.ConversationPayload;

/**
 * The socket's conversation change: the core's response book (Messaging.GeneralResponseHandler)
 * gives each notification type its parser, and the change (ConversationChangeNotification) is taken
 * only for a subscription, its conversations read one by one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationChangeParsingRulesTest {

    @Test
    public void theBookGivesEachNotificationTypeItsParser() {
        GeneralResponseHandler book = new GeneralResponseHandler(new ConversationManager());
        assertTrue(book.createResponse(ConversationChangeNotification.TYPE) instanceof ConversationChangeNotificationHandler);
        assertTrue(book.createResponse(MessagingEventNotification.MS_TYPE) instanceof MessagingEventNotificationHandler);
        assertNull(book.createResponse("cqm.SomethingElse"));
    }

    @Test
    public void aChangeIsTakenForASubscriptionAndReadConversationByConversation() throws Exception {
        JSONObject closed = change("CLOSE").put("participants", new JSONArray()
                .put(new JSONObject().put("id", "consumer").put("role", "CONSUMER"))
                .put(new JSONObject().put("id", "agent-sam").put("role", "ASSIGNED_AGENT"))
                .put(new JSONObject().put("id", "agent-kim").put("role", "AGENT").put("state", "INACTIVE")));
        try {
            new ConversationChangeNotification(frame(null, new JSONArray().put(wrap(closed))));
            fail("a change without its subscription is taken");
        } catch (JSONException expected) {
            // no subscription id: the notification is refused
        }
        // no changes: none
        assertEquals(0, new ConversationChangeNotification(frame("b:1", null)).body.getChanges().length);

        JSONObject stateless = change("OPEN");
        stateless.remove("state");
        JSONArray changes = new JSONArray().put(new JSONObject().put("type", "UPSERT")).put(wrap(closed)).put(wrap(stateless));
        ConversationChange[] read = new ConversationChangeNotification(frame("b:1", changes)).body.getChanges();
        // a change without its conversation leaves its place empty; the others are read
        assertNull(read[0]);
        ConversationPayload payload = read[1].event.payload;
        assertEquals(ChatState.CLOSE, payload.getChatState());
        assertEquals("agent-sam", payload.participants.assignedAgentId);
        assertArrayEquals(new String[]{"agent-sam", "agent-kim"}, payload.participants.agentIds);
        assertArrayEquals(new String[]{"agent-kim"}, payload.participants.inactiveAgentIds);
        assertEquals("c1", payload.dialogs[0].dialogId);
        // a conversation without a state gives none (the handler takes no such conversation)
        assertNull(read[2].event.payload.getChatState());
    }

    private static JSONObject change(String state) throws JSONException {
        return new JSONObject().put("state", state)
                .put("dialogs", new JSONArray().put(new JSONObject().put("dialogId", "c1").put("state", state)));
    }

    private static JSONObject wrap(JSONObject payload) throws JSONException {
        return new JSONObject().put("type", "UPSERT").put("event", new JSONObject().put("conversationId", "c1").put("payload", payload));
    }

    private static JSONObject frame(String subscriptionId, JSONArray changes) throws JSONException {
        JSONObject body = new JSONObject().putOpt("subscriptionId", subscriptionId).putOpt("changes", changes);
        return new JSONObject().put("kind", "notification").put("type", ConversationChangeNotification.TYPE).put("body", body);
    }
}
