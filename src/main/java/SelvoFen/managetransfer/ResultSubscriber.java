/*
 * Adapts a Single's outcome to two plain callbacks. Each handler first lets the
 * LoggingSingleObserver parent see the event; the success value then passes through unchanged,
 * while a Throwable is parsed by ErrorMapper.parseError into the error type before reaching the
 * failure callback.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class ResultSubscriber extends LoggingSingleObserver {

  public final Function1 successCallback;
  public final Function1 failureCallback;

  public ResultSubscriber(Function1 success, Function1 error) {
    super();
    this.successCallback = success;
    this.failureCallback = error;
  }

  @Override
  public void onError(@NonNull Throwable th) {
    Intrinsics.checkNotNullParameter(th, "e");
    super.onError(th);
    Function1 function1 = this.failureCallback;
    PncError fromThrowableDefaultContext = ErrorMapper.parseError(th);
    // A null result from parseError throws here instead of reaching the callback.
    Intrinsics.checkNotNullExpressionValue(fromThrowableDefaultContext, "parseError(...)");
    function1.invoke(fromThrowableDefaultContext);
  }

  @Override
  public void onSuccess(@NonNull Object obj) {
    Intrinsics.checkNotNullParameter(obj, "t");
    super.onSuccess(obj);
    this.successCallback.invoke(obj);
  }

}
