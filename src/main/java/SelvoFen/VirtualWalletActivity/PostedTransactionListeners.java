/*
 * Groups an empty marker interface with the callback that binds a posted transaction row.
 */
package SelvoFen.VirtualWalletActivity;

public interface PostedTransactionListeners {

    public interface PostedListenerMarker {
    }

    public interface PostedTransactionListener {
        void bindPostedTransaction(PostedTransactionItem postedTransactionItem);
    }
}
