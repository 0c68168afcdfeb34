package SelvoFen.enrollment2;

import org.jetbrains.annotations.NotNull;

/**
 * Kind of contact channel: an email address or a phone number.
 */
public enum ContactType2 {
    EMAIL,
    PHONE;

    @NotNull
    public static SelvoFen.enums.EnumEntries<ContactType2> getEntries() {
        return $ENTRIES;
    }

    private static final SelvoFen.enums.EnumEntries $ENTRIES = SelvoFen.enums.EnumEntriesKt.enumEntries(values());
}
