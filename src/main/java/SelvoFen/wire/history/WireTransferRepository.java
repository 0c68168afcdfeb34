/*
 * Declares the WireTransferDataSource contract that the wire history fragment, its pagination
 * listener and its callbacks call, along with a tag string and an empty Companion holder. The
 * fragment turns a tab title into a key with toRequestKey and passes that key to
 * getCachedTransfers, fetchTransfers and filterTransfers.
 */
package SelvoFen.wire.history;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import java.util.List;

public final class WireTransferRepository {

    @Nonnull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @Nonnull
    public static final String REPOSITORY_TAG = "WIRE_TRANSFER_REPOSITORY";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * fetchTransfers takes the page number as a string and reports through separate success and
     * error functions. cancelTransfer reports through one consumer, which the fragment treats as
     * success when it receives null.
     */
    public interface WireTransferDataSource {
        @Nullable
        List<WireTransfer> getCachedTransfers(@Nullable String transactionType);

        @Nonnull
        String toRequestKey(@Nullable String key);

        @Nonnull
        String getStatusText(@Nullable String status);

        void cancelTransfer(@Nonnull WireTransfer wireTransfer, @Nonnull Consumer2<PncError> function1);

        @Nullable
        List<WireTransfer> filterTransfers(@Nullable String transactionType, @Nullable WireTransfersResponse wireTransfersResponse);

        void fetchTransfers(@Nonnull String transactionType, @Nonnull String pageNum, @Nonnull Function1<? super WireTransfersResponse, Unit> function1, @Nonnull Function1<? super PncError, Unit> function12);
    }
}
