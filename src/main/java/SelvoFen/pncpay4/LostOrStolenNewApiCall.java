/*
 * Captures a card id, a card type and a lost-or-stolen request. When invoked with a CardService,
 * it sends all three to reportLostOrStolen and maps the reply through LostOrStolenNewApiMapper to
 * its data.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardservice.CardService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

public final class LostOrStolenNewApiCall extends Lambda<Single<PncpayLostORStolenResponse>> implements Function1<CardService, Single<PncpayLostORStolenResponse>> {
    public final String $cardId;
    public final String $cardType;
    public final PncpayLostORStolenRequest $lostORStolenRequest;

    public LostOrStolenNewApiCall(String cardId, String cardType, PncpayLostORStolenRequest lostORStolenRequest) {
        // The 1 is the arity, one service argument.
        super(1);
        this.$cardId = cardId;
        this.$cardType = cardType;
        this.$lostORStolenRequest = lostORStolenRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayLostORStolenResponse> invoke(@org.jetbrains.annotations.NotNull CardService $this$executeAgainstApi) {
        // The two strings go in the order cardId, then cardType; swapping them would still
        // compile, since both are String.
        return $this$executeAgainstApi.reportLostOrStolen(this.$cardId, this.$cardType, this.$lostORStolenRequest).map(LostOrStolenNewApiMapper.INSTANCE);
    }
}
