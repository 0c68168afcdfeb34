/*
 * Declares one request that fetches card hub data for a string argument, returned as an RxJava
 * Single of PncpayBaseResponse.
 */
package SelvoFen.cardhub;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;

import io.reactivex.rxjava3.core.Single;

public interface CardHubApi {
    @NotNull
    Single<PncpayBaseResponse<PncpayCardHubResponse>> fetchCardHub(@NotNull String str);
}
