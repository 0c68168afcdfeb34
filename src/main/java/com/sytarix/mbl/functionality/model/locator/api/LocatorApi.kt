/*
 * Declares Retrofit endpoints for locator data. Each one returns an RxJava Single that wraps a
 * Retrofit Response, so HTTP error statuses arrive as a Response instead of failing the Single.
 * The locations call takes a query map plus service types, and the details call takes one external
 * id in the path.
 */
package com.sytarix.mbl.functionality.model.locator.api

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface LocatorApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/locator/locations")
    fun getLocations(@QueryMap fields: MutableMap<String,String>?, @Query("serviceType") serviceType: ArrayList<String>?): Single<Response<LocatorLocationsResponse>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/locator/services")
    fun getServices(): Single<Response<LocatorEditFilterServicesDto>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/locator/location/{externalId}")
    fun getLocationDetails(@Path("externalId") externalId: String): Single<Response<LocatorBranchDetailsDto>>
}
