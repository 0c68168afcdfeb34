package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.Conversation.MessageStore;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.lpconfig.LpMessagingSdk;

/**
 * On the chat page (the help centre's Send msg, Get started), the SDK opens the brand's socket at the chat
 * service's stand-in and the entry bar's send button turns on; the consumer types the first message and taps it,
 * which asks the service for a conversation (NewConversationRequest) and publishes the message into its
 * dialog; the agent's greeting comes back over the socket (MessagingEventNotificationHandler) and is kept
 * with the conversation's messages, and the help centre sees an open conversation.
 */
public class ChatConversationTest extends ChangedBankTestBase {

    static final String BRAND = "YOUR_EVDEDEX_ACCOUNT_ID";

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    /** Waits for the chat page's socket, types the message in its entry bar and taps its send button; waits for the SDK's requests. */
    static Activity send(Activity top, String text) throws Exception {
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        top = StartApp.follow(top);
        AmsEnterMessage entryBar = ChatFromHelpTest.conversation(top).enterMessageView;
        assertTrue(entryBar.sendButton.isEnabled());
        top = StartApp.act(StartApp.act(top, "type n4 " + text), "tap lp_send_button");
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        return StartApp.follow(top);
    }

    @Test
    public void theAgentAnswersTheFirstMessage() throws Exception {
        send(ChatFromHelpTest.openChat(), "Why was my card declined?");
        ConversationManager core = SdkManager.getInstance().getDelegate();

        JsonObject held = bank().part("messaging").getAsJsonObject("conversations")
                .getAsJsonObject(core.conversationStore.getConversation(BRAND).conversationId);
        JsonArray atTheService = held.getAsJsonArray("messages");
        assertEquals("Why was my card declined?", atTheService.get(0).getAsJsonObject().get("message").getAsString());
        List<MessageStore.Message> messages = core.messageStore.getMessages(BRAND);
        assertEquals(2, messages.size());
        assertFalse(messages.get(0).pending || messages.get(0).failed);
        assertTrue(messages.get(1).fromAgent);
        assertEquals(atTheService.get(1).getAsJsonObject().get("message").getAsString(), messages.get(1).text);
        boolean[] open = new boolean[1];
        LpMessagingSdk.hasOpenConversations(new SelvoFen.Infra.ResultCallback2<Boolean, Exception>() {
            @Override
            public void onSuccess(Boolean result) {
                open[0] = result;
            }

            @Override
            public void onError(Exception exception) {
            }
        });
        assertTrue(open[0]);
    }
}
