/*
 * Captures an account identifier and a transfer request so that ApiFactory.executeAgainstApi can
 * post a transfer once it supplies a PunchThePigApi instance. SaveNowApiImpl.transferPunchThePig
 * creates one per call. invoke passes both stored values to postTransfer and returns the enveloped
 * response, which the caller unwraps afterwards with ExtractTransferDataFunction.
 */
package SelvoFen.savenow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.savenow3.PunchThePigApi;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferRequest;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferResponse;

import io.reactivex.rxjava3.core.Single;

public final class TransferPunchThePigLambda extends Lambda<Single<VWBaseResponse<VWPunchThePigTransferResponse>>> implements
        Function1<PunchThePigApi, Single<VWBaseResponse<VWPunchThePigTransferResponse>>> {
    /**
     * Both fields are final and set only in the constructor, so a given instance always posts the
     * same account and request.
     */
    public final String accountIdentifier;
    public final VWPunchThePigTransferRequest transferRequest;

    public TransferPunchThePigLambda(String accountIdentifier, VWPunchThePigTransferRequest transferRequest) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.transferRequest = transferRequest;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWPunchThePigTransferResponse>> invoke(@NotNull PunchThePigApi punchThePigApi) {
        // A null API instance throws here, before postTransfer is reached.
        Intrinsics.checkNotNullParameter(punchThePigApi, "$this$executeAgainstApi");
        return punchThePigApi.postTransfer(accountIdentifier, transferRequest);
    }
}
