/*
 * Declares Retrofit calls for the Paze wallet hub: fetch the hub data, enroll a card with a
 * request body, and unenroll a card by its token and contract identifiers; the results come back
 * as RxJava Singles wrapped in ResponseDto.
 */
package SelvoFen.paze

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCardEnrollRequest
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PazeWalletApi {
    /**
     * Header names shared by the annotations below, so the key strings are defined once.
     */
    companion object Constants {
        const val tokenReferenceIdentifierKey = "tokenReferenceIdentifier"
        const val mdmContractIdentifierKey = "mdmContractIdentifier"
    }

    @GET("/gw/api/mbl/paze-wallet/hub/v1/hub")
    fun getHub(): Single<ResponseDto<PazeHubResponseData>>

    @POST("/gw/api/mbl/paze-wallet/enrollment/v1/enroll-card")
    fun enrollCard(@Body request: PazeCardEnrollRequest): Single<ResponseDto<Void>>

    /**
     * Both identifiers go as HTTP headers rather than in a body, and ResponseDto<Void> carries no
     * payload.
     */
    @DELETE("/gw/api/mbl/paze-wallet/hub/v1/token/lcm/card/unenroll")
    fun unenrollCard(
        @Header(Constants.tokenReferenceIdentifierKey)
        tokenReferenceIdentifier: String,
        @Header(Constants.mdmContractIdentifierKey)
        mdmContractIdentifier: String
    ): Single<ResponseDto<Void>>
}
