package SelvoFen.wiretransfers;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire6.TransferLists;
import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;
import java.util.Objects;

/**
 * Serves the first page from the TransferLists passed in page data and fetches later pages for one
 * recipient from the repository.
 */
public final class WireTransfersPresenter implements WireRecipientTransfersContract.Presenter {

    public final WireRecipientTransfersContract.View2 pageView;

    public final WireRecipientService repository;

    public final PageDataBundle pageData;

    public final TransferLists transfersData;

    public final String recipientId;

    public WireTransfersPresenter(WireRecipientTransfersContract.View2 pageView, WireRecipientService repository, PageData pageData) {
        this.pageView = pageView;
        this.repository = repository;
        // pageData must be a PageDataBundle, or the cast throws ClassCastException.
        this.pageData = (PageDataBundle) pageData;
        Object object = this.pageData.asPageDataBundle().getObject(WireRecipientTransfersContract.TRANSFERS_KEY, TransferLists.class);
        // Missing transfers or recipient id fail at construction, so later calls never see null in
        // these fields.
        Objects.requireNonNull(object);
        this.transfersData = (TransferLists) object;
        String string = this.pageData.asPageDataBundle().getString(WireRecipientTransfersContract.RECIPIENT_ID_KEY);
        Objects.requireNonNull(string);
        this.recipientId = string;
    }

    @Override
    public List<WireTransfer> getTransfers(String transactionType) {
        // "PENDING" and "SCHEDULED" return pending transfers. Any other type returns posted ones.
        return "PENDING".equals(transactionType) || "SCHEDULED".equals(transactionType) ? transfersData.getPendingTransfers() : transfersData.getPostedTransfers();
    }

    @Override
    public void loadMoreTransfers(String filterType, int page) {
        // "SCHEDULED" and "PENDING" map to Pending. Any other filter maps to Posted.
        PostingState postingState = getStatusFilter(filterType);
        // The mapper tags the page with postingState, and selectTransfers then picks a list by the
        // string filter.
        repository.getRecipientTransfersPage(recipientId, postingState, page).map(new TransfersMapper<>(postingState))
                .subscribe(new LoggingSingleObserver<TransferLists>() {

                    @Override
                    public void onSuccess(TransferLists transfersData) {
                        super.onSuccess(transfersData);
                        // postingState tells the view which list to update.
                        pageView.onTransfersLoaded(selectTransfers(filterType, transfersData), postingState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view is still called, with null, so its loading state is cleared
                        // after a failure.
                        pageView.onTransfersLoaded(null, postingState);
                    }
                });
    }

    /**
     * Return the transfers contained under transfersData based on the statusFilter
     *
     * @param statusFilter  Either "Recent" or "Pending" transfers
     * @param transfersData contains the list of "recentTransfers" and "pendingTransfers"
     * @return list of Wire transfers for the statusFilter
     */
    public final List<WireTransfer> selectTransfers(String statusFilter, TransferLists transfersData) {
        // Returns null for any filter other than "RECENT", "PENDING" or "SCHEDULED".
        return "RECENT".equals(statusFilter) ? transfersData.getPostedTransfers() :
                "PENDING".equals(statusFilter) || "SCHEDULED".equals(statusFilter) ? transfersData.getPendingTransfers() : null;
    }

    /**
     * Return the sort order for the given posting state
     *
     * @param postingState State type of the posting (Posted or Pending)
     * @return sort order
     */
    public final String getSortOrder(PostingState postingState) {
        // Pending sorts ascending. Posted and any other state sort descending.
        return PostingState.Pending == postingState ? "asc" : "desc";
    }

    /**
     * Return the PostingState corresponding to the tab on the UI
     *
     * @param statusFilter The status filter type (Recent or Scheduled)
     * @return The PostingState enum (Pending, Posted)
     */
    public final PostingState getStatusFilter(String statusFilter) {
        return "SCHEDULED".equals(statusFilter) || "PENDING".equals(statusFilter) ? PostingState.Pending : PostingState.Posted;
    }
}
