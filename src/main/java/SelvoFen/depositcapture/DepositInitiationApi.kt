/*
 * Retrofit call that submits a remote deposit by POSTing a DepositInitiationRequest as the body.
 * It emits the ResponseDto-wrapped result once through an RxJava Single, and failures arrive on
 * the Single's error path.
 */
package SelvoFen.depositcapture

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationRequest
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface DepositInitiationApi {
    @POST("/gw/api/mbl/deposit-capture/v1/remote-deposits")
    fun submitRemoteDeposit(@Body request: DepositInitiationRequest): Single<ResponseDto<DepositInitiationResponse>>
}
