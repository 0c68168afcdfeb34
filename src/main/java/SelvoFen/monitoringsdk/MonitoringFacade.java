package SelvoFen.monitoringsdk;

import SelvoFen.HI.L;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.engagement.ConsumerInfo;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.monitoring2.MonitoringInternalInitParams;
import SelvoFen.monitoring2.MonitoringParams;

import android.content.Context;

import java.util.List;

/**
 * Singleton front for the module. Every call delegates to one static MonitoringClient, so state
 * set by initialize or cleared by logout is shared by all callers, whether they go through
 * INSTANCE or getClient.
 */
public final class MonitoringFacade implements MonitoringApi {
   public static final MonitoringFacade INSTANCE = new MonitoringFacade();

   @l
   public static final MonitoringClient client = new MonitoringClient();

   @Override
   public void sendSde(@l final Context context, @m final List<ConsumerInfo> consumerId, @m final MonitoringParams sde,
                       @l final MonitoringCallback callback) {
      // context and callback go to L.q before delegating. The consumer list and params are passed
      // through as given, including null.
      L.q(context, "context");
      L.q(callback, "callback");

      client.sendSde(context, consumerId, sde, callback);
   }

   @Override
   public void getEngagement(@l final Context context, @m final List<ConsumerInfo> consumerId,
                             @m final MonitoringParams monitoringParams,
                             @m final AuthenticationParams authParams, @l final EngagementCallback callback) {
      L.q(context, "context");
      L.q(callback, "callback");

      client.getEngagement(context, consumerId, monitoringParams, authParams, callback);
   }

   @l
   public final MonitoringClient getClient() {
      return client;
   }

   public final boolean initialize(@l final MonitoringInternalInitParams monitoringInternalInitParams) {
      L.q(monitoringInternalInitParams, "monitoringInternalInitParams");

      // Returns the client's result. false means the account id was empty or no store was created.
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
      return client.logout();
   }
}
