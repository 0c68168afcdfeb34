/*
 * Function that the ApiFactory runs against a TransactionHistoryApi instance to build the
 * transaction-history request Single. On each invoke it reads the repository's feature switch to
 * pick the V2 or the V1 endpoint. It sends the repository's cached headers and the query produced
 * by invoking the supplied parameters, and moves subscription onto the io scheduler.
 */
package SelvoFen.transactionhistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.merchantTransactions.TransactionHistoryApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.history.response.MobileAcceptTransactionHistoryResponseData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TransactionHistoryApiCall extends Lambda<Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>>> implements Function1<TransactionHistoryApi, Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>>> {
   public final TransactionHistoryRepositoryImpl this$0;
   public final MobileAcceptTransactionHistoryRequestQueryParameters $queryParameters;

   public TransactionHistoryApiCall(TransactionHistoryRepositoryImpl repository, MobileAcceptTransactionHistoryRequestQueryParameters queryParameters) {
      // Arity 1: the single argument is the TransactionHistoryApi receiver.
      super(1);
      this.this$0 = repository;
      this.$queryParameters = queryParameters;
   }

   @Override
   @NotNull
   public final Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>> invoke(@NotNull TransactionHistoryApi api) {
      Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
      Single request;
      // The switch is read when invoke runs, not when the repository is built, so changing it
      // affects later calls. Both branches send the same headers and query and differ only in the
      // endpoint.
      if (TransactionHistoryRepositoryImpl.access$getFeatureSwitches(this.this$0).useV2TransactionHistoryApi()) {
         request = api.getTransactionsV2(TransactionHistoryRepositoryImpl.access$getPaymentHistoryRequestHeaders(this.this$0), this.$queryParameters.invoke());
      } else {
         request = api.getTransactionsV1(TransactionHistoryRepositoryImpl.access$getPaymentHistoryRequestHeaders(this.this$0), this.$queryParameters.invoke());
      }

      return request.subscribeOn(Schedulers.io());
   }
}
