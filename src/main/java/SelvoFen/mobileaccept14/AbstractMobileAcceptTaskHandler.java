/*
 * Turns an SDK XML response into a task result. execute picks a reducer from the task type, and
 * the lazily created parser turns the XML string into XML entities. ResultCombiner then folds
 * those entities into a result, starting from the reducer's initial state. The finished result is
 * handed to onTaskCompleted, and all of the work runs on RxJava's computation scheduler.
 */
package SelvoFen.mobileaccept14;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.mobileaccept16.PaymentResultFetcher;
import SelvoFen.mobileaccept16.TaskResultReducer;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type.MobileAcceptApiTaskType;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Abstract base class for handling tasks.
 */
public abstract class AbstractMobileAcceptTaskHandler implements MobileAcceptTaskHandler {

  /**
   * Kotlin's lazy with a plain initializer is synchronized, so XmlParserProvider runs once on
   * first access even when threads race.
   */
  @NotNull public final Lazy xmlParser = LazyKt.lazy(XmlParserProvider.INSTANCE);

  @Override
  public final @NotNull Single<? extends MobileAcceptApiTaskResult> execute(
      @NotNull final MobileAcceptApiTaskType mobileAcceptApiTaskType,
      @NotNull final String sdkXmlResponse) {
    Intrinsics.checkNotNullParameter(mobileAcceptApiTaskType, "mobileAcceptApiTaskType");
    Intrinsics.checkNotNullParameter(sdkXmlResponse, "sdkXmlResponse");

    TaskResultReducer<? extends MobileAcceptApiTaskResult> reducer;

    // Only Instantiation and Payment are handled; any other task type throws synchronously, before
    // any Single is built.
    if (mobileAcceptApiTaskType instanceof MobileAcceptApiTaskType.Instantiation) {
      reducer = new TaskResultReducer.InitializationReducer();

    } else if (mobileAcceptApiTaskType instanceof MobileAcceptApiTaskType.Payment) {
      reducer = new TaskResultReducer.PaymentReducer();

    } else {
      throw new NoWhenBranchMatchedException();
    }

    // The initial state provider is taken once, before the reduction is built.
    final Function0 initialStateProvider = reducer.getStateProvider();

    // reduceWith calls the seed supplier for each subscription, so each subscriber starts from a
    // fresh initial state. If the parser emits no entities, the seed itself is the result.
    // doAfterSuccess runs onTaskCompleted only after the result has reached the subscriber, and
    // subscribeOn moves parsing off the caller's thread.
    final Single<? extends MobileAcceptApiTaskResult> single =
        getXmlParser()
            .invoke(sdkXmlResponse)
            .reduceWith(
                () -> (MobileAcceptApiTaskResult) initialStateProvider.invoke(),
                new ResultCombiner<>(reducer))
            .doAfterSuccess(
                result ->
                    this.onTaskCompleted(
                        mobileAcceptApiTaskType, (MobileAcceptApiTaskResult) result))
            .subscribeOn(Schedulers.computation());

    Intrinsics.checkNotNullExpressionValue(single, "let(...)");
    return single;
  }

  /**
   * Not final, so subclasses can replace this callback; the inherited body only null-checks its
   * arguments.
   */
  @Override
  public void onTaskCompleted(
      final MobileAcceptApiTaskType mobileAcceptApiTaskType,
      final MobileAcceptApiTaskResult result) {
    MobileAcceptValidator.validateResult(this, mobileAcceptApiTaskType, result);
  }

  /**
   * Creates the parser through the lazy field on the first call and returns the same instance
   * afterwards.
   */
  public final PaymentResultFetcher getXmlParser() {
    return (PaymentResultFetcher) xmlParser.getValue();
  }
}
