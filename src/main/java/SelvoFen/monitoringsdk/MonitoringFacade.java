/*
 * Exposes monitoring through a single static client shared process-wide. Each call checks its
 * non-null parameters and then delegates to the client. Its state is therefore the client's state,
 * so initialize here must succeed before sendSde or getEngagement do any work.
 */
package SelvoFen.monitoringsdk;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.engagement.ConsumerInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.monitoring2.MonitoringInternalInitParams;
import SelvoFen.monitoring2.MonitoringParams;

import android.content.Context;

import java.util.List;

public final class MonitoringFacade implements MonitoringApi {
   /**
    * INSTANCE and any other instance all reach the same static client.
    */
   public static final MonitoringFacade INSTANCE = new MonitoringFacade();

   @NotNull
   public static final MonitoringClient client = new MonitoringClient();

   @Override
   public void sendSde(@NotNull final Context context, @Nullable final List<ConsumerInfo> consumerId, @Nullable final MonitoringParams sde,
                       @NotNull final MonitoringCallback callback) {
      // Throws at once if context or callback is null, before the client sees the call.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(callback, "callback");

      client.sendSde(context, consumerId, sde, callback);
   }

   @Override
   public void getEngagement(@NotNull final Context context, @Nullable final List<ConsumerInfo> consumerId,
                             @Nullable final MonitoringParams monitoringParams,
                             @Nullable final AuthenticationParams authParams, @NotNull final EngagementCallback callback) {
      // Same null checks as sendSde. The consumer list and the other params may still be null.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(callback, "callback");

      client.getEngagement(context, consumerId, monitoringParams, authParams, callback);
   }

   @NotNull
   public final MonitoringClient getClient() {
      // Returns the shared client itself, so changes made through its setters affect every facade
      // call.
      return client;
   }

   public final boolean initialize(@NotNull final MonitoringInternalInitParams monitoringInternalInitParams) {
      Intrinsics.checkParameterIsNotNull(monitoringInternalInitParams, "monitoringInternalInitParams");

      // Returns false when the parameters carry an empty account id, and the client then stays
      // uninitialized.
      return client.initialize(monitoringInternalInitParams);
   }

   /**
    * Use this method to check if module is initialized.
    *
    * @return true if SDK is initialized
    */
   @Override
   public boolean isInitialized() {
      return client.isInitialized();
   }

   @Override
   public boolean logout() {
      // Always true, since the client's logout never returns false.
      return client.logout();
   }
}
