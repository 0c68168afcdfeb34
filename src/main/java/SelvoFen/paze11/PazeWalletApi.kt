package SelvoFen.paze11

import SelvoFen.sM.b
import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.t

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PncPayCardsDetails
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeWalletClaimUriResponseData
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeWalletStatusResponseData

import io.reactivex.rxjava3.core.Single

/**
 * Two path families are declared here, gateway paths under /gw/api/mbl and mass-market paths.
 * getCards writes the mass-market prefix out in full rather than building it from the constants
 * below.
 */
interface PazeWalletApi {

    /**
     * Constants for the Paze Wallet API
     */
    companion object {
        const val CARD_ID_PARAM = "cardId"
        /**
         * Relative segment ending in a slash, unlike PAY_BASE_PATH.
         */
        const val PAY_PATH = "pncpay/"
        const val MASS_MARKET_PATH = "/nonxml/mbl/massmarket/api/mbl/"
        /**
         * Resolves to /nonxml/mbl/massmarket/api/mbl/pncpay with no trailing slash, so anything
         * appended needs its own leading slash.
         */
        const val PAY_BASE_PATH = "${MASS_MARKET_PATH}pncpay"
        /**
         * Both FAQ pages share the same file path and differ only in host.
         */
        const val FAQ_URL = "https://mobile.bank.example/faqs/en/paze_wallet_1-0.html"
        const val FAQ_QA_URL = "https://mobile-qa.bank.example/faqs/en/paze_wallet_1-0.html"
    }

    /**
     * Unlike every other member, this carries no annotation.
     */
    fun getFaqLink(): String

    /**
     * Retrieves the Paze hub data.
     */
    @f("/gw/api/mbl/paze-wallet/hub/v1/hub")
    fun getHubData(): Single<ResponseDto<PazeHubResponseData>>


    /**
     * Retrieves the card details.
     * @param deviceId Device identifier query parameter
     */
    @f("/gw/api/mbl/cards/card-hub/v1/card-details")
    fun getCardDetails(
        @t("device-id") deviceId: String
    ): Single<ResponseDto<PncPayCardsDetails>>

    /**
     * Retrieves the status of the Paze wallet
     */
    @f("/gw/api/mbl/paze-wallet/manage-wallet/v1/state")
    fun getWalletState(): Single<ResponseDto<PazeWalletStatusResponseData>>

    /**
     * Retrieves the claim token for Paze wallet
     */
    @f("/gw/api/mbl/paze-wallet/manage-wallet/v1/claim/token")
    fun getClaimToken(): Single<ResponseDto<PazeWalletClaimUriResponseData>>

    /**
     * Retrieves the pay cards
     * @param deviceId Device identifier query parameter
     */
    @f("/nonxml/mbl/massmarket/api/mbl/pncpay/v2/cards")
    fun getCards(
        @t("device-id") deviceId: String
    ): Single<ResponseDto<PncPayCardsDetails>>

    /**
     * Unenrolls a card from the Paze wallet
     * @param tokenReferenceIdentifier Token reference identifier
     * @param mdmContractIdentifier MDM contract identifier
     */
    @b("/gw/api/mbl/paze-wallet/hub/v1/token/lcm/card/unenroll")
    fun unenrollCard(
        @i("tokenReferenceIdentifier")
        tokenReferenceIdentifier: String,
        @i("mdmContractIdentifier")
        mdmContractIdentifier: String
    ): Single<ResponseDto<Void>>
}
