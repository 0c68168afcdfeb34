/*
 * Shows wire-transfer history in tabbed, paginated lists and lets the user cancel a transfer.
 * onAnimationPrepared builds the data source from the page data. setupRecyclerView runs for each
 * tab and needs that source: it turns the tab title into a request key, appends cached transfers,
 * registers view-holder factories and installs a PaginationListener. That listener and its
 * callbacks reach back through the static accessors to fetch, filter and append each later page.
 */
package SelvoFen.wire.history;

import SelvoFen.adapter.ListItem;
import SelvoFen.adapter.TypedItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.listitem2.WireTransferCardItem;
import SelvoFen.navigation.PageData;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.transfer3.InternalTransferFragment;
import SelvoFen.viewholder2.PlaceholderViewHolder;
import SelvoFen.viewholder2.WireTransferViewHolder;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.ArrayList;
import java.util.List;

public final class WireTransferHistoryFragment extends InternalTransferFragment {

    /**
     * Null until onAnimationPrepared, so setupRecyclerView and cancelTransfer both need that call
     * to come first.
     */
    public WireTransferRepository.WireTransferDataSource presenter;

    // Accessors used by the pagination listener and its callbacks.
    public static final WireTransferRepository.WireTransferDataSource getPresenter(WireTransferHistoryFragment fragment) {
        return fragment.presenter;
    }

    public static final void updateTransfers(WireTransferHistoryFragment fragment, PaginatedRecyclerView paginatedRecyclerView, List<WireTransfer> wireTransferList) {
        fragment.setTransfers(paginatedRecyclerView, wireTransferList);
    }

    public static final void setLoadingState(WireTransferHistoryFragment fragment, PaginatedRecyclerView paginatedRecyclerView, int visibility) {
        fragment.setLoadingVisibility(paginatedRecyclerView, visibility);
    }

    public final void cancelTransfer(WireTransfer wireTransfer) {
        // The progress dialog stays up until the presenter calls back, and the callback hides it
        // first, whatever the result.
        DialogManager.showDialog(getContext(), true);

        presenter.cancelTransfer(wireTransfer, error -> {
            DialogManager.showDialog(getContext(), false);
            // A null error shows nothing further and leaves the list as it is. An error whose code
            // is null is also silent.
            if (error != null) {
                String errorResponseCode = error.getCode();

                if (errorResponseCode == null) {
                    return;
                }

                // Only this one code gets the check-connection message; any other non-null code
                // gets the service-unavailable message.
                if ("UKN010000".equals(errorResponseCode)) {
                    showErrorDialog(getContext().getString(R.string.network_error_check_connection));
                } else {
                    showErrorDialog(getContext().getString(R.string.mbl_general_service_unavailable));
                }
            }
        });

    }

    public final void setTransfers(PaginatedRecyclerView paginatedRecyclerView, List<WireTransfer> wireTransferList) {
        // Items are appended, not replaced: two cached transfers followed by a fetched page of
        // three give five cards. A null list adds nothing.
        if (wireTransferList != null) {
            List<ListItem> listItems = new ArrayList<>();
            for (WireTransfer transfer : wireTransferList) {
                listItems.add(new WireTransferCardItem(transfer));
            }
            paginatedRecyclerView.appendItems(listItems);
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isReset) {
        super.onAnimationPrepared(pageData, isReset);
        this.presenter = new WireTransferListRepository(pageData);
    }

    @Override
    public void setupRecyclerView(@Nonnull PaginatedRecyclerView paginatedRecyclerView, @Nullable String tabTitle) {
        // The same key drives the cache lookup, every holder built for this tab and the pagination
        // listener, so each tab fetches its own transaction type.
        String updatedTransactionType = presenter.toRequestKey(tabTitle);

        List<WireTransfer> wireTransferList = presenter.getCachedTransfers(updatedTransactionType);
        setTransfers(paginatedRecyclerView, wireTransferList);

        TypedItemAdapter adapter = paginatedRecyclerView.getAdapter();
        if (adapter != null) {
            // A clicked card starts the cancel flow. If the adapter is null this factory is
            // skipped, while the loading factory below uses checkNotNull, which throws on null.
            adapter.registerFactory(R.layout.transfer_detail_transaction_card, view -> {
                Intrinsics.checkNotNull(view);
                WireTransferViewHolder wireTransferViewHolder = new WireTransferViewHolder(view, updatedTransactionType);
                wireTransferViewHolder.setOnItemClickListener(wireTransfer -> cancelTransfer(wireTransfer));
                return wireTransferViewHolder;
            }
            );
        }

        PaginationListener paginationListener = new PaginationListener(paginatedRecyclerView, this, updatedTransactionType);
        TypedItemAdapter loadingAdapter = paginatedRecyclerView.getAdapter();
        Intrinsics.checkNotNull(loadingAdapter);
        loadingAdapter.registerFactory(R.layout.transactions_loading, view -> {
            Intrinsics.checkNotNull(view);
            PlaceholderViewHolder placeholderViewHolder = new PlaceholderViewHolder(view);
            // Each loading placeholder is created hidden.
            placeholderViewHolder.view.setVisibility(View.GONE);
            return placeholderViewHolder;
        });
        // From here the recycler view calls fetchMore with page numbers, and each call creates a
        // fresh pair of success and error callbacks.
        paginatedRecyclerView.setFetchMoreItemsRunnable(paginationListener);
    }

    private void showErrorDialog(String message) {
        // Touching outside the dialog does not close it, and it is marked not cancelable.
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .build()
                .show();
    }

    @Override
    @Nonnull
    public String getTitleText() {
        return getContext().getString(R.string.wire_and_international_transfers);
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first tab title is overwritten, and only after the superclass has built the
        // view.
        tabTitles[0] = getContext().getString(R.string.wire_history_pending_title);
    }

}
