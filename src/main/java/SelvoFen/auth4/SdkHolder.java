/*
 * Gives a client holder two default entry points that both end in SdkGuard's readiness check:
 * handle takes three separate functions, and perform takes an AuthResultCallback and reaches
 * handle again through SdkGuard.dispatch.
 */
package SelvoFen.auth4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.fido4.AuthResultCallback;
import org.jetbrains.annotations.NotNull;

import com.qualevik.fido.client.ixuaf.IXUAF;

/** Holds the FIDO client; its calls go through SdkGuard unless an implementer routes them itself. */
public interface SdkHolder {
  @NotNull
  IXUAF getClient();

  default <T> T handle(@NotNull Function1<? super IXUAF, ? extends T> sdkIsInitialized,
                       @NotNull Function0<? extends T> sdkIsNotInitialized,
                       @NotNull Function1<? super Exception, ? extends T> sdkThrowsException) {
    return SdkGuard.runIfInitialized(this, sdkIsInitialized, sdkIsNotInitialized, sdkThrowsException);
  }

  default <T> T perform(@NotNull AuthResultCallback<T> provider) {
    return SdkGuard.dispatch(this, provider);
  }
}
