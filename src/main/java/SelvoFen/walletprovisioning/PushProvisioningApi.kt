package SelvoFen.walletprovisioning

import SelvoFen.sM.f
import SelvoFen.sM.i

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
    @f("/gw/api/mbl/wallets/wallet-pushprovisioning/v1/enrollment-details")
    fun getEnrollmentDetails(
        @i("accountIdentifier")
        cardId: String,
        @i("deviceIdentifier")
        deviceId: String,
        @i("walletAccountIdentifier")
        walletAccountIdentifier: String,
        @i("WalletIdentifier")
        walletId: String,
        @i("Card-Type")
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
    @f("/gw/api/mbl/wallets/v1/enrollment-details")
    fun getEnrollmentDetailsByCaller(
        @i("accountIdentifier")
        cardId: String,
        @i("deviceIdentifier")
        deviceId: String,
        @i("walletAccountIdentifier")
        walletAccountIdentifier: String,
        @i("WalletIdentifier")
        walletId: String,
        @i("callerType")
        callerType: String,
    ): Single<ResponseDto<PncpayPushProvisioningResponse>>
}
