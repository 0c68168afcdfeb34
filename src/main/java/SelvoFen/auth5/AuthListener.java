package SelvoFen.auth5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;

/**
 * Callbacks for one authentication attempt; only onPingFlow may receive null.
 */
public interface AuthListener {
    void onComplete();
    void onError(@NotNull Throwable t);
    void onFailure(@NotNull Throwable t);
    void onPingFlow(@Nullable PingFlow pingFlow);
}
