package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.Chat.ChatState;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.lpconfig.LpMessagingSdk;

/**
 * The consumer ends the conversation (the SDK's resolve: CloseDialogRequest): the chat service's
 * stand-in closes its dialog and the app's dialog closes with it; the satisfaction survey's answer
 * (the feedback page's stars and yes, which the core sends: QueueCommand's CsatRequest) is kept with the conversation there.
 */
public class ChatCloseAndRateTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void closedConversationIsRated() throws Exception {
        ConversationManager core = ChatConversationTest.openChatAndSend("Please reset my PIN");
        String conversationId = core.conversationStore.getConversation(ChatConversationTest.BRAND).conversationId;

        LpMessagingSdk.resolveConversation();
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        JsonObject held = bank().part("messaging").getAsJsonObject("conversations").getAsJsonObject(conversationId);
        assertEquals("CLOSE", held.get("state").getAsString());
        assertEquals(ChatState.CLOSE, core.dialogStore.dialogs.get(held.get("dialogId").getAsString()).getState());

        core.sendCsat(ChatConversationTest.BRAND, 5, 1);
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        JsonObject csat = held.getAsJsonObject("csat");
        assertEquals(5, csat.get("firstRating").getAsInt());
        assertEquals("FILLED", csat.get("status").getAsString());
    }
}
