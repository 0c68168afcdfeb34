/*
 * Helpers that DefaultSessionType forwards to for its tag and its logging switch.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PinpointSessionTypeKt {
   @NotNull
   public static String getTypeName(PinpointApi.SessionType type) {
      // Always "PinpointApi", whatever type is passed in.
      String simpleName = PinpointApi.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
      return simpleName;
   }

   public static boolean isEnabled(PinpointApi.SessionType type) {
      // Logging is on for every session type.
      return true;
   }
}
