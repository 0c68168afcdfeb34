/*
 * Retrofit endpoint declarations for a FICO score feature under a nonxml pncpay path. Eligibility,
 * score and history each return one wrapped response, while opt-in and opt-out carry no result
 * beyond completion.
 */
package SelvoFen.fico

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface FicoPncpayService {
    /**
     * Eligibility comes back as a plain string inside the response wrapper.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/fico/eligibility")
    fun getEligibility(): Single<ResponseDto<String>>

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/fico/score")
    fun getScore(): Single<ResponseDto<PncpayFicoScore>>

    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/fico/history")
    fun getHistory(): Single<ResponseDto<PncpayFicoScoreHistory>>

    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/fico/optIn")
    fun optIn(): Completable

    /**
     * Opt-out uses the same path as opt-in, told apart only by the DELETE verb.
     */
    @DELETE("/nonxml/mbl/massmarket/api/mbl/pncpay/fico/optIn")
    fun optOut(): Completable
}
