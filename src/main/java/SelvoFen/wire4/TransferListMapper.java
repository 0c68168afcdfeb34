/*
 * Map step for getRecipientTransfersPage that picks one list out of the transfers response, using
 * the same PostingState that filtered the request: Pending yields the pending list and Posted the
 * posted list.
 */
package SelvoFen.wire4;

import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransferListMapper<T, R> implements Function {

    /**
     * Fixed at construction, so a given mapper always extracts the same list.
     */
    public final PostingState status;

    public TransferListMapper(PostingState status) {
        this.status = status;
    }

    @Override
    public Object apply(Object obj) {
        return mapTransfers((ResponseDto<WireTransfersResponse>) obj);
    }

    @NotNull
    public final List<WireTransfer> mapTransfers(@NotNull ResponseDto<WireTransfersResponse> it){
        Intrinsics.checkNotNullParameter(it, "it");

        // A constant other than Pending or Posted throws NoWhenBranchMatchedException, which map
        // turns into an error on the Single.
        switch (this.status) {
            case Pending:
                return (it.getData()).getPendingTransfers();
            case Posted:
                return (it.getData()).getPostedTransfers();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
