/*
 * Serves wire-transfer lists for a page through a WireTransferApi that the constructor reads from
 * the host bundle under the key WIRE_TRANSFER_REPOSITORY. "PENDING", in any case, selects pending
 * transfers, and any other status selects completed or posted ones. fetchTransfers gets the sort
 * direction from getStatusText, and filterTransfers sorts a response's list by transfer date.
 * cancelTransfer loads the transfer's detail and hands it to submitTransferDetail, which opens the
 * detail page.
 */
package SelvoFen.wire.history;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Plugins.Plugin;
import SelvoFen.Plugins.PluginRegistry;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.wire.detail.WireTransferDetailFragment;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * POJO to aide in presentation and functionality when working with Wire Transfers. This class is responsible for
 * interacting with the Repository and handling subsequent responses.
 */
public final class WireTransferListRepository implements WireTransferRepository.WireTransferDataSource {
    @Nullable
    public final PageDataBundle host;
    @Nullable
    public WireTransferApi wireTransferRepository;

    /**
     * A non-null host of another PageData type makes the cast throw ClassCastException. A null
     * host leaves both fields null, so getCachedTransfers returns null and fetchTransfers does
     * nothing.
     */
    public WireTransferListRepository(@Nullable PageData host) {
        this.host = (PageDataBundle) host;
        final PageDataBundle pageDataBundle = this.host != null ? this.host.asPageDataBundle() : null;
        wireTransferRepository = pageDataBundle != null ? pageDataBundle.getObject("WIRE_TRANSFER_REPOSITORY", WireTransferApi.class) : null;
    }

    @Override
    @Nullable
    public List<WireTransfer> getCachedTransfers(@Nullable String transfersListStatus) {
        // Case-insensitive, so "pending" also matches, while a null status falls through to the
        // completed list.
        if (StringsKt.equals("PENDING", transfersListStatus, true)) {
            return wireTransferRepository != null ? wireTransferRepository.getPendingTransfers() : null;
        } else {
            return wireTransferRepository != null ? wireTransferRepository.getCompletedTransfers() : null;
        }
    }

    @Override
    @NotNull
    public String toRequestKey(@Nullable String transfersListStatus) {
        // Exact, case-sensitive match: only "SCHEDULED" gives "PENDING", while null, "scheduled"
        // or anything else gives "Posted".
        return Intrinsics.areEqual(transfersListStatus, "SCHEDULED") ? "PENDING" : "Posted";
    }

    @Override
    @NotNull
    public String getStatusText(@Nullable String requestKey) {
        // "PENDING" in any case gives "asc"; anything else, null included, gives "desc".
        return StringsKt.equals("PENDING", requestKey, true) ? "asc" : "desc";
    }

    @Override
    public void cancelTransfer(@NotNull WireTransfer wireTransfer, @NotNull Consumer2<PncError> errorConsumer) {
        // On success the detail page opens first and the consumer then gets null; on failure it
        // gets the PncError.
        wireTransferRepository.getWireTransferDetail(wireTransfer, response -> {
                    submitTransferDetail(wireTransfer, response);
                    errorConsumer.accept(null);
                },
                errorConsumer::accept);
    }

    @Override
    @Nullable
    public List<WireTransfer> filterTransfers(@Nullable String transfersListStatus, @Nullable WireTransfersResponse wireTransfersResponse) {
        final List<WireTransfer> transfers;
        final Comparator<WireTransfer> comparator;
        if (StringsKt.equals("PENDING", transfersListStatus, true)) {
            transfers = wireTransfersResponse != null ? wireTransfersResponse.getPendingTransfers() : null;
            if (transfers == null) {
                return null;
            }
            // Both comparators compare getTransferDateTime with compareTo, so either branch orders
            // earliest first.
            comparator = AscendingDateComparator.INSTANCE::invoke;
        } else {
            transfers = wireTransfersResponse != null ? wireTransfersResponse.getPostedTransfers() : null;
            if (transfers == null) {
                return null;
            }
            comparator = PostedDateComparator.INSTANCE::invoke;
        }
        // The list object taken from the response is reordered in place and returned, not a copy
        // made here. An unmodifiable list throws UnsupportedOperationException.
        Collections.sort(transfers, comparator);
        return transfers;
    }

    @Override
    public void fetchTransfers(@NotNull String filterType, @NotNull String currentPage, @NotNull kotlin.jvm.functions.Function1<? super WireTransfersResponse, Unit> onSuccess, @NotNull kotlin.jvm.functions.Function1<? super PncError, Unit> onError) {
        if (wireTransferRepository != null) {
            // For example, filterType "PENDING" passes "asc". With no repository, neither callback
            // ever runs.
            wireTransferRepository.getWireTransfers(filterType, currentPage, getStatusText(filterType), onSuccess, onError);
        }
    }

    /**
     * Returns without navigating when either argument is null. The cast assumes the registry holds
     * a WireTransferDetailFragment for that class, and setTransferData supplies the page that
     * navigation starts.
     */
    public final void submitTransferDetail(WireTransfer wireTransfer, WireTransferDetailResponse transferDetailResponse) {
        if (wireTransfer != null) {
            if (transferDetailResponse == null) return;
            final Plugin plugin = PluginRegistry.getPlugin(WireTransferDetailFragment.class);
            final WireTransferDetailFragment detailPlugin = (WireTransferDetailFragment) plugin;
            NavigationEngine.newAction().prepare().page(detailPlugin.setTransferData(wireTransfer, transferDetailResponse)).start();
        }
    }
}
