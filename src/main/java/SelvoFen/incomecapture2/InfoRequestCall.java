/*
 * Holds a card id. When invoked with the gateway service, it fetches income-capture info for that
 * card and unwraps the payload with InfoDataMapper. The repository passes it to executeCall on the
 * gateway path.
 */
package SelvoFen.incomecapture2;

import SelvoFen.incomecapture.IncomeCaptureGatewayService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InfoRequestCall extends Lambda<Single<PncpayIncomeCaptureInfoResponse>> implements Function1<IncomeCaptureGatewayService, Single<PncpayIncomeCaptureInfoResponse>> {
    public final String $cardId;

    public InfoRequestCall(String cardId) {
        // Arity 1: invoke takes the service as its only argument.
        super(1);
        this.$cardId = cardId;
    }

    @Override
    @NotNull
    public final Single<PncpayIncomeCaptureInfoResponse> invoke(@NotNull IncomeCaptureGatewayService executeCall) {
        return executeCall.fetchIncomeCapture(this.$cardId).map(InfoDataMapper.INSTANCE);
    }
}
