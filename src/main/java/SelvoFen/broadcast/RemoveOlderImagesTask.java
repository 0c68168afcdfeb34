/*
 * Asks the SDK delegate to remove older stored images of one conversation between the start and
 * end trace calls, then completes the task callback.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.ConversationTrace;
import SelvoFen.Messaging.SdkManager;

/**
 *  Removes older stored images for the given conversation.
 */
public class RemoveOlderImagesTask extends NamedTask {
    public static final String TAG = "RemoveOlderImagesTask";

    /**
     * Passed unchanged to removeOlderImages.
     */
    public String conversationId;

    public RemoveOlderImagesTask(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void execute() {
        ConversationTrace.traceRemoveImagesStart();

        SdkManager.getInstance().getDelegate().removeOlderImages(conversationId);
        ConversationTrace.traceRemoveImagesEnd();

        callback.complete();
    }
}
