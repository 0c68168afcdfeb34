package SelvoFen.vI;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The Kotlin standard library's kotlin.enums.EnumEntriesKt under the names a shrinker gave it. */
public final class c {

    private c() {
    }

    public static <E extends Enum<E>> EnumEntries<E> c(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
