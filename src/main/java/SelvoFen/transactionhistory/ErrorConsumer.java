/*
 * Turns a failed transaction-history call into a TransactionHistoryResult.Error and hands it to
 * the emitter through onSuccess, so subscribers of the repository's Single receive failures as
 * values, not as an error signal. The throwable goes through the repository's default error parser
 * and is then mapped to an error code, and the original throwable is kept in the result.
 */
package SelvoFen.transactionhistory;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
   public final SingleEmitter<TransactionHistoryResult> emitter;
   public final TransactionHistoryRepositoryImpl this_this;

   public ErrorConsumer(SingleEmitter<TransactionHistoryResult> emitter, TransactionHistoryRepositoryImpl this_this) {
      this.emitter = emitter;
      this.this_this = this_this;
   }

   public final void handleError(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.emitter.onSuccess(new TransactionHistoryResult.Error(MobileAcceptErrorCode.Companion.parsePncErrorCode(TransactionHistoryRepositoryImpl.access$getApiProvider(this.this_this).defaultErrorParser().parse(it), "MobileAcceptTransactionHistoryRepositoryImpl#invoke"), it));
   }

   @Override
   public void accept(Object value) {
      // The cast assumes doOnError passes in a Throwable; any other value would throw
      // ClassCastException here.
      Throwable error = (Throwable)value;
      this.handleError(error);
   }
}
