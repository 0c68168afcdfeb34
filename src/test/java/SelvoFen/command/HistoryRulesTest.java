package SelvoFen.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SelvoFen.Infra.InfraController;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.RequestType;
import SelvoFen.broadcast.CommandResult;
import SelvoFen.broadcast.SubscriptionManager2;
import SelvoFen.requests.SubscribeRequest;

/**
 * The history's query (QueryMessagesCommand) and the subscription book that it waits on
 * (SubscriptionManager2): a dialog is subscribed once until the book is cleared, its first event
 * ends the query with success, and an error ends it with the query's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryRulesTest {

    private final List<String> results = new CopyOnWriteArrayList<>();
    private CountDownLatch told;

    @Before
    public void broadcastsOnTheApp() {
        InfraController.instance.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aDialogIsSubscribedOnceAndItsFirstEventAloneCounts() {
        SubscriptionManager2 book = new SubscriptionManager2();
        ConversationManager core = new ConversationManager();

        book.subscribe(core, "b", "c1", "d1", -1, false);
        book.subscribe(core, "b", "c1", "d1", 5, true);
        assertEquals(Boolean.TRUE, book.activeSubscriptions.get("d1"));
        // the flag kept is the first subscription's; once read it is true
        assertFalse(book.consumeConversationFlag("d1"));
        assertTrue(book.consumeConversationFlag("d1"));
        assertTrue(book.consumeDialogEvent("d1"));
        assertFalse(book.consumeDialogEvent("d1"));
        assertFalse(book.consumeDialogEvent("unknown"));
        // still subscribed until the book is cleared (a new socket), then it can be subscribed again
        book.subscribe(core, "b", "c1", "d1", 3, false);
        assertEquals(Boolean.FALSE, book.activeSubscriptions.get("d1"));
        book.clearSubscriptions();
        book.subscribe(core, "b", "c1", "d1", 3, false);
        assertEquals(Boolean.TRUE, book.activeSubscriptions.get("d1"));
    }

    @Test
    public void theQueryEndsWithTheDialogsFirstEventOrWithItsError() throws Exception {
        SubscriptionManager2 book = new SubscriptionManager2();
        QueryMessagesCommand done = query("d1");
        book.activeSubscriptions.put("d1", Boolean.TRUE);
        book.consumeDialogEvent("d1");
        await();
        assertEquals("[success]", results.toString());
        // the query heard its end: a later event of the dialog is not its
        results.clear();
        book.activeSubscriptions.put("d1", Boolean.TRUE);
        book.consumeDialogEvent("d1");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
        assertFalse(done.receiver.isRegistered());

        query("d2");
        new SubscribeRequest("ws://x", "c2", "d2", 0).fail("no dialog d2");
        await();
        assertEquals("[QUERY_MESSAGES no dialog d2]", results.toString());
    }

    private QueryMessagesCommand query(String dialogId) {
        told = new CountDownLatch(1);
        QueryMessagesCommand command = new QueryMessagesCommand(new ConversationManager(), "b", "c", dialogId, 0, true);
        command.start(new CommandResult() {
            @Override
            public void onSuccess() {
                results.add("success");
                told.countDown();
            }

            @Override
            public void onError(RequestType type, Throwable throwable) {
                results.add(type + " " + throwable.getMessage());
                told.countDown();
            }
        });
        return command;
    }

    private void await() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told.await(5, TimeUnit.SECONDS));
    }
}
