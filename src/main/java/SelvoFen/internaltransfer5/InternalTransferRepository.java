/*
 * Contract for submitting an internal transfer: one request goes in, and a Single yields the
 * submit response for it.
 */
package SelvoFen.internaltransfer5;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public interface InternalTransferRepository {
    @NotNull
    Single<InternalTransferSubmitResponse> submit(@NotNull InternalTransferSubmitRequest submitTransferRequest);
}
