package SelvoFen.transactionhistory;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.MobileAcceptPayment.PaymentItems;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.response.MobileAcceptTransactionHistoryResponseMetaData;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.history.response.MobileAcceptTransactionHistoryResponseData;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.time.OffsetDateTime;

import java.util.List;

/**
 * Turns a response into a Success result that holds the page's models and the parameters for the
 * following request.
 */
public final class SuccessConsumer<T> implements Consumer {
   public final SingleEmitter<TransactionHistoryResult> emitter;
   public final MobileAcceptTransactionHistoryRequestQueryParameters $queryParameters;

   public SuccessConsumer(SingleEmitter<TransactionHistoryResult> emitter, MobileAcceptTransactionHistoryRequestQueryParameters $queryParameters) {
      this.emitter = emitter;
      this.$queryParameters = $queryParameters;
   }

   public final void handleSuccess(@NotNull ResponseDto<MobileAcceptTransactionHistoryResponseData> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      SingleEmitter<TransactionHistoryResult> emitter = this.emitter;
      MobileAcceptTransactionHistoryRequestQueryParameters queryParameters = this.$queryParameters;
      List<PaymentItems> models = it.getData().getModels();
      MobileAcceptTransactionHistoryResponseMetaData metadata = it.getData().getMetadata();
      String fromAmount = this.$queryParameters.getFromAmount();
      String toAmount = this.$queryParameters.getToAmount();
      OffsetDateTime fromDate = this.$queryParameters.getFromDate();
      OffsetDateTime toDate = this.$queryParameters.getToDate();
      String last4Digits = this.$queryParameters.getLast4Digits();
      String status = this.$queryParameters.getStatus();
      // Next-page parameters come from the response metadata. Amount, last4Digits, status and date
      // filters are copied from the current request, so paging keeps the same filters. The
      // argument order differs from the order the values are read above and must follow
      // fromMetaData.
      MobileAcceptTransactionHistoryRequestQueryParameters nextRequestQueryParameters = this.$queryParameters.fromMetaData(metadata, fromAmount,
            toAmount, last4Digits, status, fromDate, toDate);
      // The request parameters are returned unchanged, so callers can tell which request these
      // models answer. Success accepts a null next value.
      emitter.onSuccess(new TransactionHistoryResult.Success(queryParameters, models, nextRequestQueryParameters));
   }

   @Override
   public void accept(Object value) {
      ResponseDto response = (ResponseDto)value;
      this.handleSuccess(response);
   }
}
