/*
 * Static helpers for the edit/cancel repository that answer at once with fixed values and do not
 * call any service. Both legacy methods emit ApiResponse.success(null), and editCancelTransfer
 * emits a response built from an empty string. None of them reads its repository, request or flag
 * argument. InternalTransferEditCancelRepositoryImpl delegates its two legacy methods here.
 */
package SelvoFen.editcancel;

import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest;

import io.reactivex.rxjava3.core.Single;

/** Default implementations of the repository methods. */
public final class InternalTransferEditCancelKt {

    public static Single<ApiResponse<Void>> cancelLegacyTransfer(InternalTransferEditCancelRepository repository, LegacyInternalTransferEditCancelRequest cancelTransferRequest) {
        // Single.just captures this success value when the method runs, so every subscription
        // emits the same object without any network work.
        Single<ApiResponse<Void>> just = Single.just(ApiResponse.success(null));
        return just;
    }

    public static Single<ApiResponse<Void>> editLegacyTransfer(InternalTransferEditCancelRepository repository, LegacyInternalTransferEditCancelRequest editTransferRequest) {
        // Builds the same kind of value as the cancel helper, so an edit and a cancel produce
        // responses that cannot be told apart.
        Single<ApiResponse<Void>> just = Single.just(ApiResponse.success(null));
        return just;
    }

    /**
     * Emits a fixed response with the default (empty) confirmation number, whatever the request or
     * isEdit flag.
     */
    public static Single<InternalTransferEditCancelResponse> editCancelTransfer(InternalTransferEditCancelRepository internalTransferEditCancelRepository, InternalTransferEditCancelRequest editCancelTransferRequest, boolean isEdit) {
        Single<InternalTransferEditCancelResponse> just = Single.just(new InternalTransferEditCancelResponse(""));
        return just;
    }
}
