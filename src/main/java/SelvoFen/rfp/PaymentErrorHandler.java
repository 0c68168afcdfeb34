package SelvoFen.rfp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.rfperrors.RfpErrorMapper;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.error.PncError;

/**
 * Failure callback for the limits check. It hands onError a message resource id derived from the
 * PncError.
 */
public final class PaymentErrorHandler extends Lambda implements Function1 {
    public final Function1<Integer, Unit> onError;

    public PaymentErrorHandler(Function1<? super Integer, Unit> function1) {
        super(1);
        this.onError = (Function1<Integer, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        handleError((PncError) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(@NotNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "it");
        Function1<Integer, Unit> function1 = this.onError;
        // The id depends on the error itself, so different PncErrors can show different messages.
        // The flag argument stays off: the registered message is not asked for.
        function1.invoke(Integer.valueOf(RfpErrorMapper.Companion.mapError(pncError, false)));
    }
}
