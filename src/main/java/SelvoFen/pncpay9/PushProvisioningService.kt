/*
 * Declares two Retrofit GET calls for wallet enrollment details. Every identifier goes in a
 * request header rather than the path or query. The two calls differ in their path and in their
 * last header, Card-Type in one and callerType in the other. Both return a Single holding a
 * ResponseDto whose payload type is nullable.
 */
package SelvoFen.pncpay9

import retrofit2.http.GET
import retrofit2.http.Header
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse
import io.reactivex.rxjava3.core.Single

interface PushProvisioningService {
    /**
     * Sends the card type in the "Card-Type" header on the push-provisioning path.
     */
    @GET("/gw/api/mbl/wallets/wallet-pushprovisioning/v1/enrollment-details")
    fun getEnrollmentDetailsByCardType(
        @Header("accountIdentifier") cardId: String,
        @Header("deviceIdentifier") deviceId: String,
        @Header("walletAccountIdentifier") walletAccountIdentifier: String,
        @Header("WalletIdentifier") walletId: String,
        @Header("Card-Type") cardType: String
    ): Single<ResponseDto<PncpayPushProvisioningResponse?>>

    /**
     * Sends a "callerType" header in place of the card type, on the shorter wallets path.
     */
    @GET("/gw/api/mbl/wallets/v1/enrollment-details")
    fun getEnrollmentDetails(
        @Header("accountIdentifier") cardId: String,
        @Header("deviceIdentifier") deviceId: String,
        @Header("walletAccountIdentifier") walletAccountIdentifier: String,
        @Header("WalletIdentifier") walletId: String,
        @Header("callerType") callerType: String
    ): Single<ResponseDto<PncpayPushProvisioningResponse?>>

}
