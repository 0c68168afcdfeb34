/*
 * Declares three callbacks a loader can report through: the start of a fetch, a failure carrying a
 * RecipientDetailWithTransfers, and a loaded list of WireRecipient.
 */
package SelvoFen.managetransfer;

import org.jetbrains.annotations.NotNull;
import SelvoFen.wire6.RecipientDetailWithTransfers;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

public interface ManageTransferCallbacks {
    void onFetchStarted();

    void onFailure(@NotNull RecipientDetailWithTransfers recipientDetailWithTransfers);

    void onRecipientsLoaded(@NotNull List<WireRecipient> list);
}
