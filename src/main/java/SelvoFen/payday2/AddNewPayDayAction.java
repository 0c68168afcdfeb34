/*
 * Function object that, given a PayDayService, starts the add call for one account and unwraps the
 * response to its details. PayDayRepositoryImpl hands it to ApiFactory.executeCall on the API path
 * of addNewPayDay.
 */
package SelvoFen.payday2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.payday3.PayDayService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;

import io.reactivex.rxjava3.core.Single;

public final class AddNewPayDayAction extends Lambda<Single<VWPaydayDetails>> implements
    Function1<PayDayService, Single<VWPaydayDetails>> {

  public final String accountIdentifier;
  public final VWPayDayRequest payDayRequest;

  public AddNewPayDayAction(final String accountIdentifier,
                            final VWPayDayRequest payDayRequest) {
    // 1 is the number of parameters invoke takes.
    super(1);
    this.accountIdentifier = accountIdentifier;
    this.payDayRequest = payDayRequest;
  }

  @NotNull
  @Override
  public Single<VWPaydayDetails> invoke(@NotNull final PayDayService payDayService) {
    Intrinsics.checkNotNullParameter(payDayService, "$this$executeAgainstApi");
    // ApiDetailsMapper unwraps the response's data field, so the Single emits VWPaydayDetails and
    // fails when data is null.
    return payDayService.addNewPayDay(accountIdentifier, payDayRequest)
        .map(ApiDetailsMapper.INSTANCE);
  }
}
