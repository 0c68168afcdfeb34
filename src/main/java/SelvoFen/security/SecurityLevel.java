/*
 * Closed set of two levels used to choose a store: a shared StandardLevel singleton, and
 * NamedLevel with an optional name. Resolvers match StandardLevel.INSTANCE by equality and
 * NamedLevel by type.
 */
package SelvoFen.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SecurityLevel {

    public static final class NamedLevel extends SecurityLevel {

        /**
         * A null name makes resolvers fall back to their default secured store.
         */
        @Nullable
        public final String name;

        public NamedLevel() {
            this(null, 1, null);
        }

        @Nullable
        public final String getName() {
            return name;
        }

        public NamedLevel(@Nullable String str) {
            super(null);
            this.name = str;
        }

        // Bit 1 of the mask drops the given name.
        public NamedLevel(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }
    }

    public static final class StandardLevel extends SecurityLevel {

        @NotNull
        public static final StandardLevel INSTANCE = new StandardLevel();

        public StandardLevel() {
            super(null);
        }
    }

    public SecurityLevel() {
    }

    public SecurityLevel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
