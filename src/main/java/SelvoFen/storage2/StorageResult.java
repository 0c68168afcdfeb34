/*
 * Models a lookup outcome as one of two subclasses: Value, which holds what was found, or the
 * shared Empty instance. The two are told apart with instanceof.
 */
package SelvoFen.storage2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StorageResult<T> {
    public StorageResult() {
    }

    public StorageResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Value<T> extends StorageResult<T> {
        public final T value;

        public Value(T t) {
            super(null);
            this.value = t;
        }

        public final T getValue() {
            return this.value;
        }
    }

    /**
     * Empty extends StorageResult<Object>, so a method that can return either case is typed
     * StorageResult<? extends Object>.
     */
    public static final class Empty extends StorageResult<Object> {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
