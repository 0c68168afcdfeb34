package SelvoFen.paze11

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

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
     * Not a request: answers the FAQ page's address itself, so it carries no annotation.
     */
    fun getFaqLink(): String = FAQ_URL

    /**
     * Retrieves the Paze hub data.
     */
    @GET("/gw/api/mbl/paze-wallet/hub/v1/hub")
    fun getHubData(): Single<ResponseDto<PazeHubResponseData>>


    /**
     * Retrieves the card details.
     * @param deviceId Device identifier query parameter
     */
    @GET("/gw/api/mbl/cards/card-hub/v1/card-details")
    fun getCardDetails(
        @Query("device-id") deviceId: String
    ): Single<ResponseDto<PncPayCardsDetails>>

    /**
     * Retrieves the status of the Paze wallet
     */
    @GET("/gw/api/mbl/paze-wallet/manage-wallet/v1/state")
    fun getWalletState(): Single<ResponseDto<PazeWalletStatusResponseData>>

    /**
     * Retrieves the claim token for Paze wallet
     */
    @GET("/gw/api/mbl/paze-wallet/manage-wallet/v1/claim/token")
    fun getClaimToken(): Single<ResponseDto<PazeWalletClaimUriResponseData>>

    /**
     * Retrieves the pay cards
     * @param deviceId Device identifier query parameter
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/v2/cards")
    fun getCards(
        @Query("device-id") deviceId: String
    ): Single<ResponseDto<PncPayCardsDetails>>

    /**
     * Unenrolls a card from the Paze wallet
     * @param tokenReferenceIdentifier Token reference identifier
     * @param mdmContractIdentifier MDM contract identifier
     */
    @DELETE("/gw/api/mbl/paze-wallet/hub/v1/token/lcm/card/unenroll")
    fun unenrollCard(
        @Header("tokenReferenceIdentifier")
        tokenReferenceIdentifier: String,
        @Header("mdmContractIdentifier")
        mdmContractIdentifier: String
    ): Single<ResponseDto<Void>>
}
