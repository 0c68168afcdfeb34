package SelvoFen.broadcast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the given block only when the value is null and returns the value.
 */
public final class NullableBlocksKt {

    /**
     * The block only ever receives null, and t is returned unchanged. A null block fails the check
     * even when t is not null.
     */
    public static final <T> T invokeIfNull(T t, @NotNull Function1<? super T, Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        if (t == null) {
            block.invoke(t);
        }
        return t;
    }
}
