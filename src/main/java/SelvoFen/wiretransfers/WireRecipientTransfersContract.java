package SelvoFen.wiretransfers;

import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;

/**
 * Shared keys and interfaces between the transfers screen and its presenter.
 */
public final class WireRecipientTransfersContract {

    /**
     * Page data keys: TRANSFERS_KEY holds a TransferLists object, RECIPIENT_ID_KEY a string and
     * IS_RECENT_TRANSFERS_KEY a boolean. The presenter requires the first two.
     */
    public static final String TRANSFERS_KEY = "WIRE_TRANSFERS";

    public static final String RECIPIENT_ID_KEY = "WIRE_RECIPIENT_ID";

    public static final String IS_RECENT_TRANSFERS_KEY = "IS_RECENT_TRANSFERS";

    public static final Companion Companion = new Companion();

    public interface Presenter {

        /**
         * Load more (paginated) transactions, given the filter and page number
         *
         * @param statusFilter The filter (Recent or scheduled)
         * @param currentPage  The page number
         */
        void loadMoreTransfers(String statusFilter, int currentPage);

        /**
         * Retrieve the list of transfers
         *
         * @param statusFilter The list to retrieve (Recent or Pending transfers)
         * @return list of wire transfers for the given list parameter
         */
        List<WireTransfer> getTransfers(String statusFilter);
    }

    /**
     * transfers is null when a page request failed or the filter matched no list, so
     * implementations must accept null.
     */
    public interface View2 {

        /**
         * Show loaded transfers
         *
         * @param transfers         A list of transfers to display
         * @param transactionStatus The posting status of the list (Pending or Posted)
         */
        void onTransfersLoaded(List<WireTransfer> transfers, PostingState transactionStatus);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
