/*
 * Contract for running a payment task as a stream of payment use case results, with a nested
 * singleton factory that builds the default PaymentUseCaseImpl from an Android context.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.Flowable;

public interface PaymentUseCase {
    // Shared factory instance used to obtain the default implementation
    @NotNull
    public static final PaymentUseCaseFactory FACTORY = PaymentUseCaseFactory.INSTANCE;

    @NotNull
    Flowable<MobileAcceptApiPaymentUseCaseResult> execute(@NotNull MobileAcceptApiTask.PaymentTask mobileAcceptApiTask);

    public static final class PaymentUseCaseFactory {
        public static final PaymentUseCaseFactory INSTANCE = new PaymentUseCaseFactory();

        @NotNull
        public final PaymentUseCase create(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new PaymentUseCaseImpl(context);
        }
    }
}
