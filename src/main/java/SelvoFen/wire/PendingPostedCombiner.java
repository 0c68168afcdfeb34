/*
 * Merges two WireActivityResponse values into one RecipientWireActivityResponse: one value comes
 * from a pending-transfers load and one from a posted-transfers load. It is a shared stateless
 * BiFunction instance for RxJava zip-style operators.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.wire.WireTransferRepositoryImpl.RecipientWireActivityResponse;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import io.reactivex.rxjava3.functions.BiFunction;

public final class PendingPostedCombiner<T1, T2, R> implements BiFunction<WireActivityResponse, WireActivityResponse, RecipientWireActivityResponse> {
    public static final PendingPostedCombiner INSTANCE = new PendingPostedCombiner<>();

    public PendingPostedCombiner() {
    }

    @Nonnull
    public RecipientWireActivityResponse apply(@Nonnull WireActivityResponse wireActivityResponse, @Nonnull WireActivityResponse wireActivityResponse2) {
        Intrinsics.checkNotNullParameter(wireActivityResponse, "transferPending");
        Intrinsics.checkNotNullParameter(wireActivityResponse2, "transferPosted");
        // Only the pending slot of the first input and the posted slot of the second are read. A
        // failure carried by either input is not copied, so a failed load appears as a null data
        // slot.
        return new RecipientWireActivityResponse(wireActivityResponse.getPendingResponse(), wireActivityResponse2.getPostedResponse(), null, 4, null);
    }
}
