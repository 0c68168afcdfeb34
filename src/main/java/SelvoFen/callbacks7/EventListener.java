package SelvoFen.callbacks7;

import javax.annotation.Nonnull;
import SelvoFen.chat.Consumer2;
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
    void onEventPair(@Nonnull final Consumer2 oldConsumer, @Nonnull final Consumer2 newConsumer);


    /**
     * Called when an operation failed.
     * @param failure operation failed response.
     */
    void onEventFailed(@Nonnull final OperationFailure failure);

    /**
     * Called with a single consumer.
     *
     * @param consumer the incoming consumer.
     */
    void onEventSingle(@Nonnull final Consumer2 consumer);
}
