/*
 * Rx mapping function that turns a VWBaseResponse into its VWPaydayDetails payload;
 * AddNewPayDayAction applies it to the API result.
 */
package SelvoFen.payday2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;

import io.reactivex.rxjava3.functions.Function;

public final class ApiDetailsMapper<T, R> implements Function<T, R> {

  public static final ApiDetailsMapper INSTANCE = new ApiDetailsMapper<>();

  @Override
  @SuppressWarnings("unchecked")
  public R apply(@io.reactivex.rxjava3.annotations.NonNull T t) {
    // Unchecked cast, so input that is not a VWBaseResponse fails with ClassCastException.
    return (R) toDetails((VWBaseResponse<VWPaydayDetails>) t);
  }

  @NotNull
  public final VWPaydayDetails toDetails(@NotNull final VWBaseResponse<VWPaydayDetails> response) {
    Intrinsics.checkNotNullParameter(response, "response");
    // A null data field throws here instead of being emitted.
    Intrinsics.checkNotNull(response.data);
    return response.data;
  }
}
