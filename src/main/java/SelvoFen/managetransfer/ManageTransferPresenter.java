/*
 * Declares the user actions a view forwards to its presenter: add a recipient, see all, select one
 * recipient, and refresh with a flag.
 */
package SelvoFen.managetransfer;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public interface ManageTransferPresenter {
    void onAddRecipientRequested();

    void onSeeAllRequested();

    void onRecipientSelected(@NotNull WireRecipient wireRecipient);

    void onRefreshRequested(boolean z);
}
