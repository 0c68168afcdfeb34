package SelvoFen.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SelvoFen.Chat.ChatState;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.Infra.InfraController;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.MaskedMessage;
import SelvoFen.callbacks.GetUrlCallback;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.protocol.BaseGenerateUrl;
import SelvoFen.request.GetUrlForUploadRequest;
import SelvoFen.socket.SocketResponseParser;
import stubs.bankserver.BankServer;

/**
 * The chat's file and resend commands: how an upload URL's answers are read, when a file message
 * fails (a closed dialog, a failed upload, which also closes the conversation that was queued for
 * it), a failed message sent again, the URL message's stored JSON, and the consumer's resolve of an
 * open conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatFileCommandRulesTest {

    @Test
    public void anUploadUrlNeedsAPathAndA2xxAnswer() throws Exception {
        List<String> heard = new ArrayList<>();
        GetUrlForUploadRequest request = new GetUrlForUploadRequest(new ConversationManager(), "b", 10, "png", new GetUrlCallback() {
            @Override
            public void onSuccess(BaseGenerateUrl.Body body) {
                heard.add("ok " + body.relativePath);
            }

            @Override
            public void onError(String message) {
                heard.add(message);
            }
        });
        SocketResponseParser handler = request.getResponseHandler();
        handler.resolveHandler("ms.GenerateURLResponse").parseAndHandle(new JSONObject().put("body", new JSONObject()));
        handler.resolveHandler("StringResponse").parseAndHandle(new JSONObject().put("code", 400).put("body", "too big"));
        handler.resolveHandler("ms.GenerateURLResponse").parseAndHandle(new JSONObject().put("body", new JSONObject().put("relativePath", "/v1/f.png")));
        handler.onRequestLost();
        assertEquals(List.of("No relative path returned!!", "response code: 400 error: too big", "ok /v1/f.png",
                request.getRequestId() + ": Request lost (socket closed) for get url."), heard);
    }

    @Test
    public void aFileMessageFailsInAClosedDialogOrWhenItsUploadFails() throws Exception {
        SdkManager.getInstance().ensureDelegate();
        ConversationManager core = new ConversationManager();
        Dialog closed = core.dialogStore.open(core.conversationStore.getOrStart("b", "b"));
        closed.setState(ChatState.CLOSE);
        SendImageCommand inClosed = new SendImageCommand(core, "b", "b", "image/png", null, "a.png", "a.png", new MaskedMessage("", "", false, null));
        inClosed.createAndSend(closed.getDialogId(), inClosed.maskedMessage);
        databaseDone();
        inClosed.execute();
        assertTrue(core.messageStore.getMessages("b").get(0).failed);

        // no dialog yet: the message waits in a queued conversation, which a failed upload closes
        core = SdkManager.getInstance().getDelegate();
        core.dialogStore.clearAll();
        core.conversationStore.conversations.clear();
        SendImageCommand first = new SendImageCommand(core, "b", "b", "image/png", null, "b.png", "b.png", new MaskedMessage("", "", false, null));
        first.addMessageToDatabase();
        databaseDone();
        Conversation queued = core.conversationStore.getConversation("b");
        assertEquals("QUEUED", queued.state);
        first.failMessage();
        databaseDone();
        List<MessageStore.Message> messages = core.messageStore.getMessages("b");
        assertTrue(messages.get(messages.size() - 1).failed);
        assertEquals("CLOSE", queued.state);
        assertEquals(ChatState.CLOSE, core.dialogStore.getDialogs(queued.conversationId).loadData().get(0).getState());
    }

    @Test
    public void aFailedMessageIsSentAgainAsTheNewest() throws Exception {
        BankServer bank = BankServer.start(Paths.get(BankServer.DEFAULT_DATA_FILE), 0);
        try {
            System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, bank.baseUrl());
            // joined as the app joins them: the SDK's core, the brand's connection and its subscription to the conversations' changes
            InfraController.instance.setContext(RuntimeEnvironment.getApplication());
            ConversationManager core = new ConversationManager();
            SdkManager.getInstance().delegate = core;
            core.getConnection("b");
            Dispatcher.getInstance().send(new FetchUpdatesCommand(core, "b", null).new SubscribeConversations());
            queueDone();
            core.sendMessage("b", "b", "hello", null);
            queueDone();
            // the connection drops while the next message goes out
            System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, "http://127.0.0.1:1");
            core.sendMessage("b", "b", "are you there?", null);
            queueDone();
            List<MessageStore.Message> messages = core.messageStore.getMessages("b");
            MessageStore.Message failed = messages.get(messages.size() - 1);
            assertTrue(failed.failed);
            MessageStore.Message note = new MessageStore.Message("b", "an agent's note", null, true);
            core.messageStore.add("b", note);

            System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, bank.baseUrl());
            core.resendMessage(failed.chatMessage.getEventId(), failed.dialogId);
            queueDone();
            MessageStore.Message resent = core.messageStore.find(failed.chatMessage.getEventId());
            assertEquals("are you there?", resent.text);
            assertTrue(messages.indexOf(resent) > messages.indexOf(note));
            assertFalse(resent.pending || resent.failed);
            assertEquals(1, messages.stream().filter(m -> m.text.equals("are you there?")).count());
        } finally {
            System.clearProperty(ApiEnvironment.BASE_URL_PROPERTY);
            bank.stop();
        }
    }

    @Test
    public void aConsumerResolveClosesTheOpenConversationAndItsDialogs() throws Exception {
        SdkManager.getInstance().ensureDelegate();
        ConversationManager core = SdkManager.getInstance().getDelegate();
        core.dialogStore.clearAll();
        core.conversationStore.conversations.clear();
        Conversation open = core.conversationStore.getOrStart("b", "b");
        open.state = "OPEN";
        Dialog dialog = core.dialogStore.open(open);
        List<String> heard = new ArrayList<>();
        SelvoFen.Infra.ResultCallback2<String, Throwable> callback = new SelvoFen.Infra.ResultCallback2<String, Throwable>() {
            @Override
            public void onSuccess(String result) {
                heard.add("resolved" + result);
            }

            @Override
            public void onError(Throwable error) {
                heard.add("error");
            }
        };
        ResolveConversationCommand none = new ResolveConversationCommand(core.conversationStore, "other", null);
        none.setConsumerResolve(true);
        none.setCallback(callback);
        none.execute();
        ResolveConversationCommand command = new ResolveConversationCommand(core.conversationStore, "b", null);
        command.setConsumerResolve(true);
        command.setCallback(callback);
        command.execute();
        databaseDone();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(List.of("resolved"), heard);
        assertEquals("CLOSE", open.state);
        assertEquals(SelvoFen.Chat.CloseReason.CONSUMER, open.closeReason);
        assertEquals(ChatState.CLOSE, dialog.getState());
    }

    @Test
    public void aUrlMessageIsSentAsItsOriginalText() {
        ResendUrlMessageCommand command = new ResendUrlMessageCommand(new ConversationManager(), "e", "b", "d", null);
        assertEquals("see https://x.example", command.extractOriginalMessage(
                "{\"message_with_url\":{\"original_message\":\"see https://x.example\"}}"));
        assertEquals("{\"message_with_url\":{}}", command.extractOriginalMessage("{\"message_with_url\":{}}"));
        assertEquals("plain", command.extractOriginalMessage("plain"));
    }

    static void databaseDone() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DatabaseExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    static void queueDone() throws Exception {
        Dispatcher.getInstance().executor.submit(() -> { }).get();
        Dispatcher.getInstance().executor.submit(() -> { }).get();
    }
}
