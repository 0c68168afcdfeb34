package SelvoFen.events;

import SelvoFen.analytics.PazeAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * Analytics events the screens report, grouped by feature. Each is a tracked action named under
 * the feature's action prefix, with the caller's extra data (or none).
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    /**
     * The Paze results: the user is not eligible, the service failed, a card was added or not.
     */
    public static final class Paze {
        @NotNull
        public static final String INELIGIBLE_USER = PazeAction.PAZE + "|ineligible-user";
        @NotNull
        public static final String SERVICE_ERROR = PazeAction.PAZE + "|service-error";
        @NotNull
        public static final String ADD_CARD_SUCCESS = PazeAction.PAZE + "|add-card|success";
        @NotNull
        public static final String ADD_CARD_FAILURE = PazeAction.PAZE + "|add-card|failure";

        private Paze() {
        }

        @NotNull
        public static PazeAction ineligibleUser(@Nullable Map<String, ? extends Object> data) {
            return new PazeAction(INELIGIBLE_USER, data);
        }

        @NotNull
        public static PazeAction serviceError(@Nullable Map<String, ? extends Object> data) {
            return new PazeAction(SERVICE_ERROR, data);
        }

        @NotNull
        public static PazeAction addCardSuccess(@Nullable Map<String, ? extends Object> data) {
            return new PazeAction(ADD_CARD_SUCCESS, data);
        }

        @NotNull
        public static PazeAction addCardFailure(@Nullable Map<String, ? extends Object> data) {
            return new PazeAction(ADD_CARD_FAILURE, data);
        }
    }
}
