/*
 * Builds a reader payment task for Kotlin's builder style: a new
 * MobileAcceptApiDslTask.Payment.ReaderPayment is created, handed to init to be configured, and
 * returned.
 */
package SelvoFen.mobileaccept.dsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator.MobileAcceptApiDslTaskGenerator;

public final class ReaderPaymentDsl {
    @NotNull
    public static MobileAcceptApiDslTask.Payment.ReaderPayment readerPayment(
            MobileAcceptApiDslTaskGenerator.AcceptReaderPayment readerPayment, @NotNull Function1<? super MobileAcceptApiDslTask.Payment.ReaderPayment, Unit> init) {
        // A null init throws here with the parameter name "init", before any task is created.
        Intrinsics.checkNotNullParameter(init, "init");
        MobileAcceptApiDslTask.Payment.ReaderPayment acceptReaderPayment =
                new MobileAcceptApiDslTask.Payment.ReaderPayment();
        // Fields set by init are on the returned task; if init throws, the exception propagates
        // and nothing is returned.
        init.invoke(acceptReaderPayment);
        return acceptReaderPayment;
    }


}
