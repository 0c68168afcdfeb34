package SelvoFen.editcancel;

import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Edit and cancel of internal transfers, each as a single-result reactive call.
 */
public interface InternalTransferEditCancelRepository {
    /**
     * Legacy calls yield an ApiResponse with no body, unlike editCancelTransfer.
     */
    Single<ApiResponse<Void>> cancelLegacyTransfer(LegacyInternalTransferEditCancelRequest cancelTransferRequest);

    /**
     * isEdit true takes the edit path and false the cancel path.
     */
    Single<InternalTransferEditCancelResponse> editCancelTransfer(InternalTransferEditCancelRequest editCancelTransferRequest, boolean isEdit);

    Single<ApiResponse<Void>> editLegacyTransfer(LegacyInternalTransferEditCancelRequest editTransferRequest);
}
