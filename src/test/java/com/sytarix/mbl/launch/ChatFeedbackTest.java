package com.sytarix.mbl.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CsatSurvey;
import SelvoFen.Conversation.Participant;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.conversation2.FeedbackFragment;

/**
 * The agent closes the chat's conversation (the SDK's core tells the screen, its satisfaction survey not
 * yet shown): the conversation screen opens the feedback page with the agent's name; four stars and
 * Submit give the core the answer and the conversation's rating, and the page thanks and slides out.
 */
public class ChatFeedbackTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void agentClosingTheChatAsksForFeedback() throws Exception {
        Activity top = ChatFromHelpTest.openChat();
        ConversationFragment screen = ChatFromHelpTest.conversation(top);
        ConversationManager core = SdkManager.getInstance().getDelegate();
        // the agent who served the customer, as the messaging service named them
        core.participantStore.participants.put("agent-7", new Participant("agent-7", "Dana", null));

        Bundle closed = new Bundle();
        closed.putString("CONVERSATION_TARGET_ID", screen.brandId);
        closed.putString("CONVERSATION_ID", "dialog-1");
        closed.putInt("CONVERSATION_STATE", ChatState.CLOSE.ordinal());
        closed.putInt("CONVERSATION_SHOWED_CSAT", CsatSurvey.CsatState.NOT_SHOWN.getValue());
        closed.putString("CONVERSATION_ASSIGNED_AGENT", "agent-7");
        BroadcastUtils.sendBroadcast("BROADCAST_UPDATE_CSAT_CONVERSATION", closed);
        top = StartApp.follow(top);
        FeedbackFragment feedback = screen.getFeedbackFragment();
        assertNotNull(feedback);
        assertEquals("Dana", ((TextView) feedback.getView().findViewById(R.id.x4)).getText().toString());

        top = StartApp.act(top, "tap s5");
        assertEquals("Good", feedback.ratingDescription.getText().toString());
        top = StartApp.act(top, "tap Submit");

        assertArrayEquals(new int[]{4, -1}, core.feedbackController.answers.get("dialog-1"));
        assertEquals(Integer.valueOf(4), core.ratings.get(screen.brandId + "/dialog-1/-1"));
        assertNull(screen.getFeedbackFragment());   // the thank-you page showed, then the page slid out
    }
}
