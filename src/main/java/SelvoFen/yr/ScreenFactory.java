/*
 * Supplies a StatementsListener whose runtime type is an empty subclass of
 * GlassboxNavigationListener, so callers get only the inherited listener behaviour. The static
 * createScreen delegates to the singleton Companion, which builds a new EmptyScreen on each call.
 */
package SelvoFen.yr;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.tracking4.GlassboxNavigationListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import SelvoFen.statements.presenter.StatementsListener;

public final class ScreenFactory {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public Companion() {
        }

        @JvmStatic
        @NonNull
        @NotNull
        public final StatementsListener createScreen() {
            return new EmptyScreen();
        }

        /**
         * Declares no members, so every behaviour comes from GlassboxNavigationListener.
         */
        public static final class EmptyScreen extends GlassboxNavigationListener {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @JvmStatic
    @NonNull
    @NotNull
    public static final StatementsListener createScreen() {
        return Companion.createScreen();
    }
}
