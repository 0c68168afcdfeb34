/*
 * Wraps an integer failure function as a one-argument function taking a PncError. The error is
 * mapped through RfpErrorMapper with the flag true, the resulting code is passed on, and Unit is
 * returned.
 */
package SelvoFen.billpayrfp;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.rfperrors.RfpErrorMapper;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class FailureCallback extends Lambda implements Function1 {
    public final Function1<Integer, Unit> failure;

    public FailureCallback(Function1<? super Integer, Unit> failure) {
        super(1);
        // The unchecked cast lets the wildcard-typed function be stored as Function1<Integer,
        // Unit>.
        this.failure = (Function1) failure;
    }

    public final void handleError(@NotNull PncError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.failure.invoke(RfpErrorMapper.Companion.mapError(it, true));
    }

    @Override
    public Object invoke(Object error) {
        this.handleError((PncError) error);
        return Unit.INSTANCE;
    }
}
