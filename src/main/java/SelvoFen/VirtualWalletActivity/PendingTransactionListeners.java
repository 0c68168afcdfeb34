/*
 * Groups an empty marker interface with the callback that binds a pending transaction row.
 */
package SelvoFen.VirtualWalletActivity;

public interface PendingTransactionListeners {

    public interface PendingListenerMarker {
    }

    public interface PendingTransactionListener {
        void bindPendingTransaction(PendingTransactionItem pendingTransactionItem);
    }
}
