/*
 * Merges the three results of a recipient lookup into one RecipientDetailWithTransfers, as the
 * zipper given to Single.zip in ManageTransferPresenterImpl. It keeps the detail and builds a new
 * TransferLists from the second argument's pending transfers and the third argument's posted
 * transfers, dropping the other halves.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.wire6.RecipientDetailWithTransfers;
import SelvoFen.wire6.TransferLists;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

import io.reactivex.rxjava3.functions.Function3;

public final class DetailWithTransfersCombiner<T1, T2, T3, R> implements Function3 {
  public static final DetailWithTransfersCombiner INSTANCE = new DetailWithTransfersCombiner();

  @NonNull
  public final RecipientDetailWithTransfers combine(@NonNull WireRecipientDetail wireRecipientDetail, @NonNull TransferLists transferLists, @NonNull TransferLists transferLists2) {
    Intrinsics.checkNotNullParameter(wireRecipientDetail, "detail");
    Intrinsics.checkNotNullParameter(transferLists, "transfersPending");
    Intrinsics.checkNotNullParameter(transferLists2, "transfersPosted");
    return new RecipientDetailWithTransfers(wireRecipientDetail, new TransferLists(transferLists.getPendingTransfers(), transferLists2.getPostedTransfers()));
  }

  @Override
  public final Object apply(final Object p1, final Object p2, final Object p3) {
    // Argument order must match the zip sources; swapping the two transfer sources would read
    // pending transfers from the posted fetch.
    return combine((WireRecipientDetail) p1, (TransferLists) p2, (TransferLists) p3);
  }
}
