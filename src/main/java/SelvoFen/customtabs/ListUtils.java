package SelvoFen.customtabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Null-safe checks on the lists the services hand back. */
public final class ListUtils {

    private ListUtils() {
    }

    /** True for a null or empty collection. */
    public static boolean isNullOrEmpty(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Same as isNullOrEmpty. */
    public static boolean isEmpty(@Nullable Collection<?> list) {
        return isNullOrEmpty(list);
    }

    /** The list itself, or an empty list for null. */
    @NonNull
    public static <T> List<T> orEmpty(@Nullable List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
