/*
 * Callback for reacting to a tap on one WireRecipient in a recipient list.
 */
package SelvoFen.recipientlist2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public interface RecipientClickListener {
    void onRecipientClick(@NotNull final WireRecipient recipient);
}
