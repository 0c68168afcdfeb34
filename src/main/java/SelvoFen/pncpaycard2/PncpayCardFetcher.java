/*
 * Loads one payment card by id as a Single of the base response wrapper; PncpayCardFetcherImpl
 * decides which API answers.
 */
package SelvoFen.pncpaycard2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

public interface PncpayCardFetcher {
    @NotNull
    Single<PncpayBaseResponse<PncpayPaymentCard>> fetchPaymentCard(@NotNull String cardId);
}
