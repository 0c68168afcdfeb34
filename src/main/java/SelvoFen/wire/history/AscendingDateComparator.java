package SelvoFen.wire.history;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

/**
 * Comparison of {@link WireTransfer} objects, by {@link WireTransfer#getTransferDateTime()}. This compares two
 * transfers, using the Transfer Date, from least to greatest.
 */
public final class AscendingDateComparator extends Lambda<Integer> implements Function2<WireTransfer, WireTransfer, Integer> {
    public static final AscendingDateComparator INSTANCE = new AscendingDateComparator();

    public AscendingDateComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull WireTransfer transfer1, @NotNull WireTransfer transfer2) {
        // transfer1 must have a non-null date-time. The sign follows that type's compareTo, so a
        // negative result puts transfer1 first.
        return transfer1.getTransferDateTime().compareTo(transfer2.getTransferDateTime());
    }
}
