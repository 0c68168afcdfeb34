/*
 * Retrofit declaration, tagged with the default API environment, for a GET that returns a token's
 * status body as an RxJava Single.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.token

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Header

import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZelleTokenStatusApi {

    /**
     * The token goes in the "token" header. Retrofit leaves out a header whose value is null.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v3/zellepay/token/status")
    fun getZelleTokenStatus(@Header("token")token: String?): Single<ZelleTokenStatusResponse.Body>

}
