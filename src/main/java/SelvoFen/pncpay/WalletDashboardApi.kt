/*
 * This is the same activation call shape as the pncpay wallet API, sent to a gateway
 * wallet-dashboard path, with token strings posted and a keyed map of activation responses
 * returned.
 */
package SelvoFen.pncpay

import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse

import io.reactivex.rxjava3.core.Single

internal interface WalletDashboardApi {
    @POST("/gw/api/mbl/wallets/wallet-dashboard/v1/token/activate")
    fun activateTokens(
        @Body pncpayTokenActivateRequest: List<String>
    ): Single<ResponseDto<Map<String, PncpayTokenActivateResponse>>>
}
