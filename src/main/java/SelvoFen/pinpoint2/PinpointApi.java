/*
 * Declares the contracts for Pinpoint sessions on the TAS SDK: a session API to create, notify and
 * destroy, the configuration it reads, the SDK-call surface, and a factory that hands out all
 * three. DefaultSessionType is the one concrete type here. It holds no state and forwards each
 * method to a shared helper, passing itself, so PinpointSessions reaches the SDK through the
 * DEFAULT constant.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.tas2.TasComponentProvider;
import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasSdkService;
import SelvoFen.tas2.TasSdkServiceKt;
import SelvoFen.tas2.TasSessionApi;
import SelvoFen.tas2.TasSessionConfig;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.tas3.TasRaApi;
import SelvoFen.tas3.TasRaApiKt;

import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

public abstract class PinpointApi {
   public PinpointApi() {
   }

   public interface PinpointSessionApi extends TasSessionApi {
      /**
       * PinpointSessions makes its SDK calls through this constant rather than through the api
       * instance it is given.
       */
      @NotNull
      DefaultSessionType DEFAULT = DefaultSessionType.INSTANCE;

      /**
       * The static counterpart in PinpointSessions resolves the id first, stores the id and a
       * fresh reference, and then enables Pinpoint only if the SDK reports success.
       */
      void createSession(@NotNull String callingFunctionName, @NotNull String pinpointSessionIdBase, @Nullable TasEventsListener listener);

      /**
       * In PinpointSessions the timeout goes unchanged into the SDK notify call, and the
       * listener's completion is hooked to the end of that call.
       */
      void notifyUserActivity(@NotNull String pinpointActivityType, @NotNull String callingFunctionName, @Nullable TasEventsListener listener, int timeoutInMs);

      /**
       * The static counterpart in PinpointSessions resets the session state whatever the SDK
       * returns, and returns the enabled flag it has just set to false.
       */
      boolean destroySession(@NotNull String callingFunctionName);

      /**
       * PinpointSessions.createSessionId builds one form of this id: the base, a separator, then
       * the current epoch milliseconds.
       */
      @NotNull
      String resolveSessionId(@NotNull String pinpointSessionIdBase);

      final class DefaultSessionType implements SessionType {
         public static final DefaultSessionType INSTANCE = new DefaultSessionType();

         @Override
         public void performSdkCall(Function0 call, TasEventsListener listener, Action action) {
            // notifyUserActivity passes an action here that completes the caller's listener.
            TasSdkServiceKt.runSdkCallOnIoThread(this, call, listener, action);
         }

         @Override
         public String getTag() {
            // The tag is the simple name of PinpointApi, not of this class.
            return PinpointSessionTypeKt.getTypeName(this);
         }

         @Override
         public boolean isLoggingEnabled() {
            // Always true, because PinpointSessionTypeKt.isEnabled ignores its argument.
            return PinpointSessionTypeKt.isEnabled(this);
         }

         @Override
         public int callTasRaCreateSession(TAS_OBJECT_REF sessionObject, String sessionId) {
            return TasRaApiKt.callTasRaCreateSession(this, sessionObject, sessionId);
         }

         @Override
         public String getErrorMessage(int result) {
            return TasSdkServiceKt.getErrorMessage(this, result);
         }

         @Override
         public boolean isSuccessful(int result, boolean logFailure) {
            return TasSdkServiceKt.isSuccessful(this, result, logFailure);
         }

         @Override
         public int callTasRaNotifyUserActivity(TAS_OBJECT sessionObject, String activityType, TAS_RA_ACTIVITY_DATA activityData, int timeoutInMs) {
            return TasRaApiKt.callTasRaNotifyUserActivity(this, sessionObject, activityType, activityData, timeoutInMs);
         }

         @Override
         public int callTasRaEndSession(TAS_OBJECT sessionObject) {
            return TasRaApiKt.callTasRaEndSession(this, sessionObject);
         }

         @Override
         public int handleSdkException(Throwable e, String message, String apiName) {
            return TasSdkServiceKt.handleSdkException(this, e, message, apiName);
         }

         @Override
         public int logSdkResult(String message, String apiName, int result) {
            return TasSdkServiceKt.logSdkResult(this, message, apiName, result);
         }

         @Override
         public int invokeSdk(Function0 call, String message, String apiName) {
            return TasSdkServiceKt.invokeSdk(this, call, message, apiName);
         }
      }
   }

   /**
    * The functions in PinpointActivityConfigKt return fixed values that match these four getters.
    */
   public interface ActivityConfig extends TasSessionConfig {
      @Override
      @NotNull
      Function1<String, Boolean> getEnabledCheck();

      @Override
      @NotNull
      Function0<String> getSessionIdSupplier();

      @Override
      @NotNull
      List<String> getAllowedEvents();

      @Override
      @NotNull
      String getSessionIdKey();
   }

   /**
    * Combines the raw SDK calls with the helpers for invoking the SDK and logging its results;
    * DefaultSessionType implements all of them.
    */
   public interface SessionType extends TasRaApi, TasSdkService {
      @Override
      @NotNull
      String getTag();

      @Override
      boolean isLoggingEnabled();
   }

   public interface SessionFactory extends TasComponentProvider {
      @NotNull
      ActivityConfig getActivityConfig();

      @NotNull
      SessionType getSessionType();

      @NotNull
      PinpointSessionApi getSessionApi();

      /**
       * Each default passes the factory itself to a TasBridgeKt function, so an implementation
       * only has to supply the three getters above.
       */
      @Override
      default TasNetworkComponent getComponent() {
         return TasBridgeKt.eventListener(this);
      }

      @Override
      default TasNetworkService getNetworkService() {
         return TasBridgeKt.networkCallbacks(this);
      }

      @Override
      default TasSdkService getSdkService() {
         return TasBridgeKt.registry(this);
      }
   }
}
