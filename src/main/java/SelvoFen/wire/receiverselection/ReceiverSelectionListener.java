/*
 * Receives the wire recipient a user picked, with a flag for whether fast checkout applies.
 */
package SelvoFen.wire.receiverselection;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public interface ReceiverSelectionListener {

    void onRecipientSelected(@NotNull WireRecipient wireRecipient, boolean fastCheckoutAllowed);
}
