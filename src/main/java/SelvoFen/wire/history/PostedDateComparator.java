package SelvoFen.wire.history;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

/**
 * Comparison of {@link WireTransfer} objects, by {@link WireTransfer#getTransferDateTime()}. This compares two
 * transfers, using the Transfer Date, from least to greatest.
 */
public final class PostedDateComparator extends Lambda<Integer> implements Function2<WireTransfer, WireTransfer, Integer> {
    public static final PostedDateComparator INSTANCE = new PostedDateComparator();

    public PostedDateComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull WireTransfer transfer1, @NotNull WireTransfer transfer2) {
        // Same ordering as AscendingDateComparator: a non-null date-time on transfer1 is required,
        // and a negative result puts transfer1 first.
        return transfer1.getTransferDateTime().compareTo(transfer2.getTransferDateTime());
    }
}
