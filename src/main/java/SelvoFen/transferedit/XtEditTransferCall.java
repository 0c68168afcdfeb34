/*
 * A one-argument Kotlin function object that editTransfer hands to executeCall. It holds the
 * request from construction, calls editExternalTransfer with it on the SelvoFen.edittransfer
 * EditTransferApi instance it receives, and returns that Single.
 */
package SelvoFen.transferedit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse;

import io.reactivex.rxjava3.core.Single;

/* Sends the edit transfer request through the edit transfer service */
public final class XtEditTransferCall extends Lambda<Single<XTEditTransferResponse>> implements Function1<SelvoFen.edittransfer.EditTransferApi, Single<XTEditTransferResponse>> {
    public final XTEditTransferRequest request;
    public XtEditTransferCall(XTEditTransferRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<XTEditTransferResponse> invoke(@NotNull SelvoFen.edittransfer.EditTransferApi editTransferService) {
        Intrinsics.checkNotNullParameter(editTransferService, "$this$executeAgainstApi");
        return editTransferService.editExternalTransfer(request);
    }
}
