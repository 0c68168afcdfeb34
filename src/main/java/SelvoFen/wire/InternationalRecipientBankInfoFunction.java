/*
 * Wraps a Kotlin callback for international recipient bank info responses as a one-argument Kotlin
 * lambda object. invoke forwards to onResponse, which rejects null and then passes the response to
 * the stored callback. invoke then returns Unit, as Function1 requires.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;
import kotlin.Unit;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;

public final class InternationalRecipientBankInfoFunction extends Lambda<Unit> implements Function1<InternationalWireRecipientBankInfoResponse, Unit> {

    public final Function1<InternationalWireRecipientBankInfoResponse, Unit> callback;

    public InternationalRecipientBankInfoFunction(Function1<? super InternationalWireRecipientBankInfoResponse, Unit> function1) {
        // Passing 1 to Lambda records that this function takes one argument.
        super(1);
        this.callback = (Function1<InternationalWireRecipientBankInfoResponse, Unit>) function1;
    }

    public final void onResponse(@Nonnull InternationalWireRecipientBankInfoResponse internationalWireRecipientBankInfoResponse) {
        Intrinsics.checkNotNullParameter(internationalWireRecipientBankInfoResponse, "response");
        this.callback.invoke(internationalWireRecipientBankInfoResponse);
    }

    @Override
    public Unit invoke(InternationalWireRecipientBankInfoResponse internationalWireRecipientBankInfoResponse) {
        // Null input fails the check in onResponse before the callback runs.
        onResponse(internationalWireRecipientBankInfoResponse);
        return Unit.INSTANCE;
    }
}
