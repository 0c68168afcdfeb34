/*
 * Declares one Retrofit call that posts a deposit submission as the request body and delivers the
 * wrapped response, or an error, through a one-shot RxJava Single.
 */
package SelvoFen.deposit7

import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitRequest
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse

import io.reactivex.rxjava3.core.Single

interface RemoteDepositApi {

    @POST("/gw/api/mbl/deposit-fulfillment/v1/remote-deposits")
    fun submitRemoteDeposit(
        @Body
        request: DepositSubmitRequest
    ): Single<ResponseDto<DepositSubmitResponse>>
}
