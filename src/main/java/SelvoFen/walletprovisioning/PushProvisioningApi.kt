package SelvoFen.walletprovisioning

import retrofit2.http.GET
import retrofit2.http.Header

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse

import io.reactivex.rxjava3.core.Single

/**
 * Both methods send the same first four values under the keys accountIdentifier (taken from
 * cardId), deviceIdentifier, walletAccountIdentifier and WalletIdentifier (capital W). They differ
 * in path and in the last key: Card-Type on the pushprovisioning path, callerType on the other.
 */
interface PushProvisioningApi {

    /**
     * Retrieves card enrollment details
     * @param deviceId device identifier
     * @param cardId card identifier
     * @param walletAccountIdentifier wallet account identifier
     * @param walletId wallet identifier
     * @param cardType card type
     */
    @GET("/gw/api/mbl/wallets/wallet-pushprovisioning/v1/enrollment-details")
    fun getEnrollmentDetails(
        @Header("accountIdentifier")
        cardId: String,
        @Header("deviceIdentifier")
        deviceId: String,
        @Header("walletAccountIdentifier")
        walletAccountIdentifier: String,
        @Header("WalletIdentifier")
        walletId: String,
        @Header("Card-Type")
        cardType: String,
    ): Single<ResponseDto<PncpayPushProvisioningResponse>>

    /**
     * Retrieves card enrollment details based on caller type
     * @param deviceId device identifier
     * @param cardId card identifier
     * @param walletAccountIdentifier wallet account identifier
     * @param walletId wallet identifier
     * @param callerType caller type
     */
    @GET("/gw/api/mbl/wallets/v1/enrollment-details")
    fun getEnrollmentDetailsByCaller(
        @Header("accountIdentifier")
        cardId: String,
        @Header("deviceIdentifier")
        deviceId: String,
        @Header("walletAccountIdentifier")
        walletAccountIdentifier: String,
        @Header("WalletIdentifier")
        walletId: String,
        @Header("callerType")
        callerType: String,
    ): Single<ResponseDto<PncpayPushProvisioningResponse>>
}
