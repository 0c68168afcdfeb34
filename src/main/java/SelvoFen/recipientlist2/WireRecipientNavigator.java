/*
 * Receives the WireRecipient chosen from the recipients pager so the caller can act on it.
 */
package SelvoFen.recipientlist2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public interface WireRecipientNavigator {
    void selectRecipient(@NotNull final WireRecipient recipient);
}
