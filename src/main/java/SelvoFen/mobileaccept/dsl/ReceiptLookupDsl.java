/*
 * Builds a receipt lookup task for Kotlin's builder style: a new
 * MobileAcceptApiDslTask.Payment.ReceiptLookup is created, handed to init to be configured, and
 * returned.
 */
package SelvoFen.mobileaccept.dsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator.MobileAcceptApiDslTaskGenerator;

public final class ReceiptLookupDsl {
    @NotNull
    public static MobileAcceptApiDslTask.Payment.ReceiptLookup receiptLookup(
            MobileAcceptApiDslTaskGenerator.ReceiptLookup receiptLookup, @NotNull Function1<? super MobileAcceptApiDslTask.Payment.ReceiptLookup, Unit> init) {
        // A null init throws here with the parameter name "init", before any lookup is created.
        Intrinsics.checkNotNullParameter(init, "init");
        MobileAcceptApiDslTask.Payment.ReceiptLookup acceptReceiptLookup =
                new MobileAcceptApiDslTask.Payment.ReceiptLookup();
        // Fields set by init are on the returned lookup; if init throws, the exception propagates
        // and nothing is returned.
        init.invoke(acceptReceiptLookup);

        return acceptReceiptLookup;
    }
}
