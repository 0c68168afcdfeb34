/*
 * Adapts a page of wire transfers into a TransferLists tagged with the posting state given at
 * construction, so it can be used as an RxJava map step.
 */
package SelvoFen.wiretransfers;

import SelvoFen.wire6.TransferLists;
import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

public final class TransfersMapper<T, R> implements Function<List<? extends WireTransfer>, TransferLists> {

    public final PostingState postingState;

    public TransfersMapper(PostingState postingState) {
        this.postingState = postingState;
    }

    @Override
    public final TransferLists apply(List<? extends WireTransfer> transfers) {
        // The list is wrapped in an unmodifiable view before it is handed on.
        return TransferLists.Companion.create(Collections.unmodifiableList(transfers), postingState);
    }

}
