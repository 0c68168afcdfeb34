package SelvoFen.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CsatSurvey;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.Infra.InfraController;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.consumer.PreferenceManager;

/**
 * The messaging service's conversation changes (ConversationChangeNotificationHandler): what a closed
 * conversation closes and asks for, which changes hide closed conversations, and the changes that the
 * core doesn't apply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationChangeRulesTest {

    static final String BRAND = "b";
    ConversationManager core;
    Conversation held;
    Dialog dialog;

    @Before
    public void openConversation() {
        InfraController.instance.setContext(RuntimeEnvironment.getApplication());
        PreferenceManager.instance = null;
        core = new ConversationManager();
        SdkManager.getInstance().delegate = core;
        core.getConnection(BRAND);
        core.clockSyncStore.setSubscription("s1", BRAND);
        held = core.conversationStore.getOrStart(BRAND, BRAND);
        held.state = "OPEN";
        dialog = core.dialogStore.open(held);
    }

    @Test
    public void aClosedConversationClosesItsDialogAndAsksForTheSurveyOnce() throws Exception {
        apply("s1", "UPSERT", held.conversationId, "CLOSE");
        assertEquals(ChatState.CLOSE, dialog.getState());
        assertEquals("CLOSE", core.conversationStore.getConversation(BRAND).state);
        assertEquals("agent-1", dialog.getAssignedAgentId());
        assertEquals(CsatSurvey.CsatState.NOT_SHOWN, dialog.getCsatStatus());
        assertEquals(dialog.getDialogId(), core.dialogStore.csatDialogs.get(BRAND));

        // the dialog is closed already: its survey isn't asked for again
        core.dialogStore.csatDialogs.clear();
        apply("s1", "UPSERT", held.conversationId, "LOCKED");
        assertNull(core.dialogStore.csatDialogs.get(BRAND));
    }

    @Test
    public void aDeletedClosedConversationHidesClosedOnesUntilOneIsUpserted() throws Exception {
        ConversationChangeNotificationHandler handler = new ConversationChangeNotificationHandler(core);
        List<Conversation> deleted = handler.h(frame("s1", "DELETE", held.conversationId, "LOCKED"));
        assertEquals(ChatState.CLOSE, deleted.get(0).chatState);   // a locked conversation is a closed one
        assertTrue(PreferenceManager.getInstance().getBoolean(ConversationChangeNotificationHandler.PREF_HIDE_CLOSED_CONVERSATIONS, BRAND, false));
        handler.h(frame("s1", "UPSERT", held.conversationId, "OPEN"));
        assertTrue(PreferenceManager.getInstance().contains(ConversationChangeNotificationHandler.PREF_HIDE_CLOSED_CONVERSATIONS, BRAND));
        handler.h(frame("s1", "UPSERT", held.conversationId, "CLOSE"));
        assertFalse(PreferenceManager.getInstance().contains(ConversationChangeNotificationHandler.PREF_HIDE_CLOSED_CONVERSATIONS, BRAND));
    }

    @Test
    public void anUnknownConversationOrSubscriptionChangesNothing() throws Exception {
        apply("s1", "UPSERT", "another", "CLOSE");
        apply("s2", "UPSERT", held.conversationId, "CLOSE");
        assertEquals(ChatState.OPEN, dialog.getState());
        assertEquals("OPEN", core.conversationStore.getConversation(BRAND).state);
        assertNull(core.dialogStore.csatDialogs.get(BRAND));
    }

    /** The change as the socket hands it on, then the store's queue and the main thread run. */
    void apply(String subscriptionId, String type, String conversationId, String state) throws Exception {
        new ConversationChangeNotificationHandler(core).parseAndHandle(frame(subscriptionId, type, conversationId, state));
        CountDownLatch done = new CountDownLatch(1);
        DatabaseExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    JSONObject frame(String subscriptionId, String type, String conversationId, String state) throws Exception {
        JSONObject payload = new JSONObject().put("state", state)
                .put("participants", new JSONArray().put(new JSONObject().put("id", "agent-1").put("role", "ASSIGNED_AGENT")))
                .put("dialogs", new JSONArray().put(new JSONObject().put("dialogId", conversationId.equals(held.conversationId) ? dialog.getDialogId() : conversationId)
                        .put("state", state)));
        JSONObject change = new JSONObject().put("type", type)
                .put("event", new JSONObject().put("conversationId", conversationId).put("payload", payload));
        return new JSONObject().put("kind", "notification").put("type", "cqm.ExConversationChangeNotification")
                .put("body", new JSONObject().put("subscriptionId", subscriptionId).put("changes", new JSONArray().put(change)));
    }
}
