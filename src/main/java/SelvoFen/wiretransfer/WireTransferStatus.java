package SelvoFen.wiretransfer;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.wire.WireTransferStatusResources;

import com.sytarix.ecommerce.mobile.R;

/**
 * Different Wire Transfer statuses
 */
public enum WireTransferStatus implements WireTransferStatusResources {

    /**
     * Each constant passes its icon and title to the constructor and supplies its own message. The
     * enum body does not implement getWireTransferStatusMessage, so a new constant must override
     * it. isReceiptPath is ignored by every constant.
     */
    Completed(R.drawable.ic_wire_complete_icon, R.string.wire_transfer_completed) {
        @Override
        public int getWireTransferStatusMessage(boolean isReceiptPath) {
            return R.string.wire_transfer_details_completed;
        }
    },

    Failed(R.drawable.ic_wire_cancel_icon, R.string.wire_transfer_failed) {
        @Override
        public int getWireTransferStatusMessage(boolean isReceiptPath) {
            return R.string.wire_transfer_details_failed;
        }
    },

    /**
     * Pending and Processing share the pending icon and the same details message; only the title
     * tells them apart.
     */
    Pending(R.drawable.ic_wire_pending_icon, R.string.wire_transfer_pending) {
        @Override
        public int getWireTransferStatusMessage(boolean isReceiptPath) {
            return R.string.wire_transfer_details_processed;
        }
    },
    Processing(R.drawable.ic_wire_pending_icon, R.string.wire_transfer_processing) {
        @Override
        public int getWireTransferStatusMessage(boolean isReceiptPath) {
            return R.string.wire_transfer_details_processed;
        }
    },
    /**
     * Canceled, Canceling and Failed all use the cancel icon.
     */
    Canceled(R.drawable.ic_wire_cancel_icon, R.string.wire_transfer_canceled) {
        @Override
        public int getWireTransferStatusMessage(boolean isReceiptPath) {
            return R.string.wire_transfer_details_canceled;
        }
    },
    Canceling(R.drawable.ic_wire_cancel_icon, R.string.wire_transfer_canceling){
        @Override
        public int getWireTransferStatusMessage(boolean isReceiptPath) {
            return R.string.wire_transfer_details_canceling;
        }
    };



    /**
     * Enum constants are initialized before this field, so values() already holds all six
     * statuses.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull

    public static EnumEntries<WireTransferStatus> getEntries() {
        return ENTRIES;
    }

    // Holds the drawable (icon) associated with the wire transfer status
    private final int wireTransferStatusDrawable;
    // Holds the title for the status of wire transfer
    private final int wireTransferStatusTitle;

    // Constructor for each wire transfer status

    WireTransferStatus(int wireTransferStatusDrawable, int wireTransferStatusTitle) {
        // Both ids are fixed per constant at class load and never change.
        this.wireTransferStatusDrawable = wireTransferStatusDrawable;
        this.wireTransferStatusTitle = wireTransferStatusTitle;
    }

    // Accessor for the wire transfer status drawable specific to each wire transfer status
    @Override
    public int getWireTransferStatusDrawable() {
        return wireTransferStatusDrawable;
    }

    // Accessor for the wire transfer status title specific to each wire transfer status
    @Override
    public int getWireTransferStatusTitle() {
        return wireTransferStatusTitle;
    }

}
