package SelvoFen.walletprovisioning

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse

import io.reactivex.rxjava3.core.Single

/**
 * The path has a {cardId} placeholder that matches the key on cardId. The wallet id is sent under
 * walletAccount-id, not walletId, and key casing must match exactly.
 */
interface WalletEnrollmentApi {

    /**
     * Retrieves android pay card enrollment details
     * @param cardId card identifier
     * @param deviceId device identifier
     * @param walletId wallet identifier
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/wallets/android-pay/cards/{cardId}/enrollment-details")
    fun getAndroidPayEnrollmentDetails(
        @Path("cardId")
        cardId: String,
        @Query("device-id")
        deviceId: String,
        @Query("walletAccount-id")
        walletId: String,
    ): Single<ResponseDto<PncpayPushProvisioningResponse>>
}
