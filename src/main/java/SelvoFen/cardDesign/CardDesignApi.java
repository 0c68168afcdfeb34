/*
 * Declares the two card-design operations as RxJava types: a Single that emits one
 * eligible-designs response for a card id, and a Completable that completes or fails after a
 * design change.
 */
package SelvoFen.cardDesign;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface CardDesignApi {
    @NotNull
    Single<PncpayCardDesignEligibleDesignsResponse> getEligibleDesigns(@NotNull String cardId);

    @NotNull
    Completable changeCardDesign(@NotNull String cardId, @NotNull ChangeCardDesignRequest changeCardRequest);
}
