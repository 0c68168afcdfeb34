package SelvoFen.wiretransfer;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.ecommerce.mobile.R;

/**
 * Different types of wire transfers (Domestic/International).
 * Holds the data based on the specified type.
 *
 */
public enum WireTransferType {
    /**
     * getTitleRes is abstract, so every constant must override it; a new type without a body fails
     * to compile.
     */
    Domestic {
        @Override
        public int getTitleRes() {
            return R.string.wire_transfer_domestic;
        }
    },
    International {
        @Override
        public int getTitleRes() {
            return R.string.wire_transfer_international;
        }
    };

    /**
     * Built once in declaration order; getEntries returns this same instance.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WireTransferType> getEntries() {
        return ENTRIES;
    }

    // Holds the title resource id for the specified Wire transfer type
    @StringRes
    public abstract int getTitleRes();
}
