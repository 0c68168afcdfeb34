/*
 * A Kotlin function object that PaginationListener hands to fetchTransfers as the success handler
 * for every page it requests, not only the first. It hides the loading state, clears the
 * recycler's loading flag, filters the response for its transaction type through the fragment's
 * data source and appends the result.
 */
package SelvoFen.wire.history;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import javax.annotation.Nullable;

import android.view.View;

import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

public final class FirstPageLoadedCallback extends Lambda<Unit> implements Function1<WireTransfersResponse, Unit> {
    public final WireTransferHistoryFragment fragment;
    public final PaginatedRecyclerView recyclerView;
    public final String transactionType;

    public FirstPageLoadedCallback(WireTransferHistoryFragment fragment, PaginatedRecyclerView paginatedRecyclerView, String transactionType) {
        // Arity one tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.fragment = fragment;
        this.recyclerView = paginatedRecyclerView;
        this.transactionType = transactionType;
    }

    public final void handleResponse(@Nullable WireTransfersResponse transfersResponse) {
        WireTransferHistoryFragment.setLoadingState(fragment, recyclerView, View.GONE);
        recyclerView.setLoading(false);

        WireTransferRepository.WireTransferDataSource dataSource = WireTransferHistoryFragment.getPresenter(fragment);
        // filterTransfers may return null, and then setTransfers appends nothing; a null response
        // is passed to the filter unchanged.
        WireTransferHistoryFragment.updateTransfers(fragment, recyclerView, dataSource.filterTransfers(transactionType, transfersResponse));

    }

    @Override
    public Unit invoke(WireTransfersResponse transfersResponse) {
        handleResponse(transfersResponse);
        return Unit.INSTANCE;
    }
}
