/*
 * Function object that holds a device ID; when invoked with a PncpayCardService, it returns that
 * service's fetchCards Single for the stored ID. CardHubService uses it when the outer API flag is
 * off.
 */
package SelvoFen.cardhub;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay.cards.PncpayCardService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;

import io.reactivex.rxjava3.core.Single;

public final class CardHubLegacyCall extends Lambda<Single<PncpayBaseResponse<PncpayCardHubResponse>>> implements Function1<PncpayCardService, Single<PncpayBaseResponse<PncpayCardHubResponse>>> {
    public final String $deviceId;

    public CardHubLegacyCall(String str) {
        // Declares an arity of one to Kotlin's Lambda base, matching Function1.
        super(1);
        this.$deviceId = str;
    }

    @Override
    @NotNull
    public final Single<PncpayBaseResponse<PncpayCardHubResponse>> invoke(@NotNull PncpayCardService pncpayCardService) {
        return pncpayCardService.fetchCards(this.$deviceId);
    }
}
