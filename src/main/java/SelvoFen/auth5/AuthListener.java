package SelvoFen.auth5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;

/**
 * Callbacks for one authentication attempt; only onPingFlow may receive null. A listener
 * overrides the steps it handles: completion and a ping flow are ignored unless overridden, and a
 * failure is reported as an error.
 */
public interface AuthListener {
    default void onComplete() {
    }

    void onError(@NotNull Throwable t);

    default void onFailure(@NotNull Throwable t) {
        onError(t);
    }

    default void onPingFlow(@Nullable PingFlow pingFlow) {
    }
}
