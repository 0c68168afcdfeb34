/*
 * Declares the two income-capture operations keyed by card id: submitting a request body, which
 * yields a base response with Void data, and reading the current info. Both return RxJava Singles.
 */
package SelvoFen.incomecapture2;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface IncomeCaptureApi {
    @NotNull
    Single<PncpayBaseResponse<Void>> submitIncomeCapture(@NotNull String cardId, @NotNull PncpayIncomeCaptureRequest requestBody);

    @NotNull
    Single<PncpayIncomeCaptureInfoResponse> getIncomeCaptureInfo(@NotNull String cardId);
}
