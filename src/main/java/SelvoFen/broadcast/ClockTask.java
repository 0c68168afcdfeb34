/*
 * Fetches the clock for the task's brand by sending a ClockRequest through the shared Dispatcher.
 * The request's result becomes the task callback: success without passing the body on, or a
 * GET_CLOCK error.
 */
package SelvoFen.broadcast;

import SelvoFen.requests.ClockRequest;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.messaging.ResultCallback;
import SelvoFen.logging.Logger;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.messaging.TaskType;
import SelvoFen.messaging.ClockMessage;

public class ClockTask extends BaseTask {
    public static final String TASK_NAME = "GetClockTask";
    public final ConversationManager model;

    public ClockTask( ConversationManager model) {
        this.model = model;
    }

    @Override
    public void execute() {
        Logger.INSTANCE.info(TASK_NAME, "Running get clock task...");
        // The brand id is passed for both id arguments of the request.
        ClockRequest request = new ClockRequest(this.model.clockSyncStore, this.brandId, this.brandId);
        request.setCallback(new ResultCallback<ClockMessage.ClockMessageBody>() {
            @Override
            public void onSuccess( ClockMessage.ClockMessageBody body) {
                ClockTask.this.callback.onSuccess();
            }

            @Override
            public void onError() {
                // The new exception carries only a fixed message; no cause from the request is
                // kept.
                ClockTask.this.callback.onError(TaskType.GET_CLOCK, new Exception("get clock error"));
            }
        });
        Dispatcher.getInstance().send(request);
    }
}
