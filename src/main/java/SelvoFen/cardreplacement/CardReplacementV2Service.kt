/*
 * Retrofit interface for the v2 card replacement endpoints under the nonxml massmarket path. It
 * offers the same authorized-users GET and replacement POST as CardReplacementService, but
 * identifies the card by the Card-Id header alone, without Card-Type.
 */
package SelvoFen.cardreplacement

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

@ApiEnvironmentKey(
    ApiEnvironment.DEFAULT
)
interface CardReplacementV2Service {

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/v2/cards/authorized-users")
    fun getAuthorizedUsers(
        @Header(
            "Card-Id"
        ) cardId: String
    ): Single<PncpayBaseResponse<PncpayCardReplacementResponseModel?>>

    /**
     * The body is serialized from the PncpayCardReplacementUsersInfo argument, and the Void?
     * payload leaves callers only the PncpayBaseResponse wrapper to inspect.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/v2/cards/replacement")
    fun replaceCard(
        @Header(
            "Card-Id"
        ) cardId: String,
        @Body
        debitCardReplcaementInfo: PncpayCardReplacementUsersInfo
    ): Single<PncpayBaseResponse<Void?>>
}
