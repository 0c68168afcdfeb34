package SelvoFen.callbacks7;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.chat.Consumer2;
import SelvoFen.consumer.ConsumerManager;

/**
 * Listener for a change of the authentication state and the consumer.
 */
public interface PairListener {
    /**
     * Called with the previous and the new state.
     * 
     * @param oldAuthState the auth state which should be changed to <code>newAuthState</code>.
     * @param newAuthState the new auth state.
     * @param oldConsumer the consumer state to be changed to <code>newConsumer</code>.
     * @param newConsumer the consumer state to be effective.
     */
    void onResultPair(@Nonnull final ConsumerManager.AuthState oldAuthState, @Nonnull final ConsumerManager.AuthState newAuthState,
                      @Nullable final Consumer2 oldConsumer, @Nullable final Consumer2 newConsumer);
}
