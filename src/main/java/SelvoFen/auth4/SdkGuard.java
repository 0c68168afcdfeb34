/*
 * Runs caller-supplied callbacks against a holder's client only when the shared SDK handler
 * reports ready, and picks one of three results: the client callback's value, the fallback when
 * the SDK is not ready, or the error callback's value after the exception is logged.
 * runIfInitialized holds that logic. dispatch turns an AuthResultCallback into the three functions
 * and sends them through the holder's handle, so an implementer that overrides handle also changes
 * what dispatch does.
 */
package SelvoFen.auth4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.daon.LibDaonUtils;
import org.jetbrains.annotations.NotNull;
import SelvoFen.daonsdk.DaonSdkHandler;

import com.qualevik.fido.client.ixuaf.IXUAF;

public final class SdkGuard {

  //region Direct invocation
  public static<T> T runIfInitialized(final SdkHolder sdkHolder,
                                      @NotNull final Function1<? super IXUAF, ? extends T> sdkIsInitialized,
                                      @NotNull final Function0<? extends T> sdkIsNotInitialized,
                                      @NotNull final Function1<? super Exception, ? extends T> sdkThrowsException) {
    Intrinsics.checkNotNullParameter(sdkIsInitialized, "sdkIsInitialized");
    Intrinsics.checkNotNullParameter(sdkIsNotInitialized, "sdkIsNotInitialized");
    Intrinsics.checkNotNullParameter(sdkThrowsException, "sdkThrowsException");
    // Readiness comes from the global handler singleton, not from sdkHolder, and getClient is
    // reached only on the ready branch.
    if (DaonSdkHandler.INSTANCE.isReady()) {
      try {
        return sdkIsInitialized.invoke(sdkHolder.getClient());
      } catch (Exception e) {
        LibDaonUtils libDaonUtils = LibDaonUtils.INSTANCE;
        // The log tag is always the interface's simple name, "SdkHolder", not the class name of
        // the concrete implementer.
        String simpleName = SdkHolder.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        libDaonUtils.logThrowable(e, simpleName);
        return sdkThrowsException.invoke(e);
      }
    } else {
      return sdkIsNotInitialized.invoke();
    }
  }
  //endregion Direct invocation

  //region Dispatcher
  public static<T> T dispatch(final SdkHolder sdkHolder,
                              @NotNull final AuthResultCallback<T> actionReceiver) {
    Intrinsics.checkNotNullParameter(actionReceiver, "actionReceiver");

    // Goes through the holder's handle rather than calling runIfInitialized directly, so an
    // overridden handle is respected.
    return sdkHolder.handle(
        actionReceiver::onSuccess,
        actionReceiver::getFallback,
        actionReceiver::onError
    );
  }
  //endregion
}
