/*
 * Mutable holder that pairs a non-null string key with an optional value of type T. It is the
 * element type that subscribe's onNext consumer receives.
 */
package SelvoFen.eventhub;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedValue<T> {

    @NotNull
    public String key;

    @Nullable
    public T value;

    /**
     * A null key throws through the Kotlin parameter check, while the value may be null.
     */
    public KeyedValue(@NotNull String str, @Nullable T t) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
        this.value = t;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final T getValue() {
        return this.value;
    }

    /**
     * The setter keeps the same non-null rule for key, whereas setValue accepts null.
     */
    public final void setKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.key = str;
    }

    public final void setValue(@Nullable T t) {
        this.value = t;
    }
}
