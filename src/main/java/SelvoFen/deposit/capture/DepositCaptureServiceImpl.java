/*
 * Starts a remote deposit by sending the request through the deposit initiation API and unwrapping
 * the response envelope with DepositResponseMapper, so callers get the bare initiation response
 * rather than the envelope.
 */
package SelvoFen.deposit.capture;

import org.jetbrains.annotations.NotNull;
import SelvoFen.depositcapture.DepositInitiationApi;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationRequest;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;

import io.reactivex.rxjava3.core.Single;

public final class DepositCaptureServiceImpl implements DepositCaptureService {
    @NotNull
    public final DepositInitiationApi api;

    public DepositCaptureServiceImpl(@NotNull DepositInitiationApi depositInitiationApi) {
        Intrinsics.checkNotNullParameter(depositInitiationApi, "api");
        this.api = depositInitiationApi;
    }

    @Override
    @NotNull
    public Single<DepositInitiationResponse> initiateDeposit(@NotNull DepositInitiationRequest depositInitiationRequest) {
        Intrinsics.checkNotNullParameter(depositInitiationRequest, "initiationRequest");
        // The API emits a response envelope; mapping through the shared mapper instance replaces
        // it with its data field, while API errors pass through unchanged as errors.
        Single<DepositInitiationResponse> single = this.api.submitRemoteDeposit(depositInitiationRequest).map(DepositResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }
}
