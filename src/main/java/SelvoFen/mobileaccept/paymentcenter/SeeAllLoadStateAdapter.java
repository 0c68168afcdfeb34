/*
 * Supplies a single "see all" footer row for a paged payment list as a Paging LoadStateAdapter.
 * The row shows only when the list is not loading, and each holder it creates receives
 * seeAllOnClick.
 */
package SelvoFen.mobileaccept.paymentcenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import SelvoFen.paymenthistory.PaymentHistoryViewHolder;
import kotlin.Unit;

import android.view.ViewGroup;

/**
 * LoadStateAdapter for load states in list
 */
public final class SeeAllLoadStateAdapter extends LoadStateAdapter<PaymentHistoryViewHolder> {

    @NotNull
    public final Function0<Unit> seeAllOnClick;
    // region Adapter Methods

    public SeeAllLoadStateAdapter() {
        // Mask 1 marks the handler as omitted, so the delegating constructor substitutes
        // NoOpClickAction.INSTANCE.
        this(null, 1, null);
    }

    @Override
    public boolean displayLoadStateAsItem(@NotNull LoadState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "loadState");
        // Only NotLoading counts, so the footer is hidden while a load runs or after an error, and
        // shown once loading has settled.
        return viewState instanceof LoadState.NotLoading;
    }

    @Override
    public void onBindViewHolder(@NotNull PaymentHistoryViewHolder holder, @NotNull LoadState viewState) {
        // Nothing depends on the load state once the holder exists, so binding only checks its
        // arguments.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(viewState, "loadState");

        // no-op
    }

    @Override
    @NotNull
    public PaymentHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, @NotNull LoadState viewState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(viewState, "loadState");

        // Every created holder receives the same click handler held by this adapter.
        return new PaymentHistoryViewHolder.SeeAllViewHolder(parent, seeAllOnClick);
    }
    // endregion

    public SeeAllLoadStateAdapter(@NotNull Function0<Unit> seeAllOnClick) {
        super();
        Intrinsics.checkNotNullParameter(seeAllOnClick, "seeAllOnClick");
        this.seeAllOnClick = seeAllOnClick;
    }

    public SeeAllLoadStateAdapter(Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? NoOpClickAction.INSTANCE : function0);
    }
}
