/*
 * Submits an internal transfer by passing the request straight to the legacy submit API and
 * returning its Single. InternalTransferRepository callers get the legacy response type with no
 * mapping.
 */
package SelvoFen.transfer2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.internaltransfer5.InternalTransferRepository;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public final class InternalTransferSubmitRepository implements InternalTransferRepository {


    @NotNull
    public final LegacyInternalTransferSubmitApi legacyApi;

    public InternalTransferSubmitRepository(
            @NotNull LegacyInternalTransferSubmitApi legacyInternalTransferSubmitServiceApi) {
        Intrinsics.checkNotNullParameter(legacyInternalTransferSubmitServiceApi, "legacyInternalTransferSubmitServiceApi");
        // The check runs before the field is set, so a repository is never built around a null
        // API.
        this.legacyApi = legacyInternalTransferSubmitServiceApi;
    }

    @Override
    @NotNull
    public Single<InternalTransferSubmitResponse> submit(@NotNull InternalTransferSubmitRequest submitTransferRequest) {
        Intrinsics.checkNotNullParameter(submitTransferRequest, "submitTransferRequest");
        // After the request's null check, the response or error from the legacy call passes
        // through unchanged.
        return legacyApi.submit(submitTransferRequest);
    }
}
