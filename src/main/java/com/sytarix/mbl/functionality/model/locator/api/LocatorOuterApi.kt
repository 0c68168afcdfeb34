/*
 * Declares Retrofit gateway endpoints for locator data. Each one sends a fixed apikey header and
 * returns an RxJava Single of ResponseDto. Location details are split into ATM and branch paths
 * keyed by external id, so callers must know a location's kind to pick the right method.
 */
package com.sytarix.mbl.functionality.model.locator.api

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface LocatorOuterApi {

    @GET("/gw/api/mbl/locator/v1/locations")
    @Headers("apikey: YOUR_API_KEY")
    fun getLocations(@QueryMap fields: MutableMap<String, String>?, @Query("serviceName") serviceType: ArrayList<String>?): Single<ResponseDto<LocatorLocationsResponse>>

    @GET("/gw/api/mbl/locator/v1/services")
    @Headers("apikey: YOUR_API_KEY")
    fun getServices(): Single<ResponseDto<LocatorEditFilterServicesDto>>

    @GET("/gw/api/mbl/locator/v1/atm/location/{externalId}")
    @Headers("apikey: YOUR_API_KEY")
    fun getAtmLocationDetails(@Path("externalId") externalId: String): Single<ResponseDto<LocatorBranchDetailsDto>>

    @GET("/gw/api/mbl/locator/v1/branch/location/{externalId}")
    @Headers("apikey: YOUR_API_KEY")
    fun getBranchLocationDetails(@Path("externalId") externalId: String): Single<ResponseDto<LocatorBranchDetailsDto>>
}
