/*
 * Turns the list of transfers from one request into transfer lists built with the posting state
 * fixed at construction.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.wire6.TransferLists;
import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class StatusTransfersMapper<T, R> implements Function {
    /**
     * The controller creates one instance for the pending request and one for the posted request.
     */
    public final PostingState postingState;

    public StatusTransfersMapper(PostingState postingState2) {
        this.postingState = postingState2;
    }

    @NotNull
    public final TransferLists mapToSummary(@NotNull List<WireTransfer> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return TransferLists.Companion.create(list, this.postingState);
    }

    @Override
    public Object apply(Object transfers) {
        // Unchecked cast, so the upstream must emit a list of transfers.
        return mapToSummary((List) transfers);
    }
}
