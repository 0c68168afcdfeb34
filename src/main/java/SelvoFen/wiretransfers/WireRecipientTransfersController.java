/*
 * Shows a recipient's wire transfers in two paginated lists, one for recent transfers and one for
 * pending transfers. Once the page animation is prepared, it builds a WireTransfersPresenter from
 * the page data. Each list takes its first items from the presenter and asks it for further pages
 * as the user scrolls. The presenter answers through onTransfersLoaded, which uses the posting
 * state to pick the list to update, so the type strings and PostingState values must stay in step.
 */
package SelvoFen.wiretransfers;

import SelvoFen.adapter.ListItem;
import SelvoFen.adapter.TypedItemAdapter;
import SelvoFen.listitem2.WireTransferCardItem;
import SelvoFen.navigation.PageData;
import SelvoFen.transfer3.InternalTransferFragment;
import SelvoFen.viewholder2.PlaceholderViewHolder;
import SelvoFen.viewholder2.WireTransferViewHolder;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wiretransfer.PostingState;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WireRecipientTransfersController extends InternalTransferFragment implements WireRecipientTransfersContract.View2 {

    public WireRecipientTransfersContract.Presenter presenter;
    public PaginatedRecyclerView pendingRecyclerView;
    public PaginatedRecyclerView recentRecyclerView;

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.wire_recipient_activity_details_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The first-tab title is set after this call, so it replaces any title the superclass set
        // there.
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        // Set the title of the first tab to the pending title
        this.tabTitles[0] = getContext().getString(R.string.wire_history_pending_title);
    }

    /**
     * Only the exact string "RECENT" selects the recent list. Any other type, for example
     * "SCHEDULED", is stored as the pending list; through the presenter it reads pending transfers
     * and later loads PostingState.Pending pages, which onTransfersLoaded routes back here. The
     * presenter must already exist, so this relies on onAnimationPrepared having run first.
     */
    @Override
    public void setupRecyclerView(PaginatedRecyclerView paginatedRecyclerView, String transactionType) {
        if (TextUtils.equals(transactionType, "RECENT")) {
            recentRecyclerView = paginatedRecyclerView;
        } else {
            pendingRecyclerView = paginatedRecyclerView;
        }
        populateRecyclerView(paginatedRecyclerView, presenter.getTransfers(transactionType));

        TypedItemAdapter adapter = paginatedRecyclerView.getAdapter();
        adapter.registerFactory(R.layout.transfer_detail_transaction_card, view -> new WireTransferViewHolder(view, transactionType));
        adapter.registerFactory(R.layout.transactions_loading, view -> {
            PlaceholderViewHolder holder = new PlaceholderViewHolder(view);
            holder.dividerView.setVisibility(View.GONE);
            return holder;
        });
        // Each fetch marks the list as loading and shows its loading row before the request;
        // onTransfersLoaded undoes both when the page arrives or fails.
        paginatedRecyclerView.setFetchMoreItemsRunnable(new PaginatedRecyclerView.FetchMoreItemsRunnable() {
            @Override
            public void fetchMore(int page) {
                paginatedRecyclerView.setLoading(true);
                setLoadingVisibility(paginatedRecyclerView, View.VISIBLE);
                presenter.loadMoreTransfers(transactionType, page);
            }
        });
    }

    /**
     * A null list is ignored. Otherwise every transfer becomes a card item and is appended, so
     * successive pages accumulate instead of replacing earlier ones.
     */
    public final void populateRecyclerView(PaginatedRecyclerView paginatedRecyclerView, List<WireTransfer> transfers) {
        if (transfers != null) {
            List<ListItem> listItems = new ArrayList<>(transfers.size());
            for (WireTransfer transfer : transfers) {
                listItems.add(new WireTransferCardItem(transfer));
            }
            paginatedRecyclerView.appendItems(listItems);
        }
    }

    @Override
    public void onAnimationPrepared(PageData pageData, boolean isAnimPrepared) {
        super.onAnimationPrepared(pageData, isAnimPrepared);
        if (isAnimPrepared) {
            WireRecipientService repository = WireRecipientService.getService();
            // Fails with NullPointerException on null page data; the presenter also requires the
            // bundle to carry the transfer lists and a recipient ID.
            presenter = new WireTransfersPresenter(this, repository, Objects.requireNonNull(pageData));
            //Show recent transfers if IS_RECENT_TRANSFERS is true
            setUpPage(pageData.asPageDataBundle().getBoolean(WireRecipientTransfersContract.IS_RECENT_TRANSFERS_KEY));
        }
    }

    @Override
    public void onTransfersLoaded(List<WireTransfer> transfers, PostingState transactionStatus) {
        PaginatedRecyclerView paginatedRecyclerView;
        // Pending goes to the pending list; Posted and any other state go to the recent list.
        switch (transactionStatus) {
            case Pending:
                paginatedRecyclerView = pendingRecyclerView;
                break;
            case Posted:
            default:
                paginatedRecyclerView = recentRecyclerView;
                break;
        }
        paginatedRecyclerView.setLoading(false);
        setLoadingVisibility(paginatedRecyclerView, View.GONE);
        // A null list, which the presenter sends on error or for an unmatched filter, or an empty
        // page only ends the loading state.
        if ((transfers != null) && !transfers.isEmpty()) {
            populateRecyclerView(paginatedRecyclerView, transfers);
        }
    }
}
