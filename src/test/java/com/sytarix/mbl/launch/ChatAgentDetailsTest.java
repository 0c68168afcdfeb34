package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.ConversationUtils2;
import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.protocol.ParticipantRole;

/**
 * The agent's details: once the chat service has assigned its agent to the consumer's conversation, the
 * conversation helper (Conversation.ConversationUtils2, as the socket's conversation-change handler calls
 * it) loads the agent, unknown to the app: it is kept as a placeholder, and its profile is asked of the chat
 * service (upload2.UpdateUserRequest: the first commit's GetUserProfileRequest), which names the agent.
 */
public class ChatAgentDetailsTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void theAssignedAgentsProfileComesFromTheChatService() throws Exception {
        Activity top = ChatConversationTest.send(ChatFromHelpTest.openChat(), "Please reset my PIN");
        ConversationManager core = SdkManager.getInstance().getDelegate();
        Conversation conversation = core.conversationStore.getConversation(ChatConversationTest.BRAND);
        String agentId = conversation.assignedAgentId;
        // the handler, unlike the core's shortcut, takes no nickname from the notification
        core.participantStore.participants.remove(agentId);

        new ConversationUtils2(core).loadParticipants(ChatConversationTest.BRAND, new String[]{agentId},
                ParticipantRole.ParticipantCallback.AGENT, conversation.conversationId, true, false);
        CountDownLatch loaded = new CountDownLatch(1);
        DatabaseExecutor.execute(loaded::countDown);
        loaded.await(5, TimeUnit.SECONDS);
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        StartApp.follow(top);

        assertEquals("Sam", core.participantStore.participants.get(agentId).getNickname());
    }
}
