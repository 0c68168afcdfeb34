/*
 * Adapts a legacy internal-transfer edit/cancel API to the repository interface. The edit and
 * cancel methods each check their request for null and return the injected API's Single as is. The
 * combined editCancelTransfer hands this adapter, the request and the flag to a shared helper.
 */
package SelvoFen.InternalTransferEditCancel;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest;

import SelvoFen.editcancel.InternalTransferEditCancelKt;
import SelvoFen.editcancel.InternalTransferEditCancelRepository;
import SelvoFen.network.ApiResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LegacyInternalTransferEditCancelAdapter implements InternalTransferEditCancelRepository {

    @NotNull
    public final LegacyInternalTransferApi legacyServiceApi;

    /**
     * The constructor fails fast on a null API, so every later call can use the field without a
     * null check.
     */
    public LegacyInternalTransferEditCancelAdapter(@NotNull LegacyInternalTransferApi legacyInternalTransferEditCancelServiceApi) {
        Intrinsics.checkNotNullParameter(legacyInternalTransferEditCancelServiceApi, "legacyInternalTransferEditCancelServiceApi");
        this.legacyServiceApi = legacyInternalTransferEditCancelServiceApi;
    }

    @Override
    public Single editCancelTransfer(InternalTransferEditCancelRequest editCancelRequest, boolean flag) {
        // The flag goes to the helper unchanged, and so does this adapter, which gives the helper
        // access to both legacy methods below.
        return InternalTransferEditCancelKt.editCancelTransfer(this, editCancelRequest, flag);
    }

    @Override
    @NotNull
    public Single<ApiResponse<Void>> editLegacyTransfer(@NotNull LegacyInternalTransferEditCancelRequest editTransferRequest) {
        Intrinsics.checkNotNullParameter(editTransferRequest, "editTransferRequest");
        // No mapping or retry is added here; errors arrive through the API's Single.
        return this.legacyServiceApi.editTransfer(editTransferRequest);
    }

    @Override
    @NotNull
    public Single<ApiResponse<Void>> cancelLegacyTransfer(@NotNull LegacyInternalTransferEditCancelRequest cancelTransferRequest) {
        Intrinsics.checkNotNullParameter(cancelTransferRequest, "cancelTransferRequest");
        return this.legacyServiceApi.cancelTransfer(cancelTransferRequest);
    }
}
