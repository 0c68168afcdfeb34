package SelvoFen.wire6;

import SelvoFen.nullness.KotlinNotNull;
import SelvoFen.viewhelpers.LoadableView;

/**
 * Contract between the wire recipient page and its presenter. Every string argument is non-null.
 */
public final class WireRecipientContract {

    public interface PageView extends LoadableView<WireRecipientContract.Listener> {

        void showError(@KotlinNotNull String message);

    }

    public interface Listener {

        void loadRecipient(@KotlinNotNull String recipientId);

        /**
         * recentTransfer reaches the next page under the IS_RECENT_TRANSFERS key.
         */
        void openRecipientTransfers(@KotlinNotNull String recipientId, @KotlinNotNull TransferLists transfers, boolean recentTransfer);

    }

}
