/*
 * Static helpers for PayeeFlow callers. setStep and navigate only check their non-null arguments
 * and return. next$default and exitFlow$default put false in the flag when bit 0 of the mask marks
 * it omitted, then call the interface method. A non-null last argument is rejected, because
 * defaults cannot be applied to a super call.
 */
package SelvoFen.payee2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;

public final class AddPayeeControllerKt {
    public static void setStep(PayeeFlow payeeFlow, @NotNull PayeeStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
    }

    public static void navigate(PayeeFlow payeeFlow, @NotNull Class controller, @Nullable PageData pageData,
            @NotNull Function1 resultCallBack) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(resultCallBack, "resultCallBack");
    }

    public static /* synthetic */ void next$default(PayeeFlow payeeFlow, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: next");
        }
        // A mask with bit 0 set means clearForward was omitted, so later steps are kept; for
        // example, mask 1 calls next(false).
        if ((i & 1) != 0) {
            z = false;
        }
        // Dispatches through the interface, so an AddPayeeController handles the step change
        // itself.
        payeeFlow.next(z);
    }

    public static /* synthetic */ void exitFlow$default(PayeeFlow payeeFlow, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: exitFlow");
        }
        // Bit 0 set means clearStack was omitted, so it defaults to false.
        if ((i & 1) != 0) {
            z = false;
        }
        payeeFlow.exitFlow(z);
    }
}
