/*
 * Holds up to two nullable lists of wire transfers for one recipient, one pending and one posted.
 * The companion's create puts a list in the slot matching its posting state and leaves the other
 * null, and the mask-taking constructor fills omitted slots with null.
 */
package SelvoFen.wire6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;

public final class TransferLists {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    public final List<WireTransfer> pendingTransfers;
    @Nullable
    public final List<WireTransfer> postedTransfers;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Places the list in the slot that matches the posting state
        @NotNull
        public final TransferLists create(@Nullable List<WireTransfer> list, @NotNull PostingState postingState) {
            TransferLists transferLists;
            Intrinsics.checkNotNullParameter(postingState, "status");
            // Example: Pending passes mask 2, which nulls the posted slot and keeps the list as
            // pending; Posted passes mask 1, which nulls the pending slot.
            switch (postingState) {
                case Pending:
                    transferLists = new TransferLists(list, null, 2, null);
                    break;
                case Posted:
                    transferLists = new TransferLists(null, list, 1, null);
                    break;
                // Any other posting state throws instead of returning an empty holder.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return transferLists;
        }
    }

    public TransferLists() {
        // Mask 3 sets both bits, so both lists start null.
        this(null, null, 3, null);
    }

    @Nullable
    public final List<WireTransfer> getPendingTransfers() {
        return this.pendingTransfers;
    }

    @Nullable
    public final List<WireTransfer> getPostedTransfers() {
        return this.postedTransfers;
    }

    public TransferLists(@Nullable List<WireTransfer> list, @Nullable List<WireTransfer> list2) {
        this.pendingTransfers = list;
        this.postedTransfers = list2;
    }

    public TransferLists(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the first argument with null and bit 2 the second; clear bits keep the
        // given list.
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2);
    }
}
