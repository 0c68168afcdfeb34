/*
 * Error handler for a page fetch: it hides the loading state and clears the recycler's loading
 * flag, and ignores the PncError itself, so no message is shown.
 */
package SelvoFen.wire.history;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import javax.annotation.Nonnull;

import android.view.View;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;

public final class PageErrorCallback extends Lambda<Unit> implements Function1<PncError, Unit> {
    public final WireTransferHistoryFragment fragment;
    public final PaginatedRecyclerView recyclerView;

    public PageErrorCallback(WireTransferHistoryFragment fragment, PaginatedRecyclerView paginatedRecyclerView) {
        super(1);
        this.fragment = fragment;
        this.recyclerView = paginatedRecyclerView;
    }

    public final void handleError(@Nonnull PncError it) {
        WireTransferHistoryFragment.setLoadingState(fragment, recyclerView, View.GONE);
        recyclerView.setLoading(false);

    }

    @Override
    public Unit invoke(PncError it) {
        // Returns Unit.INSTANCE, the value Kotlin callers expect from a Unit-returning function.
        handleError(it);
        return Unit.INSTANCE;
    }
}
