/*
 * Retrofit declarations for a FICO feature on a gateway path, where opt-in and opt-out are
 * separate POST paths that signal only completion.
 */
package SelvoFen.fico

import retrofit2.http.GET
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.fico.model.FicoHistoryModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface FicoService {
    @POST("/gw/api/mbl/fico/v1/opt-in")
    fun optIn(): Completable

    @POST("/gw/api/mbl/fico/v1/opt-out")
    fun optOut(): Completable

    /**
     * The score call is typed to return a history model, not a single score.
     */
    @GET("/gw/api/mbl/fico/v1/score")
    fun getFicoScore(): Single<ResponseDto<FicoHistoryModel>>
}
