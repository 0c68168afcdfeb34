/*
 * Retrofit interface for card replacement: a GET lists the authorized users for a card and a POST
 * submits the replacement. Both calls identify the card through the Card-Id and Card-Type request
 * headers. The ApiEnvironmentKey annotation tags the interface with ApiEnvironment.DEFAULT. The
 * replacement call returns a PncpayBaseResponse whose payload is typed Void?.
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
interface CardReplacementService {
    @GET("/gw/api/mbl/cards/replacement/v1/authorized-users")
    fun getAuthorizedUsers(
        @Header(
            "Card-Id"
        ) cardId: String,
        @Header(
            "Card-Type"
        ) cardType: String
    ): Single<PncpayBaseResponse<PncpayCardReplacementResponseModel?>>

    @POST("/gw/api/mbl/cards/replacement/v1/replacement")
    fun replaceCard(
        @Header(
            value = "Card-Id"
        ) cardId: String,
        @Header(
            value = "Card-Type"
        ) cardType: String,
        @Body request: PncpayCardReplacementUsersInfo
    ): Single<PncpayBaseResponse<Void?>>
}
