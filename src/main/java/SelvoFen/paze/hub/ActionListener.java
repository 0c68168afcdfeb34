package SelvoFen.paze.hub;

import androidx.annotation.NonNull;
import SelvoFen.actions2.CardAction;

/**
 * Listener for actions triggered on a card.
 */
public interface ActionListener {

    /**
     * Handles the given action for the card with the given reference id.
     * @param cardRefId card reference id
     * @param cardAction action to handle
     */
    void onAction( @NonNull String cardRefId, @NonNull CardAction cardAction );

}
