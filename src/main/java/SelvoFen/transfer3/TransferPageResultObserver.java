/*
 * Receives one page of internal transfer activity for an InternalTransferPageLoader, sorts it by
 * date and appends it to the loader's list through the fragment. SCHEDULED, compared ignoring
 * case, takes the scheduled list in ascending order; any other type takes the recent list in
 * descending order, matching the sort order the loader requested. On error it logs, hides the
 * loading row and clears the loading flag.
 */
package SelvoFen.transfer3;

import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

import android.view.View;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Handles the result of loading transactions
 *
 */
public class TransferPageResultObserver extends
    LoggingSingleObserver<InternalTransferActivityResponse> {

    final InternalTransferPageLoader loader;

    public TransferPageResultObserver(final InternalTransferPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(final InternalTransferActivityResponse internalTransferActivityResponse) {

        loader.view.setLoading(false);

        final List<InternalTransferActivityResponse.InternalTransfer> internalTransfers = "SCHEDULED".equalsIgnoreCase(loader.type) ?
            internalTransferActivityResponse.getScheduledTransferList()
            : internalTransferActivityResponse.getRecentTransferList();

        // For an earlier date A and a later date B, SCHEDULED yields A then B, and any other type
        // yields B then A.
        final Comparator<InternalTransferActivityResponse.InternalTransfer> sortedInternalTransfers = "SCHEDULED".equalsIgnoreCase(loader.type) ?
            (l1, l2) -> l1.getDate().compareTo(l2.getDate())
            : (l1, l2) -> l2.getDate().compareTo(l1.getDate());

        // Sorts the response's own list in place before it is appended.
        Collections.sort(internalTransfers, sortedInternalTransfers);

        InternalTransferFragment.populateTransfers(loader.fragment, loader.view, internalTransfers);
    }

    /**
     * Hides the loading row and clears the loading flag set in fetchMore. No items are added.
     */
    @Override
    public void onError(final Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
        loader.fragment.setLoadingVisibility(loader.view, View.GONE);
        loader.view.setLoading(false);
    }
}
