/*
 * Wraps one non-null value as a state for a StateStore with value equality: equals and hashCode
 * both follow the wrapped object, so two instances holding equal values are interchangeable in
 * maps and comparisons.
 */
package SelvoFen.harmony;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a state value kept in a StateStore
 */
public final class HarmonyState {

    @NotNull
    public final Object state;

    public HarmonyState(@NotNull Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    /**
     * Default-argument form of copy: when bit 0 of mask is set the state argument is ignored and
     * the current state is kept, so copyDefault(s, null, 1, null) yields a new instance equal to
     * s.
     */
    public static HarmonyState copyDefault(HarmonyState harmonyState, Object state, int mask, Object marker) {
        return harmonyState.copy((mask & 1) != 0 ? harmonyState.state : state);
    }

    @NotNull
    public final Object getState() {
        return this.state;
    }

    @NotNull
    public final HarmonyState copy(@NotNull Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new HarmonyState(state);
    }

    @NotNull
    public final Object getStateValue() {
        return this.state;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HarmonyState)) {
            return false;
        } else {
            HarmonyState other = (HarmonyState)o;
            if (!Intrinsics.areEqual(this.state, other.state)) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.state.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "HarmonyState(state=" + this.state + ")";
    }
}
