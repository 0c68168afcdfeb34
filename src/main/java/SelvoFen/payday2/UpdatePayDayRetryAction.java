/*
 * Function object that, given a PayDayService, sends the captured account, pay day id and request
 * to the service's update call. PayDayRepositoryImpl passes it to ApiFactory.executeCall in
 * updatePayDay when useApi is set.
 */
package SelvoFen.payday2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.payday3.PayDayService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;

import io.reactivex.rxjava3.core.Completable;

public final class UpdatePayDayRetryAction extends Lambda<Completable> implements
    Function1<PayDayService, Completable> {

  public final String accountIdentifier;
  public final String payDayId;
  public final VWPayDayRequest payDayRequest;

  public UpdatePayDayRetryAction(final String accountIdentifier,
                                 final String payDayId,
                                 final VWPayDayRequest payDayRequest) {
    // 1 is the number of parameters invoke takes.
    super(1);
    this.accountIdentifier = accountIdentifier;
    this.payDayId = payDayId;
    this.payDayRequest = payDayRequest;
  }

  @NotNull
  @Override
  public Completable invoke(@NotNull final PayDayService payDayService) {
    Intrinsics.checkNotNullParameter(payDayService, "$this$executeAgainstApi");
    // Returned unchanged, so completion or error comes straight from the service call.
    return payDayService.updatePayDay(accountIdentifier, payDayId, payDayRequest);
  }
}
