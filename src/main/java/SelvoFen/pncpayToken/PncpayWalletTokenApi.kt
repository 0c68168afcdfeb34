package SelvoFen.pncpayToken

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionRequest
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse
import io.reactivex.rxjava3.core.Single

/**
 * Card id and type go in headers, and includeDeactivated goes in the query. The token response
 * allows a null map, null keys and null values, so callers must handle all three. tokenAction is
 * escaped in the path, and an update returns no payload (Void).
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PncpayWalletTokenApi {

    /**
     * This API consumes Wallet-dashboard Backend API
     * This API call will retrieve Account Token List.
     *
     * @param cardType
     *            - String
     * @return tokens
     */
    @GET("/gw/api/mbl/wallets/wallet-dashboard/v1/tokens")
    fun getWalletTokens(
        @Header("Card-Id")
        cardId : String,
        @Header("Card-Type")
        cardType : String,
        @Query("includeDeactivated")
        includeDeactivated: Boolean): Single<PncpayBaseResponse<Map<String?, PncpayTokenDashboardWalletResponse?>?>>

    /**
     * This API consumes Wallet Dashboard backend API to perform an action on a token.
     *
     * @param tokenActionType
     *            - String
     * @param requestBody
     *            - object
     */
    @PUT("/gw/api/mbl/wallets/wallet-dashboard/v1/token/{tokenAction}")
    fun updateWalletToken(
        @Path("tokenAction")
        tokenActionType: String,
        @Body
        requestBody: PncpayTokenActionRequest): Single<PncpayBaseResponse<Void>>
}
