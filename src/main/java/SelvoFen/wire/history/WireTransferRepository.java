package SelvoFen.wire.history;

import SelvoFen.Common.Consumer2;
import SelvoFen.functions.Function1;
import SelvoFen.internal.DefaultConstructorMarker;
import SelvoFen.kotlin.Unit;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import java.util.List;

/**
 * Holds the data-source contract used by the wire history screen and its tag. Companion carries no
 * members.
 */
public final class WireTransferRepository {

    @NonNull2
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @NonNull2
    public static final String REPOSITORY_TAG = "WIRE_TRANSFER_REPOSITORY";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * getCachedTransfers and filterTransfers may return null, which callers treat as nothing to
     * append. The history screen treats a null error passed to cancelTransfer as success.
     * fetchTransfers takes the page number as a string and reports through one of its two
     * callbacks.
     */
    public interface WireTransferDataSource {
        @Nullable2
        List<WireTransfer> getCachedTransfers(@Nullable2 String transactionType);

        @NonNull2
        String toRequestKey(@Nullable2 String key);

        @NonNull2
        String getStatusText(@Nullable2 String status);

        void cancelTransfer(@NonNull2 WireTransfer wireTransfer, @NonNull2 Consumer2<PncError> function1);

        @Nullable2
        List<WireTransfer> filterTransfers(@Nullable2 String transactionType, @Nullable2 WireTransfersResponse wireTransfersResponse);

        void fetchTransfers(@NonNull2 String transactionType, @NonNull2 String pageNum, @NonNull2 Function1<? super WireTransfersResponse, Unit> function1, @NonNull2 Function1<? super PncError, Unit> function12);
    }
}
