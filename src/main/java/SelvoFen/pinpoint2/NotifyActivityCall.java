/*
 * Deferred SDK call that reports one user activity, with a fixed type and timeout, against the
 * current Pinpoint session object. PinpointSessions.notifyUserActivity runs it through invokeSdk.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.tas3.TasRaApiKt;

import com.talratia.tas.TAS_OBJECT;

public final class NotifyActivityCall extends Lambda<Integer> implements Function0<Integer> {
   public final String pinpointActivityType;
   public final int timeoutInMs;

   public NotifyActivityCall(String pinpointActivityType, int timeoutInMs) {
      super(0);
      this.pinpointActivityType = pinpointActivityType;
      // Both values are captured at construction and sent unchanged on each invoke.
      this.timeoutInMs = timeoutInMs;
   }

   @Override
   @NotNull
   public final Integer invoke() {
      PinpointApi.PinpointSessionApi.DefaultSessionType type = PinpointApi.PinpointSessionApi.DEFAULT;
      TAS_OBJECT sessionObject = PinpointSessionState.INSTANCE.getSessionObject().get_value();
      // The session object is read when invoke runs, not when the call is built, and a missing
      // object stops the call here.
      Intrinsics.checkNotNullExpressionValue(sessionObject, "get_value(...)");
      // Mask 4 is 100 in binary, so the third argument after the session type, the null activity
      // data, is left to its default.
      return TasRaApiKt.callTasRaNotifyUserActivity$default(type, sessionObject, this.pinpointActivityType, null, this.timeoutInMs, 4, null);
   }
}
