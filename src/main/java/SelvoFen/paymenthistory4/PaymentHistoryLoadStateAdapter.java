/*
 * Paging footer or header adapter that shows a placeholder row only while a page is loading.
 * displayLoadStateAsItem returns true only for LoadState.Loading, so NotLoading and Error states
 * add no row. Every row is a PlaceholderViewHolder, and binding sets nothing, because the
 * placeholder looks the same in every state.
 */
package SelvoFen.paymenthistory4;

import SelvoFen.paymenthistory.PaymentHistoryViewHolder;

import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Adapter class that displays loading indicator for infinite scrolling. */
public final class PaymentHistoryLoadStateAdapter extends LoadStateAdapter<PaymentHistoryViewHolder> {
    public PaymentHistoryLoadStateAdapter() {
        super();
        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring the saved scroll position
        // until this adapter has an item.
        this.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public boolean displayLoadStateAsItem(@NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Compares against the Loading singleton, so an Error state returns false and shows no
        // row.
        return Intrinsics.areEqual(loadState, LoadState.Loading.INSTANCE);
    }

    @Override
    public void onBindViewHolder(@NotNull PaymentHistoryViewHolder holder, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Nothing to bind: the placeholder shows no state-specific content.
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    @NotNull
    public PaymentHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        // The same holder type is created whatever the load state is.
        return new PaymentHistoryViewHolder.PlaceholderViewHolder(parent);
    }
}
