/*
 * Builds a manual accept task for Kotlin's builder style: a new
 * MobileAcceptApiDslTask.Payment.ManualAccept is created, handed to init to be configured, and
 * returned.
 */
package SelvoFen.mobileaccept.dsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator.MobileAcceptApiDslTaskGenerator;

public final class ManualAcceptDsl {
    @NotNull
    public static MobileAcceptApiDslTask.Payment.ManualAccept manualAccept(
            MobileAcceptApiDslTaskGenerator.AcceptManualPayment manualAccept, @NotNull Function1<? super MobileAcceptApiDslTask.Payment.ManualAccept, Unit> init) {
        // A null init throws here with the parameter name "init", before any task is created.
        Intrinsics.checkNotNullParameter(init, "init");
        MobileAcceptApiDslTask.Payment.ManualAccept acceptManualPayment =
                new MobileAcceptApiDslTask.Payment.ManualAccept();
        // Fields set by init are on the returned task; if init throws, the exception propagates
        // and nothing is returned.
        init.invoke(acceptManualPayment);

        return acceptManualPayment;
    }
}
