/*
 * Fetches Zelle promo offers from a fixed v1 endpoint with no parameters and decodes the reply
 * directly into ZellePromoResponse, with no ResponseDto wrapper.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.promo

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET

import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZellePromoApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/promo-offers")
    fun getZellePromoData(): Single<ZellePromoResponse>
}
