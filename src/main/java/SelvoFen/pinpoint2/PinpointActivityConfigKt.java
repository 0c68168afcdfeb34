package SelvoFen.pinpoint2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import SelvoFen.talratia.TalratiaConfig;

import java.util.List;

/**
 * Fixed values. The ID key is a constant, the supplier and enabled check are shared singletons,
 * and the allowed events come from TalratiaConfig.
 */
public final class PinpointActivityConfigKt {
   @NotNull
   public static Function0 getSessionIdSupplier(PinpointApi.ActivityConfig config) {
      return SelvoFen.pinpoint2.SessionIdSupplier.INSTANCE;
   }

   @NotNull
   public static String getSessionIdKey(PinpointApi.ActivityConfig config) {
      return "pinpointSessionId";
   }

   @NotNull
   public static List getAllowedEvents(PinpointApi.ActivityConfig config) {
      return TalratiaConfig.getPinpointApiListInclude();
   }

   @NotNull
   public static Function1 getEnabledCheck(PinpointApi.ActivityConfig config) {
      return SelvoFen.pinpoint2.EnabledCheck.INSTANCE;
   }
}
