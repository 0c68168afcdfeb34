/*
 * Captures a card id and a request body. Invoking it with the gateway service calls
 * updateIncomeCapture with them and returns that Single without mapping, so callers get the whole
 * base response with Void data. The repository uses it when the gateway flag is set.
 */
package SelvoFen.incomecapture2;

import SelvoFen.incomecapture.IncomeCaptureGatewayService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubmitRequestCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<IncomeCaptureGatewayService, Single<PncpayBaseResponse<Void>>> {
    public final String $cardId;
    public final PncpayIncomeCaptureRequest $requestBody;

    public SubmitRequestCall(String cardId, PncpayIncomeCaptureRequest pncpayIncomeCaptureRequest) {
        // Arity 1: invoke takes the gateway service as its only argument.
        super(1);
        this.$cardId = cardId;
        this.$requestBody = pncpayIncomeCaptureRequest;
    }

    @Override
    @NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@NotNull IncomeCaptureGatewayService executeCall) {
        return executeCall.updateIncomeCapture(this.$cardId, this.$requestBody);
    }
}
