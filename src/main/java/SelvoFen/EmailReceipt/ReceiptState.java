/*
 * Two-valued result type for receipt resolution. Each subclass keeps a shared instance, and
 * equality goes by class, so any Enabled equals ENABLED and any Disabled equals DISABLED.
 */
package SelvoFen.EmailReceipt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callers compare results with equals against the two constants. Identity checks happen to work
 * only because the resolvers return the shared instances.
 */
public abstract class ReceiptState {
    public ReceiptState() {
    }

    public ReceiptState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Disabled extends ReceiptState {
        @NotNull
        public static final Disabled DISABLED = new Disabled();

        public Disabled() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Every Disabled is equal to every other Disabled, because the class holds no fields
            // to compare.
            if (!(o instanceof Disabled)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value for every instance keeps hashCode consistent with the class-only
            // equals.
            return 1079023307;
        }

        @Override
        @NotNull
        public String toString() {
            return "Disabled";
        }
    }

    public static final class Enabled extends ReceiptState {
        @NotNull
        public static final Enabled ENABLED = new Enabled();

        public Enabled() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Any Enabled instance, not just ENABLED, passes as equal.
            if (!(o instanceof Enabled)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash per class matches the field-less equality.
            return 1880156434;
        }

        @Override
        @NotNull
        public String toString() {
            return "Enabled";
        }
    }
}
