/*
 * Fetches transaction history lazily: each subscription to the Single from fetchTransactionHistory
 * runs requestTransactionHistory$lambda$0. That method asks the ApiFactory to execute a
 * TransactionHistoryApiCall and routes the outcome through ErrorConsumer or SuccessConsumer into
 * the emitter. The static access$ getters let those helper classes read the api provider, the
 * feature switches and the cached headers.
 */
package SelvoFen.transactionhistory;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.merchantTransactions.TransactionHistoryApi;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * Implementation of the Mobile Accept Payment History Repository
 *
 * @property apiProvider the api provider against which the api calls are executed
 * @property paymentHistoryRequestHeadersGenerator The request headers generator
 * @property featureSwitches the [MobileAcceptFeatureSwitch] containing all the feature flags
 */

public final class TransactionHistoryRepositoryImpl implements TransactionHistoryRepository {

  @NotNull
  public final ApiFactory apiProvider;
  @NotNull
  public final MobileAcceptRequestGenerators.PaymentRequests.History paymentHistoryRequestHeadersGenerator;
  @NotNull
  public final MobileAcceptFeatureSwitch featureSwitches;
  @NotNull
  public final Map<String, String> paymentHistoryRequestHeaders;

  public TransactionHistoryRepositoryImpl(@NotNull ApiFactory apiProvider, @NotNull MobileAcceptRequestGenerators.PaymentRequests.History paymentHistoryRequestHeadersGenerator, @NotNull MobileAcceptFeatureSwitch featureSwitches) {
    Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
    Intrinsics.checkNotNullParameter(paymentHistoryRequestHeadersGenerator, "paymentHistoryRequestHeadersGenerator");
    Intrinsics.checkNotNullParameter(featureSwitches, "featureSwitches");

    this.apiProvider = apiProvider;
    this.paymentHistoryRequestHeadersGenerator = paymentHistoryRequestHeadersGenerator;
    this.featureSwitches = featureSwitches;
    // The header generator is invoked once here, so every fetch from this instance sends the same
    // map; fresh headers need a new repository.
    this.paymentHistoryRequestHeaders = paymentHistoryRequestHeadersGenerator.getPaymentHistoryRequestHeaders().invoke();
  }

  /**
   * Static accessors used by ErrorConsumer and TransactionHistoryApiCall; they return the fields
   * directly.
   */
  public static final ApiFactory access$getApiProvider(TransactionHistoryRepositoryImpl repository) {
    return repository.apiProvider;
  }

  public static final MobileAcceptFeatureSwitch access$getFeatureSwitches(TransactionHistoryRepositoryImpl repository) {
    return repository.featureSwitches;
  }

  public static final Map access$getPaymentHistoryRequestHeaders(TransactionHistoryRepositoryImpl repository) {
    return repository.paymentHistoryRequestHeaders;
  }

  @Override
  @NotNull

  public Single<TransactionHistoryResult> fetchTransactionHistory(@NotNull MobileAcceptTransactionHistoryRequestQueryParameters paymentHistoryQueryParameters) {
    Intrinsics.checkNotNullParameter(paymentHistoryQueryParameters, "paymentHistoryQueryParameters");
    TransactionHistoryRepositoryImpl this_ = this;
    // Single.create defers the work: nothing is sent until subscription, and each new subscriber
    // triggers a separate API call.
    Single single = Single.create(emitter -> requestTransactionHistory$lambda$0(this_, paymentHistoryQueryParameters, emitter));
    Intrinsics.checkNotNullExpressionValue(single, "create(...)");
    return single;
  }

  public static final void requestTransactionHistory$lambda$0(TransactionHistoryRepositoryImpl this$0, MobileAcceptTransactionHistoryRequestQueryParameters $paymentHistoryQueryParameters, SingleEmitter emitter) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($paymentHistoryQueryParameters, "$paymentHistoryQueryParameters");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    // setDisposable links the inner subscription to the emitter, so disposing the subscription to
    // the returned Single also disposes the in-flight call. The subscribe callbacks are empty
    // because results reach the caller only through the consumers in doOnError and doOnSuccess,
    // which call emitter.onSuccess. Without subscribe nothing would run.
    emitter.setDisposable(this$0.apiProvider.executeCall(TransactionHistoryApi.class, new TransactionHistoryApiCall(this$0, $paymentHistoryQueryParameters))
        .doOnError(new ErrorConsumer<>(emitter, this$0)).doOnSuccess(new SuccessConsumer<>(emitter, $paymentHistoryQueryParameters))
        .subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> { }));
  }

}
