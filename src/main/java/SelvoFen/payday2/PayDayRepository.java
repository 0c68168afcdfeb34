/*
 * Contract for pay day writes on an account: delete and update report only completion or error,
 * while add emits the created pay day's details. PayDayRepositoryImpl implements it.
 */
package SelvoFen.payday2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface PayDayRepository {

  /**
   * The request is passed even for deletion because the implementation's API path sends it.
   */
  @NotNull
  Completable deletePayDay(@NotNull final String accountIdentifier,
                            @NotNull final String payDayId,
                            @NotNull final VWPayDayRequest payDayRequest);

  @NotNull
  Single<VWPaydayDetails> addNewPayDay(@NotNull final String accountIdentifier,
                                       @NotNull final VWPayDayRequest payDayRequest);

  @NotNull
  Completable updatePayDay(@NotNull final String accountIdentifier,
                           @NotNull final String payDayId,
                           @NotNull final VWPayDayRequest payDayRequest);
}
