/*
 * Adapts a task result reducer to RxJava's BiFunction so that parsed XML entities can be folded
 * into an accumulated result. apply casts its untyped arguments and passes them to combine, which
 * delegates to the reducer.
 */
package SelvoFen.mobileaccept14;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept16.TaskResultReducer;
import SelvoFen.mobileaccept.xml.XmlEntity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;

import io.reactivex.rxjava3.functions.BiFunction;

public final class ResultCombiner<T1, T2, R> implements BiFunction {
  public final TaskResultReducer<? extends MobileAcceptApiTaskResult> reducer;

  public ResultCombiner(
      final TaskResultReducer<? extends MobileAcceptApiTaskResult> reducer) {
    this.reducer = reducer;
  }

  public final MobileAcceptApiTaskResult combine(
      final MobileAcceptApiTaskResult result,
      @NotNull final XmlEntity xmlResult) {
    Intrinsics.checkNotNullParameter(xmlResult, "xmlResult");

    // The accumulator must be non-null; otherwise checkNotNull throws before the reducer sees it.
    Intrinsics.checkNotNull(result);
    return reducer.reduce(result, xmlResult);
  }

  @Override
  public Object apply(Object o, Object o2) {
    // An argument of the wrong type fails here with a ClassCastException.
    return combine((MobileAcceptApiTaskResult) o, (XmlEntity) o2);
  }
}
