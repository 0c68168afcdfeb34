/*
 * Runs the Pinpoint session lifecycle on the TAS SDK. Create stores a new id and object reference
 * in the shared PinpointSessionState and enables Pinpoint only if the SDK succeeds. Notify reports
 * user activity through performSdkCall with listener callbacks, and destroy ends the session and
 * resets the state. Every SDK call goes through the DEFAULT session type, and the api argument is
 * read only by createSession, to resolve the id. Notify and destroy read the session object from
 * state, so they expect createSession to have run first.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.callbacks6.CallbackDispatch;
import SelvoFen.tas2.TasSdkServiceKt;
import SelvoFen.events4.Events;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.tasevents.TasEventsMerger;

import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public final class PinpointSessions {
   // Reading DEFAULT makes sure the default session API is initialized along with this class.
   static {
      PinpointApi.PinpointSessionApi.DefaultSessionType sessionType = PinpointApi.PinpointSessionApi.DEFAULT;
   }

   public static boolean destroySession(PinpointApi.PinpointSessionApi api, @NotNull String callingFunctionName) {
      Intrinsics.checkNotNullParameter(callingFunctionName, "callingFunctionName");
      PinpointSessionState sessionState = PinpointSessionState.INSTANCE;

      final class DestroySessionCall extends Lambda<Integer> implements Function0<Integer> {
         public DestroySessionCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Integer invoke() {
            PinpointApi.PinpointSessionApi.DefaultSessionType type = PinpointApi.PinpointSessionApi.DEFAULT;
            // The object is read when the call runs inside invokeSdk, before the state below is
            // reset.
            TAS_OBJECT sessionObject = sessionState.getSessionObject().get_value();
            Intrinsics.checkNotNullExpressionValue(sessionObject, "get_value(...)");
            return type.callTasRaEndSession(sessionObject);
         }
      }

      // The message is built before the id is cleared, so the log names the session being ended.
      // The SDK result is not checked.
      PinpointApi.PinpointSessionApi.DEFAULT.invokeSdk(new DestroySessionCall(), "finalizePinpointSession|" + callingFunctionName + "|Session ID: " + sessionState.getPinpointSessionId(), "TasRaDestroySession");
      // The state is reset whatever the SDK returned, which leaves a fresh empty reference for the
      // next createSession.
      sessionState.setPinpointEnabled(false);
      sessionState.setPinpointSessionId(null);
      sessionState.setSessionObject(new TAS_OBJECT_REF());
      // Reads back the flag that was set to false above.
      return sessionState.isPinpointEnabled();
   }

   @NotNull
   public static String createSessionId(PinpointApi.PinpointSessionApi api, @NotNull String pinpointSessionIdBase) {
      Intrinsics.checkNotNullParameter(pinpointSessionIdBase, "pinpointSessionIdBase");
      // For example, base "store" at 1000 ms gives "store", the separator, then "1000". Two calls
      // in the same millisecond give the same id.
      return pinpointSessionIdBase + PinpointSessionState.INSTANCE.getSessionIdSeparator() + System.currentTimeMillis();
   }

   public static void createSession(PinpointApi.PinpointSessionApi api, @NotNull String callingFunctionName, @NotNull String pinpointSessionIdBase, @Nullable TasEventsListener listener) {
      Intrinsics.checkNotNullParameter(callingFunctionName, "callingFunctionName");
      Intrinsics.checkNotNullParameter(pinpointSessionIdBase, "pinpointSessionIdBase");
      // The only use of api in this class; the resolved id is kept in state before the SDK call.
      String sessionId = api.resolveSessionId(pinpointSessionIdBase);
      PinpointSessionState sessionState = PinpointSessionState.INSTANCE;
      // The new reference and id must be in state before the call, because CreateSessionCall reads
      // the reference from state and the log message reads the id.
      sessionState.setSessionObject(new TAS_OBJECT_REF());
      sessionState.setPinpointSessionId(sessionId);
      PinpointApi.PinpointSessionApi.DefaultSessionType type = PinpointApi.PinpointSessionApi.DEFAULT;

      final class CreateSessionCall extends Lambda<Integer> implements Function0<Integer> {
         public CreateSessionCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Integer invoke() {
            return PinpointApi.PinpointSessionApi.DEFAULT.callTasRaCreateSession(sessionState.getSessionObject(), sessionId);
         }
      }

      // Mask 2 is 10 in binary, so the false given for logFailure is replaced by its default. On
      // failure the id and reference stay stored while Pinpoint stays disabled.
      sessionState.setPinpointEnabled(TasSdkServiceKt.isSuccessfulWithDefaults(type, type.invokeSdk(new CreateSessionCall(), "initializePinpointSession|" + callingFunctionName + "|Session ID: " + sessionState.getPinpointSessionId(), "TasRaCreateSession"), false, 2, null));
      // onSkip signals a successful create; a failed create calls nothing on the listener.
      if (sessionState.isPinpointEnabled() && listener != null) {
         listener.onSkip();
      }

   }

   public static void notifyUserActivity(PinpointApi.PinpointSessionApi api, @NotNull String pinpointActivityType, @NotNull String callingFunctionName, @Nullable TasEventsListener listener, int timeoutInMs) {
      Intrinsics.checkNotNullParameter(pinpointActivityType, "pinpointActivityType");
      Intrinsics.checkNotNullParameter(callingFunctionName, "callingFunctionName");
      // One message is shared by the error handler and the invokeSdk wrapper, so both log the same
      // text.
      final String logMessage = "TasRaNotifyUserActivity|activityType: " + pinpointActivityType + "|timeoutInMs: " + timeoutInMs + "|callingMethod: " + callingFunctionName;
      // Internal listener that forwards each callback to Events and CallbackDispatch helpers and
      // sends SDK errors to handleSdkException.
      TasEventsListener eventsListener = new TasEventsListener() {
         @Override
         public void onCancel() {
            Events.notifyPaused(this);
         }

         @Override
         public void onSkip() {
            Events.notifyResumed(this);
         }

         @Override
         public void onInteger(Integer value) {
            CallbackDispatch.dispatchInteger(this, value);
         }

         @Override
         public void onFinished() {
            Events.notifyStarted(this);
         }

         @Override
         public void onIntValue(int value) {
            CallbackDispatch.acceptInt(this, value);
         }

         @Override
         public TasEventsListener combineWith(TasEventsListener other) {
            return TasEventsMerger.mergeListeners(this, other);
         }

         @Override
         public void onComplete() {
            Events.notifyStopped(this);
         }

         @Override
         public void onError(@NotNull Throwable tasSdkThrowable) {
            Intrinsics.checkNotNullParameter(tasSdkThrowable, "tasSdkThrowable");
            // Errors are logged under the same api name that the wrapper uses.
            PinpointApi.PinpointSessionApi.DEFAULT.handleSdkException(tasSdkThrowable, logMessage, "TasRaNotifyUserActivity");
         }

         @Override
         public void onResult(int result) {
            Events.logResult(this, result);
         }

         @Override
         public void onSubscribe(Disposable disposable) {
            CallbackDispatch.dispatchSubscribe(this, disposable);
         }

         @Override
         public void onSuccess(Object value) {
            CallbackDispatch.dispatchSuccess(this, value);
         }
      };
      PinpointApi.PinpointSessionApi.DefaultSessionType sessionApi = PinpointApi.PinpointSessionApi.DEFAULT;

      final class NotifyActivityWrapper extends Lambda<Integer> implements Function0<Integer> {
         public NotifyActivityWrapper() {
            super(0);
         }

         @Override
         @NotNull
         public final Integer invoke() {
            // A new NotifyActivityCall is built for each run and reads the session object at that
            // moment.
            return PinpointApi.PinpointSessionApi.DEFAULT.invokeSdk(new NotifyActivityCall(pinpointActivityType, timeoutInMs), logMessage, "TasRaNotifyUserActivity");
         }
      }

      NotifyActivityWrapper notifyCall = new NotifyActivityWrapper();
      // Completion goes only to the caller's listener, not to the merged one, and a null listener
      // is skipped.
      Action onCompleteAction = () -> completeActivity(listener);
      if (listener != null) {
         // If the merge returns null, the internal listener is used on its own.
         TasEventsListener combined = listener.combineWith(eventsListener);
         if (combined != null) {
            eventsListener = combined;
         }
      }

      sessionApi.performSdkCall(notifyCall, eventsListener, onCompleteAction);
   }

   /**
    * Null-tolerant helper used as the completion action of notifyUserActivity.
    */
   public static void completeActivity(TasEventsListener listener) {
      if (listener != null) {
         listener.onComplete();
      }

   }
}
