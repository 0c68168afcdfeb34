package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;

/**
 * On the conversation screen (help centre, Send msg, Get started), the consumer's message, typed in
 * the entry bar and sent, shows in the message list, and the agent's greeting shows under it once it
 * comes over the socket: the list's adapter (MessagesAsListAdapter) draws the brand's messages as the
 * SDK's consumer and agent rows; the connection banner over them no longer says "Connecting…".
 */
public class ChatMessageListTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void theSentMessageAndTheAgentsGreetingShowInTheList() throws Exception {
        Activity top = ChatConversationTest.send(ChatFromHelpTest.openChat(), "Why was my card declined?");
        ConversationManager core = SdkManager.getInstance().getDelegate();

        String greeting = core.messageStore.getMessages(ChatConversationTest.BRAND).get(1).text;
        List<String> texts = StartApp.texts(top);
        int sent = texts.indexOf("Why was my card declined?  [message_text]");
        int answer = texts.indexOf(greeting + "  [message_text]");
        assertTrue(texts.toString(), sent >= 0 && answer > sent);
        assertEquals(2, ChatFromHelpTest.conversation(top).messageListView.getAdapter().getItemCount());
        // the banner follows the socket's readiness and leaves "Connecting…"
        assertTrue(texts.toString(), !texts.toString().contains("Connecting"));
    }
}
