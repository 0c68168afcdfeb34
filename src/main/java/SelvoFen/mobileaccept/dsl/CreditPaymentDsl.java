/*
 * Builds a credit payment task for Kotlin's builder style: a new
 * MobileAcceptApiDslTask.Payment.CreditPayment is created, handed to init to be configured, and
 * returned.
 */
package SelvoFen.mobileaccept.dsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator.MobileAcceptApiDslTaskGenerator;

public final class CreditPaymentDsl {
    @NotNull
    public static MobileAcceptApiDslTask.Payment.CreditPayment creditPayment(
            MobileAcceptApiDslTaskGenerator.CreditPayment creditPayment, @NotNull Function1<? super MobileAcceptApiDslTask.Payment.CreditPayment, Unit> init) {
        // A null init throws here with the parameter name "init", before any payment object is
        // made.
        Intrinsics.checkNotNullParameter(init, "init");
        MobileAcceptApiDslTask.Payment.CreditPayment acceptCreditPayment =
                new MobileAcceptApiDslTask.Payment.CreditPayment();
        // The caller's settings land on this object; if init throws, nothing is returned.
        init.invoke(acceptCreditPayment);

        return acceptCreditPayment;
    }
}
