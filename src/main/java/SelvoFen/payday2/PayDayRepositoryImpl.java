/*
 * Runs each pay day operation against one of two back ends, chosen by useApi. One is the remote
 * API, reached through ApiFactory.executeCall with an action object; the other is the
 * VWPayDayInteractor singleton. Both branches yield the same Rx type. Each result is wrapped with
 * subscribeOn(Schedulers.io()), so subscribing happens on the IO scheduler.
 */
package SelvoFen.payday2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.payday3.PayDayService;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWPayDayInteractor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PayDayRepositoryImpl implements PayDayRepository {

  @NotNull
  public final ApiFactory apiProvider;
  /**
   * Fixed at construction, so an instance never switches back ends.
   */
  public final boolean useApi;

  public PayDayRepositoryImpl(@NotNull final ApiFactory apiProvider,
                              final boolean useApi) {
    Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
    this.apiProvider = apiProvider;
    this.useApi = useApi;
  }

  @Override
  @NotNull
  public Completable deletePayDay(@NotNull final String accountIdentifier,
                                   @NotNull final String payDayId,
                                   @NotNull final VWPayDayRequest payDayRequest) {
    Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
    Intrinsics.checkNotNullParameter(payDayId, "payDayId");
    // The interactor path takes the id before the account and does not use payDayRequest; the API
    // path sends all three.
    Intrinsics.checkNotNullParameter(payDayRequest, "payDayRequest");

    // Through the API, deletion is sent to the update endpoint
    final Completable deleteSingle = (useApi ?
        apiProvider.executeCall(PayDayService.class, new UpdatePayDayAction(accountIdentifier,
            payDayId,
            payDayRequest)) :
        VWPayDayInteractor.getInstance().deletePayDay(payDayId,
            accountIdentifier))
        .subscribeOn(Schedulers.io());

    // subscribeOn returns a new Completable, and this check only asserts it is non-null.
    Intrinsics.checkNotNullExpressionValue(deleteSingle, "subscribeOn(...)");
    return deleteSingle;
  }

  @Override
  @NotNull
  public Single<VWPaydayDetails> addNewPayDay(@NotNull final String accountIdentifier,
                                              @NotNull final VWPayDayRequest payDayRequest) {
    Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
    // API results are already unwrapped inside AddNewPayDayAction, whereas the interactor's
    // response is unwrapped here by InteractorDetailsMapper, so both branches emit
    // VWPaydayDetails. The interactor takes the request before the account.
    Intrinsics.checkNotNullParameter(payDayRequest, "payDayRequest");

    final Single<VWPaydayDetails> addNewPayDaySingle = (useApi ?
        apiProvider.executeCall(PayDayService.class, new AddNewPayDayAction(accountIdentifier,
            payDayRequest)) :
        VWPayDayInteractor.getInstance()
            .addNewPayDay(payDayRequest, accountIdentifier)
            .map(InteractorDetailsMapper.INSTANCE))
        .subscribeOn(Schedulers.io());

    Intrinsics.checkNotNullExpressionValue(addNewPayDaySingle, "subscribeOn(...)");
    return addNewPayDaySingle;
  }

  @Override
  @NotNull
  public Completable updatePayDay(@NotNull final String accountIdentifier,
                                  @NotNull final String payDayId,
                                  @NotNull final VWPayDayRequest payDayRequest) {
    Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
    Intrinsics.checkNotNullParameter(payDayId, "payDayId");
    // The API path goes through UpdatePayDayRetryAction, while the interactor takes id, request
    // and account in that order.
    Intrinsics.checkNotNullParameter(payDayRequest, "payDayRequest");

    final Completable updatePayDayCompletable = (useApi ?
        apiProvider.executeCall(PayDayService.class,
            new UpdatePayDayRetryAction(accountIdentifier,
                payDayId,
                payDayRequest)) :
        VWPayDayInteractor.getInstance()
            .updatePayDay(payDayId, payDayRequest, accountIdentifier))
        .subscribeOn(Schedulers.io());

    Intrinsics.checkNotNullExpressionValue(updatePayDayCompletable, "subscribeOn(...)");
    return updatePayDayCompletable;
  }

}
