package SelvoFen.easylockapi;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayMapService;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The card lock's status and removal calls on the card-wallet HTTP client.
 */
public interface EasyLockService {

    /** Unlocks the card. */
    @DELETE(PncpayMapService.PNCPAY_PREFIX + "cards/{cardId}/easy-lock")
    Single<PncpayBaseResponse<Void>> removeEasyLock(@Path("cardId") String cardId);

    @DELETE(PncpayMapService.PNCPAY_PREFIX + "cards/easy-lock")
    Single<PncpayBaseResponse<Void>> removeAllEasyLock();

    /** Locks the card (the frozen status the app submits). */
    @PUT(PncpayMapService.PNCPAY_PREFIX + "cards/{cardId}/easy-lock")
    Single<PncpayBaseResponse<Void>> getEasyLockStatus(@Path("cardId") String cardId);
}
