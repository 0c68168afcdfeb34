/*
 * Presents a recipient bank info callback as a Kotlin Function1 object. invoke delegates to
 * onResponse, which requires a non-null response and calls the stored callback. invoke then
 * returns Unit.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;
import kotlin.Unit;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;

public final class RecipientBankInfoFunction extends Lambda<Unit> implements Function1<WireRecipientBankInfoResponse, Unit> {

    public final Function1<WireRecipientBankInfoResponse, Unit> callback;

    public RecipientBankInfoFunction(Function1<? super WireRecipientBankInfoResponse, Unit> function1) {
        // Passing 1 to Lambda records the function's arity.
        super(1);
        this.callback = (Function1<WireRecipientBankInfoResponse, Unit>) function1;
    }

    public final void onResponse(@Nonnull WireRecipientBankInfoResponse wireRecipientBankInfoResponse) {
        Intrinsics.checkNotNullParameter(wireRecipientBankInfoResponse, "response");
        this.callback.invoke(wireRecipientBankInfoResponse);
    }

    @Override
    public Unit invoke(WireRecipientBankInfoResponse wireRecipientBankInfoResponse) {
        // Returning the shared Unit instance meets the Function1 contract for a function with no
        // useful result.
        onResponse(wireRecipientBankInfoResponse);
        return Unit.INSTANCE;
    }
}
