/*
 * Declares the credit-cancel contract, which turns a credit request into a stream of payment
 * results, and a factory that checks its three collaborators for null and wires them into
 * CreditCancelUseCaseImpl.
 */
package SelvoFen.mobileaccept.credit;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cancelrepo.MobileAcceptTransactionService;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept20.MobileAcceptTasks;
import SelvoFen.payment3.PaymentState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest;

import io.reactivex.rxjava3.core.Flowable;

public interface CreditCancelUseCase {
  @NotNull
  Flowable<PaymentState.PaymentResult> cancelCredit(
      @NotNull MobileAcceptTransactionCreditRequest request);

  /**
   * This shared factory object can be reached through the interface as FACTORY or as
   * Factory.INSTANCE.
   */
  @NotNull CreditCancelUseCase.Factory FACTORY = Factory.INSTANCE;

  final class Factory {
    public static final CreditCancelUseCase.Factory INSTANCE = new CreditCancelUseCase.Factory();

    @NotNull
    public final CreditCancelUseCase create(
        @NotNull MobileAcceptTransactionService mobileAcceptTransactionRepository,
        @NotNull MobileAcceptTasks.PaymentTasks.CreditTasks.CreditPaymentTask
            libCreditPaymentUseCase,
        @NotNull MobileAcceptFeatureSwitch featureSwitches) {
      // Each argument is checked before construction, so a null throws here with the parameter's
      // name rather than later inside the use case.
      Intrinsics.checkNotNullParameter(
          mobileAcceptTransactionRepository, "mobileAcceptTransactionRepository");
      Intrinsics.checkNotNullParameter(libCreditPaymentUseCase, "libCreditPaymentUseCase");
      Intrinsics.checkNotNullParameter(featureSwitches, "featureSwitches");
      // Builds a fresh implementation on every call; nothing is cached.
      return (CreditCancelUseCase)
          (new CreditCancelUseCaseImpl(
              mobileAcceptTransactionRepository, libCreditPaymentUseCase, featureSwitches));
    }
  }
}
