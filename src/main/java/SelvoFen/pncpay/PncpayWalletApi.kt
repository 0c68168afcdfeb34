/*
 * Declares one Retrofit POST that sends a list of token strings as the request body and gets back
 * a wrapped map from string keys to activation responses.
 */
package SelvoFen.pncpay

import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse

import io.reactivex.rxjava3.core.Single

internal interface PncpayWalletApi {
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/wallets/activate")
    fun activateTokens(
        @Body pncpayTokenActivateRequest: List<String>
    ): Single<ResponseDto<Map<String, PncpayTokenActivateResponse>>>
}
