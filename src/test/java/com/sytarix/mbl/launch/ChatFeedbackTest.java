package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sytarix.ecommerce.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.Chat.ChatState;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.conversation2.FeedbackFragment;
import SelvoFen.dispatch.Dispatcher;

/**
 * The customer ends the chat from the chat page's menu (Resolve: CloseDialogRequest): the chat service's
 * stand-in closes its dialog and the app's closes with it; the conversation screen opens the feedback page
 * with the name of the agent whom the service assigned; four stars and Submit send the rating
 * (QueueCommand's CsatRequest), which the service keeps with the conversation, and the page slides out.
 */
public class ChatFeedbackTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void closingTheChatAsksForFeedback() throws Exception {
        Activity top = ChatFromHelpTest.openChat();
        ConversationFragment screen = ChatFromHelpTest.conversation(top);
        top = ChatConversationTest.send(top, "Please reset my PIN");
        ConversationManager core = SdkManager.getInstance().getDelegate();
        String conversationId = core.conversationStore.getConversation(screen.brandId).conversationId;

        top = StartApp.act(top, "tap autoResizeRightIcon");
        top = StartApp.act(top, "tap Action resolve");
        top = StartApp.act(top, "tap Lp dialog resolve");
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        top = StartApp.follow(top);
        JsonObject held = bank().part("messaging").getAsJsonObject("conversations").getAsJsonObject(conversationId);
        assertEquals("CLOSE", held.get("state").getAsString());
        assertEquals(ChatState.CLOSE, core.dialogStore.dialogs.get(held.get("dialogId").getAsString()).getState());
        FeedbackFragment feedback = screen.getFeedbackFragment();
        assertNotNull(feedback);
        assertEquals("Sam", ((TextView) feedback.getView().findViewById(R.id.x4)).getText().toString());

        top = StartApp.act(top, "tap s5");
        assertEquals("Good", feedback.ratingDescription.getText().toString());
        feedback.onConnectionChanged(false);   // the chat goes offline: no rating can be sent
        assertFalse(feedback.submitButton.isEnabled());
        feedback.onConnectionChanged(true);
        top = StartApp.act(top, "tap Submit");
        Dispatcher.getInstance().executor.submit(() -> { }).get();

        JsonObject csat = held.getAsJsonObject("csat");
        assertEquals(4, csat.get("firstRating").getAsInt());
        assertEquals("PARTIALLY_FILLED", csat.get("status").getAsString());   // stars, no yes/no answer
        assertNull(screen.getFeedbackFragment());   // the thank-you page showed, then the page slid out
    }
}
