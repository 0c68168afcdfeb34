/*
 * Adapts a load of accounts and metadata into a WireActivityResponse pushed through a
 * SingleEmitter. Success fills the first slot with the loaded data, which TransferStateCombiner
 * later reads through getMetadataOrNull. Failure fills the failure slot with the throwable. Both
 * paths call onSuccess, so the emitter's Single yields a value from either path.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.wire.WireTransferRepositoryImpl.WireActivityResponse;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class AccountsAndMetaDataObserver extends LoggingSingleObserver<WireTransferAccountsAndMetaData> {

    public final SingleEmitter<WireActivityResponse> emitter;

    public AccountsAndMetaDataObserver(SingleEmitter<WireActivityResponse> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void onSuccess(@Nonnull WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData) {
        Intrinsics.checkNotNullParameter(wireTransferAccountsAndMetaData, "t");
        this.emitter.onSuccess(new WireActivityResponse(wireTransferAccountsAndMetaData, null, null, null, 14, null));
    }

    @Override
    public void onError(@Nonnull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // The throwable travels inside the response and the data slots stay null.
        this.emitter.onSuccess(new WireActivityResponse(null, null, null, th, 7, null));
    }
}
