/*
 * Pairs the wire recipient page view, which shows loading and error states, with the listener the
 * view calls to act on a recipient by id or to open that recipient's transfers list.
 */
package SelvoFen.wire6;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

public final class WireRecipientContract {

    public interface PageView extends LoadableView<WireRecipientContract.Listener> {

        void showError(@NotNull String message);

    }

    public interface Listener {

        void loadRecipient(@NotNull String recipientId);

        void openRecipientTransfers(@NotNull String recipientId, @NotNull TransferLists transfers, boolean recentTransfer);

    }

}
