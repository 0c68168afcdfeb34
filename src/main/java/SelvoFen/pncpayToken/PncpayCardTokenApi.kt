package SelvoFen.pncpayToken

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionRequest
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse
import io.reactivex.rxjava3.core.Single

/**
 * Both calls go under the /nonxml/mbl/massmarket base path. cardId and the three lifecycle
 * segments are escaped, so a '/' stays within one segment. Segment order in the URL is issuer,
 * reference, then action. The token map here is non-null, and a lifecycle update returns no
 * payload (Void).
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PncpayCardTokenApi {

    /**
     * Given the card Id, gets the card's tokens
     *
     * @param cardId
     *            the card Id
     *
     * @return the tokens of the card
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/{cardId}/tokens")
    fun getCardTokens(
        @Path("cardId")
        cardId: String
    ): Single<PncpayBaseResponse<Map<String, PncpayTokenDashboardWalletResponse>>>

    /**
     * Token lifecycle management.
     *
     * @param tokenActionType
     * Specifies the action to be performed for given tokenReferenceId.
     * @param tokenReferenceId
     * The token reference Id whose state is being changed
     * @param tokenIssuerType
     * The type of token issuer
     * @param requestBody
     * Entire request body
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/lcm/{tokenIssuerType}/{tokenReferenceId}/{tokenActionType}")
    fun updateTokenLifecycle(
        @Path("tokenIssuerType")
        tokenIssuerType: String,
        @Path("tokenReferenceId")
        tokenReferenceId: String,
        @Path("tokenActionType")
        tokenActionType:String,
        @Body
        requestBody: PncpayTokenActionRequest
    ): Single<PncpayBaseResponse<Void>>
}
