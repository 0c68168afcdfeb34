/*
 * Error handler for the recipients request started in RecipientsFetcher; it forwards the Throwable
 * to the caller's Result.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RecipientsErrorCallback extends Lambda implements Function1 {

    public final Result<List<WireRecipient>> result;

    public RecipientsErrorCallback(Result<List<WireRecipient>> result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // Unlike the bank-info and sorted-map error handlers, no progress call is made here,
        // because progress for this request arrives through LoadingStateForwarder.
        this.result.notifyThrowable(th);
    }
}
