package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.Conversation.MessageStore;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lpconfig.LpMessagingSdk;

/**
 * On the chat page (the help centre's Send msg, Get started), the consumer's first message, sent as
 * the conversation screen sends it, asks the chat service's stand-in for a conversation
 * (NewConversationRequest) and is published into its dialog; the agent's greeting comes back over the
 * socket and is kept with the conversation's messages, and the help centre sees an open conversation.
 */
public class ChatConversationTest extends ChangedBankTestBase {

    static final String BRAND = "YOUR_EVDEDEX_ACCOUNT_ID";

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    /**
     * Opens the chat page and sends the consumer's message as the conversation screen does; waits
     * for the SDK's requests.
     */
    static ConversationManager openChatAndSend(String text) throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Help"), "tap Send msg");
        StartApp.act(top, "tap lp_get_started_button");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexFragment);
        ConversationManager core = SdkManager.getInstance().getDelegate();
        core.sendMessage(BRAND, BRAND, text, null);
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        return core;
    }

    @Test
    public void theAgentAnswersTheFirstMessage() throws Exception {
        ConversationManager core = openChatAndSend("Why was my card declined?");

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
