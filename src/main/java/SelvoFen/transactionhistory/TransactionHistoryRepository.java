/*
 * Defines the contract for fetching transaction history as a Single of TransactionHistoryResult,
 * plus a factory that wires an ApiFactory, a header generator and feature switches into
 * TransactionHistoryRepositoryImpl. Callers reach the factory through the FACTORY constant, which
 * refers to the one shared Factory instance, and they only see the interface type.
 */
package SelvoFen.transactionhistory;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;

import io.reactivex.rxjava3.core.Single;

public interface TransactionHistoryRepository {

  @NotNull
  Factory FACTORY = Factory.INSTANCE;

  /**
   * In TransactionHistoryRepositoryImpl, failures arrive as Error values in a successful emission,
   * not as an error signal.
   */
  @NotNull
  Single<TransactionHistoryResult> fetchTransactionHistory(@NotNull MobileAcceptTransactionHistoryRequestQueryParameters paymentHistoryQueryParameters);

  public static final class Factory {
    public static final Factory INSTANCE = new Factory();

    @NotNull
    public final TransactionHistoryRepository createRepository(@NotNull ApiFactory apiProvider, @NotNull MobileAcceptRequestGenerators.PaymentRequests.History paymentHistoryRequestHeadersGenerator, @NotNull MobileAcceptFeatureSwitch featureSwitches) {
      Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
      Intrinsics.checkNotNullParameter(paymentHistoryRequestHeadersGenerator, "paymentHistoryRequestHeadersGenerator");
      Intrinsics.checkNotNullParameter(featureSwitches, "featureSwitches");
      return new TransactionHistoryRepositoryImpl(apiProvider, paymentHistoryRequestHeadersGenerator, featureSwitches);
    }
  }
}
