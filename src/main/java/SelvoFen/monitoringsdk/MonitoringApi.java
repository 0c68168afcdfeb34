/*
 * Declares the monitoring operations the client and the facade both implement: sending SDE data
 * for consumers, requesting engagement, checking initialization and logging out. Results of the
 * two async calls reach the caller through the callback arguments.
 */
package SelvoFen.monitoringsdk;

import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.engagement.ConsumerInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.monitoring2.MonitoringParams;

import android.content.Context;

import java.util.List;

public interface MonitoringApi {
    boolean logout();

    boolean isInitialized();

    /**
     * The consumer list is nullable in the signature. Implementations decide whether a missing
     * list is an error.
     */
    void sendSde(@NotNull final Context context, @Nullable final List<ConsumerInfo> consumerId, @Nullable final MonitoringParams params, @NotNull final MonitoringCallback callback);

    void getEngagement(@NotNull final Context context, @Nullable final List<ConsumerInfo> consumerId, @Nullable final MonitoringParams monitoringParams, @Nullable final AuthenticationParams authParams, @NotNull final EngagementCallback callback);
}
