package SelvoFen.ucr;

import org.jetbrains.annotations.NotNull;

/**
 * Call state with two singletons. isReady delegates to CallStateKt, so Ready answers true and
 * Loading answers false.
 */
public interface UcrState {
    public static final class Loading implements UcrState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean isReady() {
            return CallStateKt.isReady(this);
        }
    }

    public static final class Ready implements UcrState {

        @NotNull
        public static final Ready INSTANCE = new Ready();

        @Override
        public boolean isReady() {
            return CallStateKt.isReady(this);
        }
    }

    boolean isReady();
}
