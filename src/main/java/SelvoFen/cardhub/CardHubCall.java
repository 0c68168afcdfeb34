/*
 * Function object that holds a device ID; when invoked with a PncpayCardDetailsService, it returns
 * that service's fetchCardDetails Single for the stored ID. CardHubService passes it to ApiFactory
 * when the outer API flag is on.
 */
package SelvoFen.cardhub;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay.cards.PncpayCardDetailsService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;

import io.reactivex.rxjava3.core.Single;

public final class CardHubCall extends Lambda<Single<PncpayBaseResponse<PncpayCardHubResponse>>> implements Function1<PncpayCardDetailsService, Single<PncpayBaseResponse<PncpayCardHubResponse>>> {
    public final String $deviceId;

    public CardHubCall(String str) {
        // Declares an arity of one to Kotlin's Lambda base, matching Function1.
        super(1);
        this.$deviceId = str;
    }

    @Override
    @NotNull
    public final Single<PncpayBaseResponse<PncpayCardHubResponse>> invoke(@NotNull PncpayCardDetailsService pncpayCardDetailsService) {
        return pncpayCardDetailsService.fetchCardDetails(this.$deviceId);
    }
}
