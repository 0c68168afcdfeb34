/*
 * Submits a deposit through RemoteDepositApi and unwraps the enveloped result, so callers of
 * DepositSubmitApi receive only the payload.
 */
package SelvoFen.deposit6;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.deposit7.RemoteDepositApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitRequest;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public final class DepositSubmitRepository implements DepositSubmitApi {

    @NotNull
    public final RemoteDepositApi api;

    public DepositSubmitRepository(@NotNull RemoteDepositApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @NotNull
    @Override
    public Single<DepositSubmitResponse> submitDeposit(@NotNull DepositSubmitRequest depositCompleteRequest) {
        Intrinsics.checkNotNullParameter(depositCompleteRequest, "depositCompleteRequest");

        // map applies DepositResponseMapper only to a successful emission; an error from the
        // remote call passes through unchanged.
        return api.submitRemoteDeposit(depositCompleteRequest).map(
            DepositResponseMapper.INSTANCE);
    }
}
