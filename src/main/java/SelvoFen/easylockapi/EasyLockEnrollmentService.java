package SelvoFen.easylockapi;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayMapService;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardEasyLockRequest;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The card lock's enrollment calls on the card-wallet HTTP client: the enrollment under a version
 * of the terms, and that version (the data of the answer, e.g. "v1/").
 */
public interface EasyLockEnrollmentService {

    @POST(PncpayMapService.PNCPAY_PREFIX + "cards/{cardId}/easy-lock")
    Single<PncpayBaseResponse<Void>> enrollEasyLock(@Path("cardId") String cardId,
                                                    @Query("cardType") String cardType,
                                                    @Query("termsVersion") String termsAndConditionsVersion,
                                                    @Body CardEasyLockRequest cardEasyLockRequest);

    @GET(PncpayMapService.PNCPAY_PREFIX + "cards/{cardId}/easy-lock/version")
    Single<PncpayBaseResponse<String>> getEasyLockVersion(@Path("cardId") String cardId,
                                                          @Query("cardType") String cardType);
}
