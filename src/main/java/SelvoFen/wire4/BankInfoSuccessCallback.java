/*
 * Success handler for the bank-info lookup from getRecipientBankInfo: it hands the loaded bank
 * info to the caller's Result, then turns off the progress state raised before the request.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BankInfoSuccessCallback extends Lambda implements Function1 {

    public final Result<WireRecipientBankInfoResponse> result;

    public BankInfoSuccessCallback(Result<WireRecipientBankInfoResponse> result) {
        super(1);
        this.result = result;
    }

    public final void invoke(@NotNull WireRecipientBankInfoResponse data) {
        Intrinsics.checkNotNullParameter(data, "it");
        this.result.notifySuccess(data);
        // Progress goes false only after the data is delivered, in the same order as the error
        // path in BankInfoErrorCallback.
        this.result.notifyProgress(false);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((WireRecipientBankInfoResponse) obj);
        return Unit.INSTANCE;
    }
}
