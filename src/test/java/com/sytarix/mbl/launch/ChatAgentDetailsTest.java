package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SelvoFen.Conversation.Participant;
import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.dispatch.Dispatcher;

/**
 * The agent's details: the chat service assigns its agent to the consumer's conversation and says so in the
 * conversation's change; its handler has the conversation helper (ConversationUtils2.loadParticipants) load
 * the agent, unknown to the app: the agent's profile is asked of the chat service (upload2.UpdateUserRequest:
 * the first commit's GetUserProfileRequest), which names them
 * (the feedback page shows that name: ChatFeedbackTest).
 */
public class ChatAgentDetailsTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void theAssignedAgentsNameComesFromTheChatService() throws Exception {
        Activity top = ChatConversationTest.send(ChatFromHelpTest.openChat(), "Please reset my PIN");
        for (int round = 0; round < 3; round++) {   // the stores' queue, then the profile's request and answer
            CountDownLatch stored = new CountDownLatch(1);
            DatabaseExecutor.execute(stored::countDown);
            stored.await(5, TimeUnit.SECONDS);
            Dispatcher.getInstance().executor.submit(() -> { }).get();
            top = StartApp.follow(top);
        }

        ConversationManager core = SdkManager.getInstance().getDelegate();
        String agentId = core.conversationStore.getConversation(ChatConversationTest.BRAND).assignedAgentId;
        Participant agent = core.participantStore.participants.get(agentId);
        assertEquals("Sam", agent.getNickname());
    }
}
