/*
 * A stateless one-argument Kotlin function that accepts a token-status body and ignores it.
 * ZellePreferenceDefaultsKt.getTokenStatus$default uses the shared INSTANCE when a caller leaves
 * out that callback.
 */
package SelvoFen.zelle.preferences;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

public final class StatusBodyIgnorer extends Lambda implements Function1 {
    public static final StatusBodyIgnorer INSTANCE = new StatusBodyIgnorer();

    public StatusBodyIgnorer() {
        super(1);
    }

    public final void invoke2(@NotNull ZelleTokenStatusResponse.IBody IBody) {
        // Only rejects null, with an exception; a non-null body has no effect.
        Intrinsics.checkNotNullParameter(IBody, "it");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not an IBody. Returning Unit
        // meets Function1's Kotlin contract.
        invoke2((ZelleTokenStatusResponse.IBody) obj);
        return Unit.INSTANCE;
    }
}
