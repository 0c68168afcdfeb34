package SelvoFen.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.chat.PushMessage;
import SelvoFen.chat.WelcomeMessage;
import SelvoFen.protocol.ParticipantRole;

/**
 * The conversation helper (ConversationUtils2): the campaign text read from a push's notification data, the
 * participants known or not, and the welcome and outbound campaign messages kept once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationUtils2RulesTest {

    private final ConversationManager core = new ConversationManager();
    private final ConversationUtils2 utils = new ConversationUtils2(core);

    @Test
    public void aPushsNotificationDataGivesTheCampaignText() {
        PushMessage push = new PushMessage("b", "Sam", "from the push");
        assertEquals("", utils.getMessageContent("", push));
        assertEquals("direct", utils.getMessageContent("{\"content\":\"direct\",\"type\":\"Other\"}", push));
        assertEquals("", utils.getMessageContent("{\"type\":\"Other\",\"message\":\"m\"}", push));
        assertEquals("m", utils.getMessageContent("{\"type\":\"contentevent\",\"message\":\"m\"}", push));
        assertEquals("from the push", utils.getMessageContent("{\"type\":\"ContentEvent\"}", push));
        assertEquals("", utils.getMessageContent("not json", push));
        assertTrue(utils.isRichContentEvent("{\"type\":\"richcontentevent\"}"));
        assertFalse(utils.isRichContentEvent("{\"type\":\"ContentEvent\"}"));
        assertFalse(utils.isRichContentEvent("not json"));
    }

    @Test
    public void aKnownParticipantIsAnsweredFromTheStoreAndAnUnknownOneKeptAsAPlaceholder() throws Exception {
        Participant[] answered = new Participant[1];
        ResultCallback2<Participant, Exception> callback = new ResultCallback2<Participant, Exception>() {
            @Override
            public void onSuccess(Participant result) {
                answered[0] = result;
            }

            @Override
            public void onError(Exception exception) {
            }
        };
        Participant known = new Participant("agent-1", "Sam", "");
        core.participants.cacheParticipant(known);
        utils.loadParticipantsWithCallback("b", new String[]{"", "agent-1"}, ParticipantRole.ParticipantCallback.AGENT,
                "d", true, false, callback);
        drain();
        assertSame(known, answered[0]);

        utils.loadParticipants("b", new String[]{"agent-2"}, ParticipantRole.ParticipantCallback.CONTROLLER, "d", true, false);
        drain();
        Participant placeholder = core.participantStore.participants.get("agent-2");
        assertEquals(ParticipantRole.ParticipantCallback.CONTROLLER, placeholder.userType);
        assertTrue(placeholder.shouldUpdate());
    }

    @Test
    public void withoutAParticipantTheDialogsAgentIsToldAsNone() throws Exception {
        Conversation conversation = core.conversationStore.getOrStart("b", "b");
        String dialogId = core.dialogStore.open(conversation).getDialogId();
        core.eventNotifier.agentDetails = new Participant("agent-1", "Sam", "");
        utils.sendUpdateUserRequest("b", "", "", true, null);
        drain();
        assertEquals("Sam", core.eventNotifier.agentDetails.getNickname());   // no dialog named: nothing told

        utils.sendUpdateUserRequest("b", "", dialogId, true, null);
        drain();
        assertNull(core.eventNotifier.agentDetails);
    }

    @Test
    public void theWelcomeMessageIsKeptOnceAndLastWhenAConversationStarts() throws Exception {
        utils.loadWelcomeMessage("b", "Welcome");
        drain();
        utils.loadWelcomeMessage("b", "Welcome again");
        drain();
        assertEquals("Welcome", core.messageStore.findWelcome(MessageStore.WELCOME_SEQUENCE).text);

        core.messageStore.add("b", new MessageStore.Message("b", "an agent's answer", null, true));
        WelcomeMessage welcome = new WelcomeMessage("Welcome");
        welcome.setShowMode(WelcomeMessage.ShowMode.EVERY_CONVERSATION);
        utils.startConversation("b", welcome);
        drain();
        List<MessageStore.Message> messages = core.messageStore.getMessages("b");
        MessageStore.Message last = messages.get(messages.size() - 1);
        assertEquals(MessageStore.WELCOME_SEQUENCE, last.chatMessage.getServerSequence());
        assertEquals(messages.get(0).timestamp + 1, last.chatMessage.getTimestamp());

        welcome.setShowMode(WelcomeMessage.ShowMode.FIRST_TIME_CONVERSATION);
        utils.startConversation("b", welcome);
        drain();
        assertNull(core.messageStore.findWelcome(MessageStore.WELCOME_SEQUENCE));
    }

    @Test
    public void anOutboundCampaignMessageShowsUntilItExpires() throws Exception {
        PushMessage push = new PushMessage("b", "Sam", "Our offer");
        utils.displayOutboundCampaignMessage("b", "Our offer", ChatMessage.DocumentType.BRAND, push, "p", null);
        drain();
        assertEquals("Our offer", core.messageStore.findWelcome(MessageStore.OUTBOUND_WELCOME_SEQUENCE).text);

        utils.displayOutboundCampaignMessage("b", "Our new offer", ChatMessage.DocumentType.BRAND, push, "p", "Our offer");
        drain();
        assertEquals("Our new offer", core.messageStore.findWelcome(MessageStore.OUTBOUND_WELCOME_SEQUENCE).text);

        push.timeToLive = 0L;
        push.timestamp = 0L;
        utils.displayOutboundCampaignMessage("b", "Our last offer", ChatMessage.DocumentType.BRAND, push, "p", "Our new offer");
        drain();
        assertNull(core.messageStore.findWelcome(MessageStore.OUTBOUND_WELCOME_SEQUENCE));
    }

    /** Waits for the database queue's commands (a command's next steps run inline on it). */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DatabaseExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
