/*
 * Two contact kinds, email and phone; getEntries lists them in declaration order.
 */
package SelvoFen.enrollment2;

import org.jetbrains.annotations.NotNull;

public enum ContactType2 {
    EMAIL,
    PHONE;

    @NotNull
    public static kotlin.enums.EnumEntries<ContactType2> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
