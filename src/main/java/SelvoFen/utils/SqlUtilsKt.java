/*
 * Joins a collection into one delimited string, quoting each element through QuoteFunction.
 */
package SelvoFen.utils;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class SqlUtilsKt {

    @NotNull
    public static final <T> String joinToSqlString(@NotNull Collection<? extends T> collection, @NotNull CharSequence delimiter) {
        // No prefix, no postfix and a limit of -1 (none), so [a, b] with ", " becomes "a", "b".
        return CollectionsKt.joinToString(collection, delimiter, "", "", -1, "...", QuoteFunction.INSTANCE);
    }
}
