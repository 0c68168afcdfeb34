/*
 * Declares a Retrofit POST that completes a legacy remote deposit. The Single emits the raw
 * Response with no body, so callers read its status.
 */
package SelvoFen.legacydeposit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.functionality.ux.deposit.submit.data.legacy.LegacyDepositCompleteRequest
import io.reactivex.rxjava3.core.Single

interface RemoteDepositService {

    @POST("/nonxml/mbl/massmarket/api/mbl/v2/remotedeposit/complete")
    fun completeRemoteDeposit(@Body request: LegacyDepositCompleteRequest): Single<Response<Void?>>
}
