package SelvoFen.transfers.cancel;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.nM.B;
import SelvoFen.transferapi.TransferCancelService;

import io.reactivex.rxjava3.core.Single;

/**
 * Function handed to executeCall. It captures the transaction id when built and cancels an
 * immediate transfer when invoked with the service.
 */
public final class CancelByIdAction extends N<Single<B<Void>>> implements Function1<TransferCancelService, Single<B<Void>>> {
    public final String $transactionId;

    public CancelByIdAction(String str) {
        super(1);
        this.$transactionId = str;
    }

    @Override
    @SelvoFen.gM.l
    public final Single<B<Void>> invoke(@SelvoFen.gM.l TransferCancelService transferCancelService) {
        L.p(transferCancelService, "$this$executeAgainstApi");
        return transferCancelService.cancelImmediateTransfer(this.$transactionId);
    }
}
