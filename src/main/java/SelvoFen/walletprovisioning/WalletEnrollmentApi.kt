package SelvoFen.walletprovisioning

import SelvoFen.sM.f
import SelvoFen.sM.s
import SelvoFen.sM.t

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
    @f("/nonxml/mbl/massmarket/api/mbl/pncpay/wallets/android-pay/cards/{cardId}/enrollment-details")
    fun getAndroidPayEnrollmentDetails(
        @s("cardId")
        cardId: String,
        @t("device-id")
        deviceId: String,
        @t("walletAccount-id")
        walletId: String,
    ): Single<ResponseDto<PncpayPushProvisioningResponse>>
}
