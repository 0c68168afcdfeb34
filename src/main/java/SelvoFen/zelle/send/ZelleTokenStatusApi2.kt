package SelvoFen.zelle.send

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.token.ZelleTokenStatusModel
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Fetch zelle token status api interface
 */
interface ZelleTokenStatusApi2 {

    /**
     * Fetch zelle token status
     *
     * @return successfully fetched zelle token status
     */
    @GET("/gw/api/mbl/{transactionTypePath}/v1/token/status")
    fun getTokenStatus(
        @Path(encoded = true, value = "transactionTypePath") transactionType: String,
        @Header("token") token: String?
    ):  Single<ResponseDto<ZelleTokenStatusModel>>
}
