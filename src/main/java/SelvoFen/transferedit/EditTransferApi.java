/*
 * Declares the two edit-transfer calls, each returning a Single that yields an
 * XTEditTransferResponse: one takes the external request DTO, the other takes
 * XTEditTransferRequest.
 */
package SelvoFen.transferedit;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferRequest;

import io.reactivex.rxjava3.core.Single;

/* Repository interface for edit transfer calls */
public interface EditTransferApi {
    @NotNull
    Single<XTEditTransferResponse> editExternalTransfer(@NotNull ExternalTransferEditTransferRequest externalTransferEditTransferRequest);

    /**
     * Takes the request form whose service already returns XTEditTransferResponse, so an
     * implementation needs no conversion.
     */
    @NotNull
    Single<XTEditTransferResponse> editTransfer(@NotNull XTEditTransferRequest xTEditTransferRequest);
}
