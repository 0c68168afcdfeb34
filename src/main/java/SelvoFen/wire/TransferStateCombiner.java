/*
 * Combines the metadata, pending and posted WireActivityResponse values into one. It is a shared
 * stateless three-argument function for RxJava's zip.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import io.reactivex.rxjava3.functions.Function3;

public final class TransferStateCombiner<T1, T2, T3, R> implements Function3<WireActivityResponse, WireActivityResponse, WireActivityResponse, WireActivityResponse> {
    public static final TransferStateCombiner INSTANCE = new TransferStateCombiner<>();

    public TransferStateCombiner() {
    }

    @Nonnull
    public WireActivityResponse apply(@Nonnull WireActivityResponse wireActivityResponse, @Nonnull WireActivityResponse wireActivityResponse2, @Nonnull WireActivityResponse wireActivityResponse3) {
        // Example: if pending fails but metadata and posted succeed, the result keeps the metadata
        // and posted data, leaves the pending slot null and carries no failure. Only when all
        // three carry a failure does the result hold a failure, and that failure is the metadata
        // source's throwable alone.
        Intrinsics.checkNotNullParameter(wireActivityResponse, "metadata");
        Intrinsics.checkNotNullParameter(wireActivityResponse2, "transferPending");
        Intrinsics.checkNotNullParameter(wireActivityResponse3, "transferPosted");
        // Reports a failure only when all three sources failed
        return (wireActivityResponse.getFailure() == null || wireActivityResponse3.getFailure() == null || wireActivityResponse2.getFailure() == null) ? new WireActivityResponse(wireActivityResponse.getMetadataOrNull(), wireActivityResponse2.getPendingResponse(), wireActivityResponse3.getPostedResponse(), null, 8, null) : new WireActivityResponse(null, null, null, wireActivityResponse.getFailure(), 7, null);
    }
}
