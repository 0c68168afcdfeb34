/*
 * Declares the deposit submission call as an RxJava Single that emits one unwrapped submit
 * response or fails.
 */
package SelvoFen.deposit6;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitRequest;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public interface DepositSubmitApi {

    @NotNull
    Single<DepositSubmitResponse> submitDeposit(@NotNull DepositSubmitRequest depositCompleteRequest);
}
