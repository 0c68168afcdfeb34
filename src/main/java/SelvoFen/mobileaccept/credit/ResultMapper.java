/*
 * Converts a state from the payment task into a PaymentResult and also acts as an RxJava Function,
 * so it can be passed straight to map. A final cancel state yields cancellation details read from
 * its payments. A cancel state yields the shared empty result. Any other state yields a
 * cancellation whose model is built from constructor defaults.
 */
package SelvoFen.mobileaccept.credit;

import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.cancel.PaymentCancelModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileacceptstate.MobileAcceptState;
import SelvoFen.payment3.PaymentState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response.MobileAcceptMerchantInfo;

import io.reactivex.rxjava3.functions.Function;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public final class ResultMapper implements Function {
  @NotNull
  public static final ResultMapper INSTANCE = new ResultMapper();

  @NotNull
  public final PaymentState.PaymentResult mapResult(@NotNull MobileAcceptState.ActiveState libResult) {
    Intrinsics.checkNotNullParameter(libResult, "libResult");
    PaymentState.PaymentResult result;
    // The checks run in this order and the first match wins. This branch casts to PaymentsHolder,
    // so a final cancel state must also implement that type or a ClassCastException follows.
    if (libResult instanceof MobileAcceptState.ActiveState.FinalState.FinalCancelState) {
      BigDecimal paymentTotalAmount = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentAmount().paymentTotalAmount();
      OffsetDateTime paymentDate = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentMetaData().paymentDate();
      String transactionMemo = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentMetaData().extractTransactionMemo();
      MobileAcceptApiTaskResultData.Payment.Store paymentStore = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentStore();
      MobileAcceptMerchantInfo merchantInfo = new MobileAcceptMerchantInfo(paymentStore);
      String paymentMethod = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentCard().paymentMethod();
      String ccLookupSystemCode = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getCreditPaymentResultData().getCcLookupSystemCode();
      // Only two status strings are produced, so any payment whose isSuccess is false reads as
      // DECLINED.
      String status = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().isSuccess() ? "APPROVED" : "DECLINED";
      BigDecimal tipAmount = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentAmount().getTipAmount().getAsBigDecimal();
      BigDecimal taxAmount = ((MobileAcceptState.PaymentsHolder)libResult).getPayments().getPaymentAmount().getTaxAmount().getAsBigDecimal();
      // Tax is passed before tip here; keep this argument order in step with PaymentCancelModel's
      // parameters when changing either one.
      PaymentCancelModel cancelModel = new PaymentCancelModel(
              paymentTotalAmount, paymentDate, transactionMemo, merchantInfo, paymentMethod, ccLookupSystemCode,
              status,
              taxAmount,
              tipAmount
      );
      result = new PaymentState.PaymentResult.PaymentCancelled(cancelModel);
    } else if (libResult instanceof MobileAcceptState.ActiveState.CompletableState.CancelState) {
      result = PaymentState.PaymentResult.PaymentResultEmpty.instance;
    } else {
      // Mask 511 is nine set bits, one per argument, so all nine explicit nulls give way to the
      // constructor's defaults.
      result = new PaymentState.PaymentResult.PaymentCancelled(new PaymentCancelModel((BigDecimal)null, (OffsetDateTime)null, (String)null, (MobileAcceptMerchantInfo)null, (String)null, (String)null, (String)null, (BigDecimal)null, (BigDecimal)null, 511, (DefaultConstructorMarker)null));
    }

    return result;
  }

  @Override
  public Object apply(Object value) {
    // Because of this cast, any input that is not an ActiveState fails with a ClassCastException.
    return this.mapResult((MobileAcceptState.ActiveState)value);
  }
}
