/*
 * Models three Paze activation states as singleton subclasses: Loading, ActivationEnabled and
 * ActivationDisabled. Each subclass has one INSTANCE, but equals is true for any object of the
 * same subclass, so states compare by type even if another instance is created. Each hashCode
 * returns a fixed constant for its class, which keeps it consistent with that equality. toString
 * gives the bare class name.
 */
package SelvoFen.paze5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PazeActivationState {
    public PazeActivationState() {
    }
    /**
     * The marker argument is ignored and the no-arg constructor runs. Each subclass calls this
     * with null.
     */
    public PazeActivationState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
    public static final class ActivationDisabled extends PazeActivationState {
        @NotNull
        public static final ActivationDisabled INSTANCE = new ActivationDisabled();
        public ActivationDisabled() {
            super(null);
        }
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // The class has no fields, so any other ActivationDisabled counts as equal once the
            // type check passes.
            if (!(object instanceof ActivationDisabled)) {
                return false;
            }
            ActivationDisabled other = (ActivationDisabled) object;
            return true;
        }
        @Override
        public int hashCode() {
            // Every instance returns this same value, which matches equals.
            return -1676654920;
        }
        @Override
        @NotNull
        public String toString() {
            return "ActivationDisabled";
        }
    }
    public static final class ActivationEnabled extends PazeActivationState {
        @NotNull
        public static final ActivationEnabled INSTANCE = new ActivationEnabled();
        public ActivationEnabled() {
            super(null);
        }
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // The type check is the whole comparison for this state.
            if (!(object instanceof ActivationEnabled)) {
                return false;
            }
            ActivationEnabled other = (ActivationEnabled) object;
            return true;
        }
        @Override
        public int hashCode() {
            // Fixed per class, so all equal ActivationEnabled objects share it.
            return -1395325051;
        }
        @Override
        @NotNull
        public String toString() {
            return "ActivationEnabled";
        }
    }
    public static final class Loading extends PazeActivationState {
        @NotNull
        public static final Loading INSTANCE = new Loading();
        public Loading() {
            super(null);
        }
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // Only another Loading is equal. Objects of the other two states fail this check.
            if (!(object instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) object;
            return true;
        }
        @Override
        public int hashCode() {
            // Fixed per class, which is consistent with the type-only equals.
            return 1702636534;
        }
        @Override
        @NotNull
        public String toString() {
            return "Loading";
        }
    }
}
