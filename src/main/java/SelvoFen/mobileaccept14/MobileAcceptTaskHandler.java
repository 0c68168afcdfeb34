/*
 * Declares the contract for turning an SDK XML response of a given task type into a task result.
 * It also declares a callback that receives the task type and result once the task completes.
 */
package SelvoFen.mobileaccept14;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type.MobileAcceptApiTaskType;

import io.reactivex.rxjava3.core.Single;

/**
 * Interface for handling tasks.
 */
public interface MobileAcceptTaskHandler {

  @NotNull
  Single<? extends MobileAcceptApiTaskResult> execute(
      @NotNull MobileAcceptApiTaskType mobileAcceptApiTaskType, @NotNull String sdkXmlResponse);

  void onTaskCompleted(
      @NotNull MobileAcceptApiTaskType mobileAcceptApiTaskType,
      @NotNull MobileAcceptApiTaskResult result);
}
