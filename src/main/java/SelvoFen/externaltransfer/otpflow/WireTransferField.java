/*
 * Lists named wire transfer fields, each carrying an integer length and a string value. Most
 * entries take both defaults, and only the three max-length entries and OTHER_PURPOSE_CODE set one
 * of the two. The mask each entry passes picks which arguments fall back to their defaults.
 */
package SelvoFen.externaltransfer.otpflow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public enum WireTransferField {
    /**
     * Mask 3 sets both bits, so the given 0 and null are replaced: the length becomes 0 and the
     * value the empty string.
     */
    WIRE_TRANSFER_RECIPIENT_COUNTRY(0, null, 3, null),
    WIRE_TRANSFER_RECIPIENT_DETAILS_STATE(0, null, 3, null),
    ACCOUNT_NUMBER(0, null, 3, null),
    CLABE(0, null, 3, null),
    IBAN_OR_ACCOUNT_NUMBER(0, null, 3, null),
    IBAN(0, null, 3, null),
    /**
     * Mask 2 keeps the length 20 and defaults only the value to the empty string. The IBAN and
     * CLABE limits below, 32 and 18, work the same way.
     */
    ACCOUNT_NUMBER_MAX_LENGTH(20, null, 2, null),
    IBAN_MAX_LENGTH(32, null, 2, null),
    CLABE_MAX_LENGTH(18, null, 2, null),
    IS_COUNTRY_UPDATED(0, null, 3, null),
    USD(0, null, 3, null),
    CREDIT(0, null, 3, null),
    DEBIT(0, null, 3, null),
    /**
     * Mask 1 defaults only the length to 0 and keeps the value "DEFAULT".
     */
    OTHER_PURPOSE_CODE(0, "DEFAULT", 1, null);

    /**
     * Entry list built once from values() in declaration order and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int length;
    @NotNull
    private final String value;

    @NotNull
    public static kotlin.enums.EnumEntries<WireTransferField> getEntries() {
        return $ENTRIES;
    }

    private WireTransferField(int length, String value) {
        this.length = length;
        this.value = value;
    }

    public final int getLength() {
        return this.length;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    // Default-argument constructor: mask bit 1 defaults the length to 0, bit 2 defaults the value to "".
    private WireTransferField(int length, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : length, (mask & 2) != 0 ? "" : value);
    }
}
