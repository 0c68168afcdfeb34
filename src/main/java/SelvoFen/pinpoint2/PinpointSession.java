/*
 * Supplies the default Pinpoint session factory as the Companion singleton. Its getters build the
 * config, session type and session API through TasBridgeKt, and it adds an OkHttp interceptor that
 * tags requests with the running session's id.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class PinpointSession extends PinpointApi {
   @NotNull
   public static final SelvoFen.pinpoint2.PinpointSession.DefaultSessionFactory Companion = new SelvoFen.pinpoint2.PinpointSession.DefaultSessionFactory((DefaultConstructorMarker)null);

   public static final class DefaultSessionFactory implements PinpointApi.SessionFactory {
      public DefaultSessionFactory() {
      }

      @Override
      public PinpointApi.ActivityConfig getActivityConfig() {
         return TasBridgeKt.createNetworkCallbacks(this);
      }

      @Override
      public PinpointApi.SessionType getSessionType() {
         return TasBridgeKt.createTasCallbacks(this);
      }

      @Override
      public PinpointApi.PinpointSessionApi getSessionApi() {
         return TasBridgeKt.createEventListener(this);
      }

      /** The session API that creates, notifies and ends Pinpoint sessions. */
      @NotNull
      public PinpointApi.PinpointSessionApi getInstance() {
         return getSessionApi();
      }

      /**
       * Adds the running Pinpoint session's id to each API request (header "pinpointSessionId", as
       * the wire APIs name it); requests go out unchanged while no session runs.
       */
      @NotNull
      public okhttp3.Interceptor getInterceptor() {
         return chain -> {
            SelvoFen.mobileaccept.pinpoint.PinpointSessionState state = SelvoFen.mobileaccept.pinpoint.PinpointSessionState.INSTANCE;
            // Both checks must pass. An enabled flag with no id, or an id left behind after a
            // failed create, sends the request untouched.
            if (!state.isPinpointEnabled() || state.getPinpointSessionId() == null) {
               return chain.proceed(chain.request());
            }
            // header replaces any earlier value of the same name, and it carries the encoded id
            // from the state rather than the raw one.
            return chain.proceed(chain.request().newBuilder().header("pinpointSessionId", state.getEncodedSessionId()).build());
         };
      }

      @NotNull
      public PinpointApi.PinpointSessionApi getPinpointApi() {
         // Gives the same result as getInstance; both call getSessionApi, which calls TasBridgeKt
         // again on each use.
         return getSessionApi();
      }

      public DefaultSessionFactory(DefaultConstructorMarker marker) {
         // Behaves the same as the no-argument constructor; the marker is ignored.
         this();
      }
   }
}
