package SelvoFen.wire.history;

import android.view.View;

import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;

/**
 * Fetches one page of one transaction type per fetchMore call. It sets the loading flag and
 * indicator before the request. Both the success and the error callback clear them again.
 */
public final class PaginationListener extends PaginatedRecyclerView.FetchMoreItemsRunnable {

    public final PaginatedRecyclerView recyclerView;
    public final WireTransferHistoryFragment fragment;
    public final String transactionType;

    public PaginationListener(PaginatedRecyclerView paginatedRecyclerView, WireTransferHistoryFragment fragment, String updatedTransactionType) {
        this.recyclerView = paginatedRecyclerView;
        this.fragment = fragment;
        this.transactionType = updatedTransactionType;
    }

    @Override
    public void fetchMore(int pageNumber) {
        recyclerView.setLoading(true);
        WireTransferHistoryFragment.setLoadingState(fragment, recyclerView, View.VISIBLE);
        WireTransferRepository.WireTransferDataSource dataSource = WireTransferHistoryFragment.getPresenter(fragment);
        // The page number is sent as a decimal string, so page 3 becomes "3". Fresh callbacks are
        // built for every page.
        dataSource.fetchTransfers(transactionType, String.valueOf(pageNumber), new FirstPageLoadedCallback(fragment,
                        recyclerView,
                        transactionType),
                new PageErrorCallback(fragment, recyclerView));

    }
}
