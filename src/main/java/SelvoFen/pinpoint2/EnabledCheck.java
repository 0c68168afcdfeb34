/*
 * Enabled check that ignores its string argument and reports whether Pinpoint is on, read from the
 * shared PinpointSessionState.
 */
package SelvoFen.pinpoint2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;

public final class EnabledCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
   public static final EnabledCheck INSTANCE = new EnabledCheck();

   public EnabledCheck() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // createSession sets this flag from the SDK result and destroySession clears it, so the
      // answer follows the session lifecycle.
      return PinpointSessionState.INSTANCE.isPinpointEnabled();
   }
}
