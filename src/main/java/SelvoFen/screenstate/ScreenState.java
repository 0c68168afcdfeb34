/*
 * Defines the states a screen can take: three stateless states (Initial, Loading, Empty), each
 * with a shared instance, and ConfirmationScreen, which carries a View. Subclasses call the marker
 * constructor with null, and that constructor only delegates to the no-argument one.
 * ConfirmationScreen compares by value: equality, hash code and toString all depend only on its
 * view.
 */
package SelvoFen.screenstate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

/**
 * States a screen can be in.
 */
public abstract class ScreenState {

    public ScreenState() { }

    public ScreenState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Initial extends ScreenState {
        /**
         * The constructor is public, so this is not the only possible Initial; tests of the state
         * should use instanceof rather than identity.
         */
        @NotNull
        public static final Initial instance = new Initial();
        
        public Initial() {
            super(null);
        }
    }

    public static final class Loading extends ScreenState {
        @NotNull
        public static final Loading instance = new Loading();  

        public Loading() {
            super(null);
        }
    }
    public static final class Empty extends ScreenState {
        @NotNull
        public static final Empty instance = new Empty();  

        public Empty() {
            super(null);
        }
    }
    public static final class ConfirmationScreen extends ScreenState {
        @NotNull
        public final View view;

        public ConfirmationScreen(@NotNull View view) {
            super(null);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        /**
         * When bit 0 of mask is set, no view was supplied, so the copy keeps the current view; the
         * marker is ignored. Example: mask 1 yields a new ConfirmationScreen holding screen.view.
         */
        public static ConfirmationScreen copy$default(ConfirmationScreen screen, View view, int mask, Object marker) {
            return screen.copy((mask & 1) != 0 ? screen.view : view);
        }

        @NotNull
        public final View getView() {
            return this.view;
        }

        @NotNull
        public final ConfirmationScreen copy(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ConfirmationScreen(view);
        }

        @NotNull
        public final View getCurrentView() {
            return this.view;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmationScreen)) {
                return false;
            }

            ConfirmationScreen confirmationScreen = (ConfirmationScreen) other;
            // Two screens are equal when their views are equal under View.equals, which for
            // Android views is identity.
            if (!Intrinsics.areEqual(this.view, confirmationScreen.view)) {
                return false;
            }

            return true;
        }


        @Override
        public int hashCode() {
            // Consistent with equals; view cannot be null because the constructor checks it.
            return this.view.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ConfirmationScreen(view=" + this.view + ")";
        }

    }
}
