/*
 * Maps each support line to its phone number text, which getNumber returns. GENERIC reuses
 * PERSONAL_BANKING's number, so the two constants differ but give equal strings.
 */
package SelvoFen.Helpers;

import org.jetbrains.annotations.NotNull;

public enum SupportPhone {
    BUSINESS_CREDIT_CARD("1-800-555-0101"),
    CONSUMER_CREDIT_CARD("1-800-555-0102"),
    BUSINESS_BANKING("1-877-555-0103"),
    BUSINESS_OPTIONS_ACCOUNT("1-877-555-0104"),
    PERSONAL_BANKING("1-888-555-0105"),
    MORTGAGE("1-800-555-0106"),
    CARD_REPLACEMENT("1-855-555-0107"),
    ONYX_CARD("1-844-555-0108"),
    GENERIC("1-888-555-0105"),
    INVESTMENTS("1-800-555-0109");

    @NotNull
    public static kotlin.enums.EnumEntries<SupportPhone> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private final String number;

    SupportPhone(String number) {
        this.number = number;
    }

    @NotNull
    public final String getNumber() {
        return number;
    }

    /**
     * Built from values(), so getEntries lists the constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
