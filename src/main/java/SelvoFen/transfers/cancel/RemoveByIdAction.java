/*
 * Captures a transaction id and, when invoked with SelvoFen.transfers.TransferCancelApi, returns
 * cancelScheduledTransfer for it. Its caller is TransferCancelRepository.removeTransferById, so
 * removing by id uses the scheduled-transfer cancel method rather than the immediate one.
 */
package SelvoFen.transfers.cancel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import io.reactivex.rxjava3.core.Single;

public final class RemoveByIdAction extends Lambda<Single<Response<Void>>> implements Function1<SelvoFen.transfers.TransferCancelApi, Single<Response<Void>>> {
    public final String $transactionId;

    public RemoveByIdAction(String str) {
        super(1);
        this.$transactionId = str;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<Response<Void>> invoke(@org.jetbrains.annotations.NotNull SelvoFen.transfers.TransferCancelApi transferCancelService) {
        Intrinsics.checkNotNullParameter(transferCancelService, "$this$executeAgainstApi");
        return transferCancelService.cancelScheduledTransfer(this.$transactionId);
    }
}
