/*
 * Declares the two external transfer submissions, each returned as an RxJava Single: one sends an
 * XTSubmitRequest and yields an XTSubmitResponse, the other sends an ExternalTransferSubmitRequest
 * and yields an ExternalTransferSubmitResponse. ExternalTransferApiImpl implements both through an
 * ApiFactory.
 */
package SelvoFen.externaltransfer5;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.request.ExternalTransferSubmitRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response.ExternalTransferSubmitResponse;

import io.reactivex.rxjava3.core.Single;

public interface ExternalTransferApi {
    @NotNull
    Single<XTSubmitResponse> submitXtTransfer(@NotNull XTSubmitRequest xTSubmitRequest);

    @NotNull
    Single<ExternalTransferSubmitResponse> submitExternalTransfer(@NotNull ExternalTransferSubmitRequest externalTransferSubmitRequest);
}
