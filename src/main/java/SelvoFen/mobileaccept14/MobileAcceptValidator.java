/*
 * Holds the completion callback that task handlers inherit.
 */
package SelvoFen.mobileaccept14;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type.MobileAcceptApiTaskType;

public final class MobileAcceptValidator {
  // Default body of MobileAcceptTaskHandler.onTaskCompleted: only checks its arguments.
  public static void validateResult(
      final MobileAcceptTaskHandler handler,
      @NotNull final MobileAcceptApiTaskType mobileAcceptApiTaskType,
      @NotNull final MobileAcceptApiTaskResult result) {

    // Kotlin's parameter check throws a NullPointerException naming the parameter; the task type
    // is checked before the result.
    Intrinsics.checkNotNullParameter(mobileAcceptApiTaskType, "mobileAcceptApiTaskType");
    Intrinsics.checkNotNullParameter(result, "result");
  }
}
