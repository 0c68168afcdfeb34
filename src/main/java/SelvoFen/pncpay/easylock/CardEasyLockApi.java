/*
 * Declares the card lock operations as RxJava Singles: removing a lock for one card or for all
 * cards, enrolling a card with a terms-and-conditions version and request body, reading a version
 * string and reading status.
 */
package SelvoFen.pncpay.easylock;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardEasyLockRequest;

import io.reactivex.rxjava3.core.Single;

public interface CardEasyLockApi {

    @NotNull
    Single<PncpayBaseResponse<Void>> removeEasyLock(@NotNull String cardId);
    @NotNull
    Single<PncpayBaseResponse<Void>> removeAllEasyLock();

    @NotNull
    Single<PncpayBaseResponse<Void>> enrollEasyLock(@NotNull String cardId, @NotNull String cardType, @NotNull String termsAndConditionsVersion, @NotNull CardEasyLockRequest cardEasyLockRequest);

    /**
     * Unlike the other operations, this one yields a bare String rather than a wrapped response.
     */
    @NotNull
    Single<String> getEasyLockVersion(@NotNull String cardId, @NotNull String cardType);

    @NotNull
    Single<PncpayBaseResponse<Void>> getEasyLockStatus(@NotNull String cardId);

}
