/*
 * One-argument function object that submits the captured request through an InternalTransferApi.
 * The resulting response wrapper is mapped to its data with the shared mapper, so subscribers
 * receive only the submit response.
 */
package SelvoFen.transfers2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.internaltransfer2.InternalTransferApi;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public final class SubmitTransferAction extends Lambda<Single<InternalTransferSubmitResponse>> implements Function1<InternalTransferApi, Single<InternalTransferSubmitResponse>> {


    public final InternalTransferSubmitRequest request;

    public SubmitTransferAction( final InternalTransferSubmitRequest request) {
        // Arity 1 matches invoke's single parameter.
        super(1);
        this.request = request;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<InternalTransferSubmitResponse> invoke(@org.jetbrains.annotations.NotNull final InternalTransferApi $this$executeAgainstApi) {
        Intrinsics.checkNotNullParameter($this$executeAgainstApi, "$this$executeAgainstApi");
        // The map step is why the Single carries the payload instead of the wrapper; a null API
        // fails first with an exception.
        return $this$executeAgainstApi.submitTransfer(this.request)
                .map(ResponseDataMapper.INSTANCE);
    }
}
