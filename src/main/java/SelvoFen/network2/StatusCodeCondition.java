/*
 * Names three classes of status codes, each paired with a shared predicate object.
 * RetryCoordinator calls each predicate through getSatisfactoryCondition with a response code.
 * getEntries exposes the constants in declaration order as a Kotlin entries list.
 */
package SelvoFen.network2;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StatusCodeCondition {
    SUCCESS(HttpOkCondition.INSTANCE),
    TOO_MANY_REQUESTS_VISITOR_PRIORITIZATION(TooManyRequestsCondition.INSTANCE),
    QUERY_WBB(ServerErrorCondition.INSTANCE);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final Function1<Integer, Boolean> satisfactoryCondition;

    StatusCodeCondition(@NonNull Function1<? super Integer, Boolean> satisfactoryCondition) {
        // The cast narrows the wildcard type. It is unchecked and succeeds because generic types
        // are erased at runtime.
        this.satisfactoryCondition = (Function1<Integer, Boolean>) satisfactoryCondition;
    }

    @NotNull
    public static EnumEntries<StatusCodeCondition> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final Function1<Integer, Boolean> getSatisfactoryCondition() {
        return satisfactoryCondition;
    }

    // Falls back to the never-satisfied condition when no condition is given
    StatusCodeCondition(Function1 satisfactoryCondition, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 of the mask marks the argument as omitted: mask 1 picks DefaultCondition and mask
        // 0 keeps the given function.
        this((defaultsMask & 1) != 0 ? DefaultCondition.INSTANCE : satisfactoryCondition);
    }
}
