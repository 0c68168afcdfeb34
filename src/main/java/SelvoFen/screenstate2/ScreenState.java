/*
 * Sealed set of two screen states, Idle and Done. Each has a shared INSTANCE, but its public
 * constructor still allows other instances to be made.
 */
package SelvoFen.screenstate2;

import org.jetbrains.annotations.NotNull;

public abstract sealed class ScreenState {
    public ScreenState() {
    }

    public static final class Idle extends ScreenState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Done extends ScreenState {
        @NotNull
        public static final Done INSTANCE = new Done();

        public Done() {
            super();
        }
    }
}
