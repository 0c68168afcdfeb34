/*
 * A closed set of two event objects, Cleared and Started, each a shared singleton handed to
 * Listener.onEvent. Neither subclass overrides equals, so events compare by identity, and the
 * marker constructor only forwards to the no-argument one.
 */
package SelvoFen.events3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class Event {

    public Event() {}

    public Event(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Cleared extends Event {
        @NotNull
        public static final Cleared INSTANCE;

        static {
            Cleared cleared;
            INSTANCE = cleared = new Cleared();
        }

        public Cleared() {
            super(null);
        }
    }

    public static final class Started extends Event {
        @NotNull
        public static final Started INSTANCE;

        static {
            Started started;
            INSTANCE = started = new Started();
        }

        public Started() {
            super(null);
        }
    }
}
