/*
 * Builds a new badge repository each time it is invoked, from the ApiClient singleton and the
 * enabled flag of the current session as they stand at that moment. It is shaped as a
 * zero-argument function with one shared instance, so it can be handed to a lazy holder.
 */
package SelvoFen.zelleready;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.functionality.ux.zelle.data.repository.zelleready.ZelleReadyBadgeRepositoryImpl;

public final class ZelleReadyBadgeRepositoryProvider extends Lambda<ZelleReadyBadgeRepositoryImpl> implements Function0<ZelleReadyBadgeRepositoryImpl> {
   public static final ZelleReadyBadgeRepositoryProvider INSTANCE = new ZelleReadyBadgeRepositoryProvider();

   public ZelleReadyBadgeRepositoryProvider() {
      // super(0) gives the function an arity of zero, matching Function0.
      super(0);
   }

   @Override
   @NotNull
   public final ZelleReadyBadgeRepositoryImpl invoke() {
      ApiClient apiClient = ApiClient.getInstance();
      Intrinsics.checkNotNullExpressionValue(apiClient, "getInstance(...)");
      boolean enabled = SessionStorage.SHARED.current().isEnabled();
      return new ZelleReadyBadgeRepositoryImpl(apiClient, enabled);
   }
}
