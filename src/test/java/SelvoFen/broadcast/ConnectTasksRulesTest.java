package SelvoFen.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.FailureType;
import SelvoFen.messaging.ClockMessage;
import SelvoFen.messaging.ResultCallback;
import SelvoFen.registry.ClockSyncStore;
import SelvoFen.requests.ClockRequest;

/** The connection's tasks: how the clock's answer is kept, and when the consumer's task needs no request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectTasksRulesTest {

    @Test
    public void theClockDiffIsTheLocalClockLessTheServicesAndALostAnswerIsAnError() throws Exception {
        ClockSyncStore store = new ClockSyncStore();
        List<String> heard = new ArrayList<>();
        ClockRequest request = new ClockRequest(store, "brand", "brand");
        request.setCallback(new ResultCallback<ClockMessage.ClockMessageBody>() {
            @Override
            public void onSuccess(ClockMessage.ClockMessageBody body) {
                heard.add("time " + body.body.currentTime);
            }

            @Override
            public void onError() {
                heard.add("error");
            }
        });
        long serviceTime = System.currentTimeMillis() - 60_000;
        request.getResponseHandler().parseAndHandle(new JSONObject().put("type", "GetClockResponse")
                .put("body", new JSONObject().put("currentTime", serviceTime)));
        request.getResponseHandler().onRequestLost();

        long diff = store.clockDiffs.get("brand");
        assertTrue(diff >= 60_000 && diff < 70_000);
        assertEquals(List.of("time " + serviceTime, "error"), heard);
    }

    @Test
    public void aKnownConsumerNeedsNoProfileRequest() {
        ConversationManager core = new ConversationManager();
        core.userProfileStore.consumerIds.put("brand", "consumer-1");
        List<String> heard = new ArrayList<>();
        ConsumerUserTask task = new ConsumerUserTask(core);
        task.brandId = "brand";
        task.callback = new NamedTask.TaskCallback() {
            @Override
            public void onSuccess() {
                heard.add("done");
            }

            @Override
            public void onFailure(ConnectionStage stage, FailureType type, Exception exception) {
                heard.add(stage + " " + type);
            }
        };
        task.execute();
        assertEquals(List.of("done"), heard);
    }
}
