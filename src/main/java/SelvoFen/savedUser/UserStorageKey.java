/*
 * Storage keys for the saved-user data; through Named each key reports its enum constant name,
 * such as "SAVED_USER_ID".
 */
package SelvoFen.savedUser;

import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences3.Named;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserStorageKey implements Named {
    SAVED_USER_ID;

    private static final EnumEntries<UserStorageKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UserStorageKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getName() {
        return name();
    }
}
