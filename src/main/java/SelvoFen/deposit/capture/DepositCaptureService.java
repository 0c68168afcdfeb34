/*
 * Declares the one operation for starting a remote deposit: it takes an initiation request and
 * emits its initiation response as a single RxJava value.
 */
package SelvoFen.deposit.capture;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationRequest;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;

import io.reactivex.rxjava3.core.Single;

public interface DepositCaptureService {
    @NotNull
    Single<DepositInitiationResponse> initiateDeposit(@NotNull DepositInitiationRequest initiationRequest);
}
