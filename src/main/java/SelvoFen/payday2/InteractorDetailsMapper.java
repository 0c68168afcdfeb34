/*
 * Same unwrapping as ApiDetailsMapper, applied on the VWPayDayInteractor path of
 * PayDayRepositoryImpl.addNewPayDay to turn a VWBaseResponse into its VWPaydayDetails.
 */
package SelvoFen.payday2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;

import io.reactivex.rxjava3.functions.Function;

public final class InteractorDetailsMapper<T, R> implements Function<T, R> {

  public static final InteractorDetailsMapper INSTANCE = new InteractorDetailsMapper<>();

  @Override
  @SuppressWarnings("unchecked")
  public R apply(@io.reactivex.rxjava3.annotations.NonNull T t) {
    // The raw INSTANCE fits any map call, but input that is not a VWBaseResponse fails with
    // ClassCastException.
    return (R) toDetails((VWBaseResponse<VWPaydayDetails>) t);
  }

  @NotNull
  public final VWPaydayDetails toDetails(@NotNull final VWBaseResponse<VWPaydayDetails> response) {
    Intrinsics.checkNotNullParameter(response, "response");
    // Null data throws rather than being passed downstream.
    Intrinsics.checkNotNull(response.data);
    return response.data;
  }
}
