/*
 * Error handler for the bank-info lookup started by getRecipientBankInfo: it passes the error to
 * the caller's Result, then ends the progress state that the fetcher turned on before the request.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BankInfoErrorCallback extends Lambda implements Function1 {

    public final Result<WireRecipientBankInfoResponse> result;

    public BankInfoErrorCallback(Result<WireRecipientBankInfoResponse> result) {
        super(1);
        this.result = result;
    }

    public final void invoke(@NotNull PncError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.result.notifyError(error);
        // Clears the progress flag set by notifyProgress(true) in the fetcher, after the error has
        // been sent.
        this.result.notifyProgress(false);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PncError) obj);
        return Unit.INSTANCE;
    }
}
