package SelvoFen.zelle.send

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.AccountBalance
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Zelle send payment balance api interface
 */
interface ZelleBalanceApi {
    /**
     * Get customer's Zelle BalanceInfo
     *
     * @param mdmContractIdentifier
     * @return got Account balance
     */
    @GET("/gw/api/mbl/zelle-send-payments/v1/balance")
    fun getBalance(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<AccountBalance>>
}
