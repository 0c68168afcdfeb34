/*
 * Makes sure the store holds a consumer id for the task's brand. If an id is already there,
 * success is reported at once. Otherwise a consumer profile request is dispatched, and its success
 * only builds a receiver for the consumer id broadcast. The task succeeds when a broadcast naming
 * this brand arrives. A failed request reports a GET_USER error instead.
 */
package SelvoFen.broadcast;

import SelvoFen.dispatch.Dispatcher;
import SelvoFen.messaging.ResultCallback;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.messaging.TaskType;
import SelvoFen.request.GetUserProfileRequest;
import SelvoFen.model.UserProfile;
import SelvoFen.protocol.GetUserProfile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdedex.infra.LocalBroadcastReceiver;

public class ConsumerUserTask extends BaseTask {
    public static final String TASK_NAME = "GetConsumerUserTask";
    public final ConversationManager model;

    public ConsumerUserTask( ConversationManager model) {
        this.model = model;
    }

    @Override
    public void execute() {
        // isEmpty covers both a null id and an empty id, and either one starts the request.
        if (TextUtils.isEmpty(this.model.userProfileStore.getConsumerId(this.brandId))) {
            GetUserProfileRequest request = new GetUserProfileRequest(this.model, this.brandId, UserProfile.ParticipantCallback.CONSUMER);
            request.setCallback(new ResultCallback<GetUserProfile.Response>() {
                // This field is set only in onSuccess, and onReceive reads it, so no matching
                // broadcast can be handled before the request has succeeded.
                public LocalBroadcastReceiver receiver;

                public final void onReceive( Context context,  Intent intent) {
                    // Broadcasts for other brands are ignored and leave the receiver in place. A
                    // missing extra never matches, because brandId is the object that equals is
                    // called on.
                    if (ConsumerUserTask.this.brandId.equals(intent.getStringExtra("BRAND_ID_EXTRA"))) {
                        this.receiver.unregister();
                        ConsumerUserTask.this.callback.onSuccess();
                    }
                }

                @Override
                public void onSuccess( GetUserProfile.Response messageBody) {
                    // Wait for the consumer id broadcast of this brand before finishing
                    this.receiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_CONSUMER_ID_ACTION").build((context, intent) -> onReceive(context, intent));
                }

                @Override
                public void onError() {
                    ConsumerUserTask.this.callback.onError(TaskType.GET_USER, new Exception(ConsumerUserTask.TASK_NAME));
                }
            });
            Dispatcher.getInstance().send(request);
            return;
        }
        this.callback.onSuccess();
    }
}
