package SelvoFen.callbacks7;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.chat.Consumer;
import SelvoFen.failure.OperationFailure;

/**
 * Listener for consumer updates and failed operations.
 */
public interface EventListener {
    /**
     * Called with the previous and the new consumer.
     * 
     * @param oldConsumer the consumer state to be changed to <code>newConsumer</code>.
     * @param newConsumer the consumer state to be effective.
     */
    void onEventPair(@NonNull2 final Consumer oldConsumer, @NonNull2 final Consumer newConsumer);


    /**
     * Called when an operation failed.
     * @param failure operation failed response.
     */
    void onEventFailed(@NonNull2 final OperationFailure failure);

    /**
     * Called with a single consumer.
     *
     * @param consumer the incoming consumer.
     */
    void onEventSingle(@NonNull2 final Consumer consumer);
}
