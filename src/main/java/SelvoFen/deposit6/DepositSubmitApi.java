package SelvoFen.deposit6;

import SelvoFen.gM.l;

import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitRequest;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Submits a deposit and emits the response payload, not the network envelope.
 */
public interface DepositSubmitApi {

    @l
    Single<DepositSubmitResponse> submitDeposit(@l DepositSubmitRequest depositCompleteRequest);
}
