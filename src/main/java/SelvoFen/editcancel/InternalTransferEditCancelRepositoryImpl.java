/*
 * Repository backed by InternalTransferEditApi. editCancelTransfer picks an API call from the
 * isEdit flag and unwraps the data from the returned ResponseDto. The two legacy methods return
 * the fixed success responses from InternalTransferEditCancelKt without contacting the API. The
 * interface's default methods route through these overrides.
 */
package SelvoFen.editcancel;

import SelvoFen.internaltransfer.InternalTransferEditApi;
import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest;

import io.reactivex.rxjava3.core.Single;

public final class InternalTransferEditCancelRepositoryImpl implements InternalTransferEditCancelRepository {

    /**
     * Set once by the constructor and read only by editCancelTransfer.
     */
    public final InternalTransferEditApi api;

    public InternalTransferEditCancelRepositoryImpl(InternalTransferEditApi internalTransferEditCancelApi) {
        this.api = internalTransferEditCancelApi;
    }

    @Override
    public Single<InternalTransferEditCancelResponse> editCancelTransfer(InternalTransferEditCancelRequest editCancelTransferRequest, boolean isEdit) {
        Single<InternalTransferEditCancelResponse> result;
        // Edit and cancel go to different endpoints; both unwrap the response data.
        if (isEdit) {
            // For true, the request goes to editTransfer and EditResponseMapper extracts the
            // payload, so the Single emits that payload or fails with the API's error.
            result = this.api.editTransfer(editCancelTransferRequest).map(EditResponseMapper.INSTANCE);
        } else {
            // For false, the same request object is sent to editScheduledTransfer and
            // CancelResponseMapper unwraps it.
            result = this.api.editScheduledTransfer(editCancelTransferRequest).map(CancelResponseMapper.INSTANCE);
        }
        return result;
    }

    @Override
    public Single<ApiResponse<Void>> editLegacyTransfer(LegacyInternalTransferEditCancelRequest request) {
        // Hands over this repository and the request, but the helper reads neither and emits
        // ApiResponse.success(null).
        return InternalTransferEditCancelKt.editLegacyTransfer(this, request);
    }

    @Override
    public Single<ApiResponse<Void>> cancelLegacyTransfer(LegacyInternalTransferEditCancelRequest request) {
        // Delegates to the static cancel helper in the same way, so it also emits a fixed success
        // without calling api.
        return InternalTransferEditCancelKt.cancelLegacyTransfer(this, request);
    }
}
