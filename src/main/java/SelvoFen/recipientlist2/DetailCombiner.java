/*
 * Merges a recipient's detail with its pending and posted transfer results into one object, and
 * serves as the combiner for a three-way reactive zip.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.wire6.RecipientDetailWithTransfers;
import SelvoFen.wire6.TransferLists;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

import io.reactivex.rxjava3.functions.Function3;

public final class DetailCombiner<T1, T2, T3, R> implements Function3 {
    /**
     * It holds no state, so one shared instance serves every zip.
     */
    public static final DetailCombiner INSTANCE = new DetailCombiner<>();

    public DetailCombiner() {
    }

    @NotNull
    public final RecipientDetailWithTransfers combine(@NotNull WireRecipientDetail wireRecipientDetail, @NotNull TransferLists transferLists, @NotNull TransferLists transferLists2) {
        WireRecipientDetail wireRecipientDetail2 = wireRecipientDetail;
        Intrinsics.checkNotNullParameter(wireRecipientDetail2, "detail");
        Intrinsics.checkNotNullParameter(transferLists, "transfersPending");
        Intrinsics.checkNotNullParameter(transferLists2, "transfersPosted");
        // Keeps only the pending list of the first transfer result and only the posted list of the
        // second, so any other list that either of them carries is dropped.
        return new RecipientDetailWithTransfers(wireRecipientDetail2, new TransferLists(transferLists.getPendingTransfers(), transferLists2.getPostedTransfers()));
    }

    @Override
    public Object apply(Object detail, Object pending, Object posted) {
        // The argument order must match the zip's source order: detail, then pending, then posted.
        return combine((WireRecipientDetail) detail, (TransferLists) pending, (TransferLists) posted);
    }
}
