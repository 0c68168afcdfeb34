/*
 * Represents a two-valued show-or-hide state through the singletons Hide.INSTANCE and
 * Show.INSTANCE. Equality is by type alone, so any Hide equals any other Hide, even though the
 * public constructors allow more instances.
 */
package SelvoFen.paze2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class VisibilityState {

    public static final class Hide extends VisibilityState {
        @Nonnull
        public static final Hide INSTANCE = new Hide();

        public Hide() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Hide;
        }

        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equality, so all Hide
            // instances hash alike.
            return -406088296;
        }

        @Nonnull
        public String toString() {
            return "Hide";
        }
    }

    public static final class Show extends VisibilityState {
        @Nonnull
        public static final Show INSTANCE = new Show();

        public Show() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Show;
        }

        public int hashCode() {
            // Same rule as Hide: one constant for every Show instance.
            return -405761197;
        }

        @Nonnull
        public String toString() {
            return "Show";
        }
    }

    public VisibilityState() {
    }

    public VisibilityState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
