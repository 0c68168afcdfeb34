/*
 * Mediates between the recipient screen's view and the wire transfer repository. loadRecipient
 * passes a recipient straight to the view. loadTransactions fetches transfers grouped by status
 * and pushes the pending and posted lists to the view as two cards. openRecipientInfo navigates to
 * the detail page with the recipient in the page data. The view and repository are fixed at
 * construction and never replaced.
 */
package SelvoFen.wirerecipient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.wiretransfer.recipientdetail.WireRecipientDetailFragment;
import SelvoFen.wire.WireTransferRepository;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;
import java.util.Map;

/**
 * Presenter class which acts as mediator between wired view and wireRepository object
 *
 */
public final class WireRecipientPresenter implements WireRecipientContract.Presenter {
    @NotNull
    public final WireTransferRepository wireTransferRepository;

    @NotNull
    public final WireRecipientContract.RecipientView view;

    /**
     * Constructor for WireRecipientPresenter
     *
     * @param wireTransferRepository - the class that wraps Wire Transfer client calls
     * @param view                   - The view that uses the presenter
     */
    public WireRecipientPresenter(@NotNull WireTransferRepository wireTransferRepository, @NotNull WireRecipientContract.RecipientView view) {
        Intrinsics.checkNotNullParameter(wireTransferRepository, "wireTransferRepository");
        Intrinsics.checkNotNullParameter(view, "view");
        this.wireTransferRepository = wireTransferRepository;
        this.view = view;
    }

    @Override
    public void loadRecipient(@NotNull WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(wireManageRecipient, "wireManageRecipient");
        this.view.showRecipient(wireManageRecipient);
    }

    @Override
    public void openRecipientInfo(@NotNull WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(wireManageRecipient, "wireManageRecipient");
        PageDataBundle wireBundle = new PageDataBundle();
        // The recipient travels under the WIRE_TRANSFER key, the same key WireRecipientFragment
        // uses to read its own page data.
        wireBundle.putObject("WIRE_TRANSFER", wireManageRecipient);
        NavigationEngine.newAction().newRequest().setAnimated(true).withPageData(wireBundle).setPage(WireRecipientDetailFragment.class).navigate();
    }

    /**
     * Fetches the transactions from the repository and loads them onto the view on success
     */
    @Override
    public void loadTransactions() {
        // Only the success callback does anything; the error callback is empty, so on failure
        // neither transfer card is updated.
        this.wireTransferRepository.getTransfersByDate(response -> {
            Intrinsics.checkNotNull(response);
            onTransfersLoaded(response);
        }, error -> {
        });
    }

    @NotNull
    public final WireRecipientContract.RecipientView getView() {
        return this.view;
    }

    /**
     * Expects both the "Pending" and "Posted" keys to be present. A missing key gives null and the
     * check throws; if it is the second key, the pending card has already been shown. The map keys
     * are translated to the view's type names, Pending to PENDING and Posted to RECENT, which the
     * view uses to pick the card.
     */
    public final void onTransfersLoaded(Map<String, ? extends List<WireTransfer>> listMap) {
        WireRecipientContract.RecipientView pendingView = this.view;
        List<WireTransfer> pendingList = listMap.get("Pending");
        Intrinsics.checkNotNull(pendingList);
        pendingView.showTransfers(pendingList, "PENDING");
        WireRecipientContract.RecipientView recentView = this.view;
        List<WireTransfer> recentList = listMap.get("Posted");
        Intrinsics.checkNotNull(recentList);
        recentView.showTransfers(recentList, "RECENT");
    }
}
