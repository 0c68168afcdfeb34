/*
 * Converts a list of wire transfers into TransferLists for one posting state, as the map step in
 * ManageTransferPresenterImpl.fetchTransfers. The state fixed at construction goes with each list
 * to TransferLists.Companion.create, so one instance serves only pending or only posted results.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.wire6.TransferLists;
import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class TransferListMapper<T, R> implements Function<List<WireTransfer>, TransferLists> {

  public final PostingState state;


  public TransferListMapper(PostingState postingState) {
    super();
    this.state = postingState;
  }

  @Override
  public final TransferLists apply(final List<WireTransfer> p1) {
    return mapToSummary(p1);
  }

  @NonNull
  public final TransferLists mapToSummary(@NonNull List<WireTransfer> list) {
    Intrinsics.checkNotNullParameter(list, "it");
    return TransferLists.Companion.create(list, this.state);
  }
}
