/*
 * Declares a Retrofit GET for a card's enrollment details. The card id fills the path, and the
 * device and wallet account ids go as the "device-id" and "walletAccount-id" query parameters. It
 * returns the same response type as PushProvisioningService.
 */
package SelvoFen.pncpay9

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse
import io.reactivex.rxjava3.core.Single

interface SamsungPayEnrollmentService {
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/wallets/samsung-pay/cards/{cardId}/enrollment-details")
    fun getSamsungEnrollmentDetails(
        @Path("cardId") cardId: String,
        @Query("device-id") deviceId: String,
        @Query("walletAccount-id") walletId: String
    ): Single<ResponseDto<PncpayPushProvisioningResponse?>>
}
