/*
 * Declares internal-transfer edit and cancel operations in two forms. The current form emits the
 * unwrapped response, and the legacy form emits an ApiResponse wrapper. The default methods
 * forward to these three abstract methods, so an implementer only has to supply the abstract ones.
 * The legacy defaults map each ApiResponse to its raw retrofit Response.
 */
package SelvoFen.editcancel;

import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

public interface InternalTransferEditCancelRepository {
    Single<ApiResponse<Void>> cancelLegacyTransfer(LegacyInternalTransferEditCancelRequest cancelTransferRequest);

    /**
     * In the implementation shown, isEdit true selects the edit endpoint and false selects the
     * other one.
     */
    Single<InternalTransferEditCancelResponse> editCancelTransfer(InternalTransferEditCancelRequest editCancelTransferRequest, boolean isEdit);

    Single<ApiResponse<Void>> editLegacyTransfer(LegacyInternalTransferEditCancelRequest editTransferRequest);

    /** The confirmation page's names for the calls above; the legacy calls hand on the HTTP response. */
    default Single<InternalTransferEditCancelResponse> editOrCancel(InternalTransferEditCancelRequest request, boolean isEdit) {
        return editCancelTransfer(request, isEdit);
    }

    default Single<Response<Void>> updateLegacy(LegacyInternalTransferEditCancelRequest request) {
        // map runs only on success; if editLegacyTransfer emits an error, the returned Single
        // fails with it and raw is never called.
        return editLegacyTransfer(request).map(ApiResponse::raw);
    }

    default Single<Response<Void>> cancelLegacy(LegacyInternalTransferEditCancelRequest request) {
        // Same mapping as updateLegacy, applied to the cancel call.
        return cancelLegacyTransfer(request).map(ApiResponse::raw);
    }
}
