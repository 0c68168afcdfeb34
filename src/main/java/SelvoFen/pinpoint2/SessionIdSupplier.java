/*
 * Supplier that returns the id of the current Pinpoint session from PinpointSessionState.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;

public final class SessionIdSupplier extends Lambda<String> implements Function0<String> {
   public static final SessionIdSupplier INSTANCE = new SessionIdSupplier();

   public SessionIdSupplier() {
      super(0);
   }

   @Override
   @NotNull
   public final String invoke() {
      String sessionId = PinpointSessionState.INSTANCE.getPinpointSessionId();
      // Throws once no id is stored, for example after destroySession sets it to null, so it must
      // be called only while a session id exists.
      Intrinsics.checkNotNull(sessionId);
      return sessionId;
   }
}
