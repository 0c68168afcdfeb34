package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.dispatch.Dispatcher;

/**
 * A consumer who chatted before opens the chat again and sees the earlier messages: they send a message
 * (the agent greets them), sign off and sign in again, which logs the messaging SDK out and drops the
 * chat kept on the device; Help, Send msg opens the chat, whose socket subscribes to the consumer's
 * conversations, and the open one's history (QueryMessagesCommand, SubscriptionManager2) comes from the
 * chat service's stand-in into the list.
 */
public class ChatHistoryTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void theEarlierMessagesShowWhenTheChatOpensAgain() throws Exception {
        Activity top = ChatConversationTest.send(ChatFromHelpTest.openChat(), "Why was my card declined?");
        String greeting = SdkManager.getInstance().getDelegate().messageStore.getMessages(ChatConversationTest.BRAND).get(1).text;
        top = StartApp.act(top, "tap main_authentication");
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");
        assertEquals(0, SdkManager.getInstance().getDelegate().messageStore.getMessages(ChatConversationTest.BRAND).size());

        top = StartApp.act(StartApp.act(top, "tap Help"), "tap Send msg");
        for (int i = 0; i < 2; i++) {
            Dispatcher.getInstance().executor.submit(() -> { }).get();
            top = StartApp.follow(top);
        }

        List<String> texts = StartApp.texts(top);
        int sent = texts.indexOf("Why was my card declined?  [message_text]");
        assertTrue(texts.toString(), sent >= 0 && texts.indexOf(greeting + "  [message_text]") > sent);
        assertEquals(2, ChatFromHelpTest.conversation(top).messageListView.getAdapter().getItemCount());
    }
}
