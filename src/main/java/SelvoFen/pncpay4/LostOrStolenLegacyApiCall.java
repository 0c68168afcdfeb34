/*
 * Captures a card id and a lost-or-stolen request. When invoked with a LegacyCardService, it sends
 * both to reportLostOrStolen and maps the reply through LostOrStolenLegacyApiMapper, so
 * subscribers see only the payload. No card type is kept, because the legacy method takes these
 * two arguments only.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardservice.LegacyCardService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

public final class LostOrStolenLegacyApiCall extends Lambda<Single<PncpayLostORStolenResponse>> implements Function1<LegacyCardService, Single<PncpayLostORStolenResponse>> {
    public final String $cardId;
    public final PncpayLostORStolenRequest $lostORStolenRequest;

    public LostOrStolenLegacyApiCall(String cardId, PncpayLostORStolenRequest lostORStolenRequest) {
        // The 1 is the arity of invoke, which takes the service as its sole argument.
        super(1);
        this.$cardId = cardId;
        this.$lostORStolenRequest = lostORStolenRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayLostORStolenResponse> invoke(@org.jetbrains.annotations.NotNull LegacyCardService $this$executeAgainstApi) {
        return $this$executeAgainstApi.reportLostOrStolen(this.$cardId, this.$lostORStolenRequest).map(LostOrStolenLegacyApiMapper.INSTANCE);
    }
}
