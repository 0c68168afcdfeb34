package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sytarix.ecommerce.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.Conversation.MessageStore;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.conversation2.FeedbackFragment;

/**
 * The agent closes the chat: the chat service's stand-in agent answers the consumer's second message with
 * their farewell and closes the conversation; the app's dialog closes with it and the conversation screen
 * opens the feedback page with the agent's name.
 */
public class ChatAgentClosesTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void theAgentsCloseAsksForFeedback() throws Exception {
        Activity top = ChatFromHelpTest.openChat();
        ConversationFragment screen = ChatFromHelpTest.conversation(top);
        top = ChatConversationTest.send(top, "Please reset my PIN");
        top = ChatConversationTest.send(top, "That is all, thanks");

        ConversationManager core = SdkManager.getInstance().getDelegate();
        String conversationId = core.conversationStore.getConversation(screen.brandId).conversationId;
        JsonObject held = bank().part("messaging").getAsJsonObject("conversations").getAsJsonObject(conversationId);
        assertEquals("CLOSE", held.get("state").getAsString());
        List<MessageStore.Message> messages = core.messageStore.getMessages(screen.brandId);
        assertEquals(held.getAsJsonArray("messages").get(3).getAsJsonObject().get("message").getAsString(),
                messages.get(messages.size() - 1).text);
        FeedbackFragment feedback = screen.getFeedbackFragment();
        assertNotNull(feedback);
        assertEquals("Sam", ((TextView) feedback.getView().findViewById(R.id.x4)).getText().toString());
    }
}
