/*
 * Holds a card id. When invoked with the standard service, it fetches income-capture info for that
 * card and unwraps the payload with ResponseDataMapper. The repository uses it when the gateway
 * flag is false.
 */
package SelvoFen.incomecapture2;

import SelvoFen.incomecapture.IncomeCaptureService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResponseInfoRequestCall extends Lambda<Single<PncpayIncomeCaptureInfoResponse>> implements Function1<IncomeCaptureService, Single<PncpayIncomeCaptureInfoResponse>> {
    public final String $cardId;

    public ResponseInfoRequestCall(String cardId) {
        // Arity 1: invoke takes the service as its only argument.
        super(1);
        this.$cardId = cardId;
    }

    @Override
    @NotNull
    public final Single<PncpayIncomeCaptureInfoResponse> invoke(@NotNull IncomeCaptureService executeCall) {
        return executeCall.fetchIncomeCapture(this.$cardId).map(ResponseDataMapper.INSTANCE);
    }
}
