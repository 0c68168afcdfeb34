/*
 * Declares a Retrofit endpoint that serializes a legacy deposit initiation request as the POST
 * body and delivers the parsed response, or the failure, through a single-value RxJava stream.
 */
package SelvoFen.DepositCapture

import androidx.annotation.NonNull
import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationRequest
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationResponse

import io.reactivex.rxjava3.core.Single

interface RemoteDepositService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/initiate")
    @NonNull
    fun initiateRemoteDeposit(@Body @NonNull legacyDepositInitiationRequest: LegacyDepositInitiationRequest): Single<LegacyDepositInitiationResponse>
}
